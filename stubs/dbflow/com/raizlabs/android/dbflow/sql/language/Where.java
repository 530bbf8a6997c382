// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.sql.language;

import android.database.DatabaseUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.*;
import java.util.*;

public class Where<T> {
  private final Class<T> table;
  private final boolean delete;
  private final OperatorGroup cond = OperatorGroup.clause();
  private String order = "";

  Where(Class<T> table, boolean delete) {
    this.table = table;
    this.delete = delete;
  }

  public Where<T> where(OperatorGroup c) {
    cond.and(c);
    return this;
  }

  public Where<T> and(OperatorGroup c) { return where(c); }

  public Where<T> orderBy(IProperty p, boolean ascending) {
    order += (order.isEmpty() ? " ORDER BY " : ",") + p.getQuery() + (ascending ? "" : " DESC");
    return this;
  }

  private String from() {
    return " FROM " + FlowManager.getModelAdapter(table).getTableName() + (cond.sql.length() > 0 ? " WHERE " + cond.sql : "");
  }

  private String[] args() { return cond.args.toArray(new String[0]); }

  public List<T> queryList() { return list(""); }

  public T querySingle() {
    List<T> l = list(" LIMIT 1");
    return l.isEmpty() ? null : l.get(0);
  }

  private List<T> list(String limit) {
    ModelAdapter<T> a = FlowManager.getModelAdapter(table);
    List<T> l = new ArrayList<>();
    String sql = "SELECT *" + from() + order + limit;
    try (FlowCursor c = new FlowCursor(FlowManager.getWritableDatabase().getDatabase().rawQuery(sql, args()))) {
      while (c.moveToNext()) {
        T m = a.newInstance();
        a.loadFromCursor(c, m);
        l.add(m);
      }
    }
    return l;
  }

  public long count() { return count(FlowManager.getWritableDatabase()); }

  public long count(DatabaseWrapper db) {
    return DatabaseUtils.longForQuery(db.getDatabase(), "SELECT COUNT(*)" + from(), args());
  }

  public boolean hasData(DatabaseWrapper db) { return count(db) > 0; }

  // Runs the delete built by Delete.from(..); does nothing for a Select.
  public void query() {
    // Unlike DBFlow, whose query() returns a FlowCursor and runs a select as well, this stub
    // returns nothing.
    if (delete) FlowManager.getWritableDatabase().getDatabase().execSQL("DELETE" + from(), args());
  }
}
