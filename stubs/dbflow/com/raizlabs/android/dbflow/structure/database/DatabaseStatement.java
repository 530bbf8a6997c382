// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class DatabaseStatement {
  private final SQLiteStatement s;

  public DatabaseStatement(SQLiteStatement s) { this.s = s; }

  public void bindStringOrNull(int i, String v) { bindValue(i, v); }

  public void bindLong(int i, long v) { s.bindLong(i, v); }

  public void bindValue(int i, Object value) {
    Object v = QueryBuilder.value(value);
    if (v == null) s.bindNull(i);
    else if (v instanceof Long) s.bindLong(i, (Long) v);
    else if (v instanceof Double) s.bindDouble(i, (Double) v);
    else s.bindString(i, (String) v);
  }

  // Runs and closes the statement; returns the new row id, or the number of rows changed.
  public long execute(boolean insert) {
    try {
      return insert ? s.executeInsert() : s.executeUpdateDelete();
    } finally {
      s.close();
    }
  }
}
