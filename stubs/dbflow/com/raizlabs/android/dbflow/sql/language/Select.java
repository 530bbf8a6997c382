// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.sql.language;

public class Select {
  public <T> Where<T> from(Class<T> table) { return new Where<>(table, false); }
}
