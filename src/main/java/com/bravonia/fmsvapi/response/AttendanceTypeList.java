/*
 * An attendance type from the server, with its display name, two flags and a repeat count. The
 * flags are Java booleans but are stored in INTEGER columns, and toString shows the type name in
 * item lists.
 */
package com.bravonia.fmsvapi.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceTypeList extends BaseModel {
    private int IdVal;
    @Expose private String AttendanceTypeId;
    @Expose private String AttendanceType;
    @Expose private boolean IsSubject;
    @Expose private boolean IsSubjectBatch;
    @Expose private int RepeatCount;

    public String getAttendanceType() { return AttendanceType; }
    public boolean isIsSubject() { return IsSubject; }
    public boolean isIsSubjectBatch() { return IsSubjectBatch; }
    public int getRepeatCount() { return RepeatCount; }

    @Override
    public String toString() { return AttendanceType; }
}
