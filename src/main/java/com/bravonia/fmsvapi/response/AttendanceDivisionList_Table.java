/*
 * DBFlow adapter for AttendanceDivisionList. Its ClassId and DivisionId properties build where
 * clauses, for example ClassId.eq(chosenClassId) to list one class's divisions. The table gets a
 * local autoincrement IdVal key, and IF NOT EXISTS makes repeated creation harmless.
 */
package com.bravonia.fmsvapi.response;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class AttendanceDivisionList_Table extends ModelAdapter<AttendanceDivisionList> {
  public static final Property<String> ClassId = new Property<>(AttendanceDivisionList.class, "ClassId");
  public static final Property<String> DivisionId = new Property<>(AttendanceDivisionList.class, "DivisionId");
  public AttendanceDivisionList_Table(DatabaseDefinition definition) { super(definition); }
  public Class<AttendanceDivisionList> getModelClass() { return AttendanceDivisionList.class; }
  public String getCreationQuery() { return "CREATE TABLE IF NOT EXISTS AttendanceDivisionList(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, ClassId TEXT, DivisionId TEXT, DivisionTitle TEXT)"; }
}
