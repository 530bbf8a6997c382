/*
 * DBFlow adapter for AttendanceTypeList. AttendanceTypeId.eq(id) finds one type. IsSubject and
 * IsSubjectBatch are INTEGER columns because SQLite has no boolean type; RepeatCount is an INTEGER
 * too, and IdVal is a local autoincrement key.
 */
package com.bravonia.fmsvapi.response;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class AttendanceTypeList_Table extends ModelAdapter<AttendanceTypeList> {
  public static final Property<String> AttendanceTypeId = new Property<>(AttendanceTypeList.class, "AttendanceTypeId");
  public AttendanceTypeList_Table(DatabaseDefinition definition) { super(definition); }
  public Class<AttendanceTypeList> getModelClass() { return AttendanceTypeList.class; }
  public String getCreationQuery() { return "CREATE TABLE IF NOT EXISTS AttendanceTypeList(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, AttendanceTypeId TEXT, AttendanceType TEXT, IsSubject INTEGER, IsSubjectBatch INTEGER, RepeatCount INTEGER)"; }
}
