// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * A class here; in DBFlow it is an interface, whose methods include execSQL, rawQuery and
 * transactions.
 */
public class DatabaseWrapper {
  private final SQLiteDatabase db;

  public DatabaseWrapper(SQLiteDatabase db) { this.db = db; }

  public SQLiteDatabase getDatabase() { return db; }

  public DatabaseStatement compileStatement(String sql) { return new DatabaseStatement(db.compileStatement(sql)); }
}
