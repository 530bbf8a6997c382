/*
 * DBFlow adapter for AttendanceClassList rows. The ClassId property builds where clauses, and the
 * creation query makes IdVal an autoincrement key; IF NOT EXISTS lets the query run again on an
 * existing database without error.
 */
package com.bravonia.fmsvapi.response;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class AttendanceClassList_Table extends ModelAdapter<AttendanceClassList> {
  public static final Property<String> ClassId = new Property<>(AttendanceClassList.class, "ClassId");
  public AttendanceClassList_Table(DatabaseDefinition definition) { super(definition); }
  public Class<AttendanceClassList> getModelClass() { return AttendanceClassList.class; }
  public String getCreationQuery() { return "CREATE TABLE IF NOT EXISTS AttendanceClassList(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, ClassId TEXT, ClassTitle TEXT)"; }
}
