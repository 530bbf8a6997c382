// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {
  public static String quoteIfNeeded(String name) {
    return name == null || name.startsWith("`") ? name : "`" + name + "`";
  }

  // A value as bound to SQLite: null, Long (integers; booleans as 1/0), Double or String.
  public static Object value(Object v) {
    if (v instanceof Boolean) return (Boolean) v ? 1L : 0L;
    if (v instanceof Double || v instanceof Float) return ((Number) v).doubleValue();
    if (v instanceof Number) return ((Number) v).longValue();
    return v == null ? null : v.toString();
  }
}
