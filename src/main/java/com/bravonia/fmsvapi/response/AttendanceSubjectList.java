/*
 * A subject choice from the server, keyed by SubjectId; toString returns SubjectTitle for display
 * in item lists.
 */
package com.bravonia.fmsvapi.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceSubjectList extends BaseModel {
    private int IdVal;
    @Expose private String SubjectId;
    @Expose private String SubjectTitle;

    @Override
    public String toString() { return SubjectTitle; }
}
