// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.*;

public class ModelSaver<T> {
  public boolean save(ModelAdapter<T> a, T model, DatabaseWrapper db) {
    return a.exists(model, db) ? update(a, model, db) : insert(a, model, db) > 0;
  }

  /**
   * Unlike DBFlow, this insert does not write the new row id back into the model.
   */
  public long insert(ModelAdapter<T> a, T model, DatabaseWrapper db) {
    DatabaseStatement s = db.compileStatement(a.getInsertStatementQuery());
    a.bindToInsertStatement(s, model, 0);
    return s.execute(true);
  }

  public boolean update(ModelAdapter<T> a, T model, DatabaseWrapper db) {
    DatabaseStatement s = db.compileStatement(a.getUpdateStatementQuery());
    a.bindToUpdateStatement(s, model);
    return s.execute(false) > 0;
  }

  // A deleted model gets id 0, so saving it again inserts a new row.
  public boolean delete(ModelAdapter<T> a, T model, DatabaseWrapper db) {
    DatabaseStatement s = db.compileStatement(a.getDeleteStatementQuery());
    a.bindToDeleteStatement(s, model);
    boolean done = s.execute(false) > 0;
    if (done) a.updateAutoIncrement(model, 0);
    return done;
  }
}
