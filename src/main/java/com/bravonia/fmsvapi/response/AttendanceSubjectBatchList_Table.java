/*
 * DBFlow adapter for subject batches. The DivisionId and SubjectId properties let a query narrow
 * batches to one division and subject, such as DivisionId.eq(d) combined with SubjectId.eq(s). The
 * creation query adds BatchId, SubjectBatchId and SubjectBatchTitle columns under a local
 * autoincrement IdVal, and IF NOT EXISTS keeps reruns harmless.
 */
package com.bravonia.fmsvapi.response;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class AttendanceSubjectBatchList_Table extends ModelAdapter<AttendanceSubjectBatchList> {
  public static final Property<String> DivisionId = new Property<>(AttendanceSubjectBatchList.class, "DivisionId");
  public static final Property<String> SubjectId = new Property<>(AttendanceSubjectBatchList.class, "SubjectId");
  public AttendanceSubjectBatchList_Table(DatabaseDefinition definition) { super(definition); }
  public Class<AttendanceSubjectBatchList> getModelClass() { return AttendanceSubjectBatchList.class; }
  public String getCreationQuery() { return "CREATE TABLE IF NOT EXISTS AttendanceSubjectBatchList(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, BatchId TEXT, DivisionId TEXT, SubjectId TEXT, SubjectBatchId TEXT, SubjectBatchTitle TEXT)"; }
}
