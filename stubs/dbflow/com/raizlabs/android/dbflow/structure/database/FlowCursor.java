// Small DBFlow 4 stand-in written for this project.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Only these two getters exist here; DBFlow's FlowCursor also has OrDefault getters by index and
 * with a given default, for many more types.
 */
public class FlowCursor extends CursorWrapper {
  public FlowCursor(Cursor c) { super(c); }

  public String getStringOrDefault(String column) {
    int i = getColumnIndex(column);
    return i < 0 || isNull(i) ? null : getString(i);
  }

  public int getIntOrDefault(String column) {
    int i = getColumnIndex(column);
    return i < 0 || isNull(i) ? 0 : getInt(i);
  }
}
