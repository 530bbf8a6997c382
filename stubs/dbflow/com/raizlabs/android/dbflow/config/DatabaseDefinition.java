// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class DatabaseDefinition {
  private final DatabaseWrapper db;

  public DatabaseDefinition(DatabaseWrapper db) { this.db = db; }

  public DatabaseWrapper getWritableDatabase() { return db; }
}
