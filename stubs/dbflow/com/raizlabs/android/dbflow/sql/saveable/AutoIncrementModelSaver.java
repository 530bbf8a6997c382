// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.*;

// Inserts without the id while it is 0 (with it otherwise) and writes the new row id back.
public class AutoIncrementModelSaver<T> extends ModelSaver<T> {
  @Override
  public long insert(ModelAdapter<T> a, T model, DatabaseWrapper db) {
    Number id = a.getAutoIncrementingId(model);
    if (id == null || id.longValue() <= 0) {
      long row = super.insert(a, model, db);
      if (row > 0) a.updateAutoIncrement(model, row);
      return row;
    }
    DatabaseStatement s = db.compileStatement(a.getCompiledStatementQuery());
    a.bindToStatement(s, model);
    return s.execute(true);
  }
}
