/*
 * DBFlow adapter for AttendanceSubjectList. SubjectId.eq(id) selects one subject's row. The table
 * stores SubjectId and SubjectTitle beside a local autoincrement IdVal, and IF NOT EXISTS lets
 * creation repeat on an existing database.
 */
package com.bravonia.fmsvapi.response;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class AttendanceSubjectList_Table extends ModelAdapter<AttendanceSubjectList> {
  public static final Property<String> SubjectId = new Property<>(AttendanceSubjectList.class, "SubjectId");
  public AttendanceSubjectList_Table(DatabaseDefinition definition) { super(definition); }
  public Class<AttendanceSubjectList> getModelClass() { return AttendanceSubjectList.class; }
  public String getCreationQuery() { return "CREATE TABLE IF NOT EXISTS AttendanceSubjectList(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, SubjectId TEXT, SubjectTitle TEXT)"; }
}
