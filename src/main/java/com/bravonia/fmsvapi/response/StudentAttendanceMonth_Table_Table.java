/*
 * DBFlow adapter for StudentAttendanceMonth_Table. The Login_UserId property filters the months of
 * one user, for example Login_UserId.eq(user.getUserId()) with the signed-in row. Present and
 * Absent are INTEGER columns beside the text MonthName and a local autoincrement IdVal.
 */
package com.bravonia.fmsvapi.response;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class StudentAttendanceMonth_Table_Table extends ModelAdapter<StudentAttendanceMonth_Table> {
  public static final Property<String> Login_UserId = new Property<>(StudentAttendanceMonth_Table.class, "Login_UserId");
  public StudentAttendanceMonth_Table_Table(DatabaseDefinition definition) { super(definition); }
  public Class<StudentAttendanceMonth_Table> getModelClass() { return StudentAttendanceMonth_Table.class; }
  public String getCreationQuery() { return "CREATE TABLE IF NOT EXISTS StudentAttendanceMonth_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, Login_UserId TEXT, MonthName TEXT, Present INTEGER, Absent INTEGER)"; }
}
