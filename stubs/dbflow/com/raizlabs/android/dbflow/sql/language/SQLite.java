// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {
  public static Select select() { return new Select(); }

  public static Select selectCountOf() { return new Select(); }
}
