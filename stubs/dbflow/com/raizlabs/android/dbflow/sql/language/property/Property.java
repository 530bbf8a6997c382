// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;

public class Property<T> implements IProperty {
  private final String column;

  public Property(Class<?> table, String name) { column = QueryBuilder.quoteIfNeeded(name); }

  public String getQuery() { return column; }

  public OperatorGroup eq(T value) { return op("=", " IS NULL", value); }

  public OperatorGroup notEq(T value) { return op("!=", " IS NOT NULL", value); }

  public OperatorGroup like(String value) { return op(" LIKE ", " IS NULL", value); }

  // Numbers are bound as text and cast back, so they compare as numbers in any column.
  private OperatorGroup op(String op, String ifNull, Object value) {
    Object v = QueryBuilder.value(value);
    if (v == null) return new OperatorGroup(column + ifNull);
    String p = v instanceof Long ? "CAST(? AS INTEGER)" : v instanceof Double ? "CAST(? AS REAL)" : "?";
    return new OperatorGroup(column + op + p, v.toString());
  }
}
