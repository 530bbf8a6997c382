// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.sql.language;

import java.util.*;

// A condition: SQL with ? placeholders and the text arguments bound to them.
public class OperatorGroup {
  final StringBuilder sql;
  final List<String> args;

  public OperatorGroup(String sql, String... args) {
    this.sql = new StringBuilder(sql);
    this.args = new ArrayList<>(Arrays.asList(args));
  }

  public static OperatorGroup clause() { return new OperatorGroup(""); }

  public OperatorGroup and(OperatorGroup c) {
    if (c.sql.length() == 0) return this;
    sql.append(sql.length() > 0 ? " AND (" : "(").append(c.sql).append(')');
    args.addAll(c.args);
    return this;
  }
}
