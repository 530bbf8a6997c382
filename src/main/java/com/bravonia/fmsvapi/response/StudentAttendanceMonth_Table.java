/*
 * Per-month present and absent counts. setLogin_UserId is the only setter, and its value lets rows
 * of different users share the table.
 */
package com.bravonia.fmsvapi.response;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** A month of a user's attendance; Login_UserId is stamped locally. */
public class StudentAttendanceMonth_Table extends BaseModel {
    private int IdVal;
    private String Login_UserId;
    private String MonthName;
    private int Present;
    private int Absent;

    public void setLogin_UserId(String Login_UserId) { this.Login_UserId = Login_UserId; }
    public String getMonthName() { return MonthName; }
    public int getPresent() { return Present; }
    public int getAbsent() { return Absent; }
}
