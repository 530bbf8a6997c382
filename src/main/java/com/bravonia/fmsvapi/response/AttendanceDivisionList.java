/*
 * A division choice from the server; ClassId ties it to its class so divisions can be filtered per
 * class, and toString shows the title.
 */
package com.bravonia.fmsvapi.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceDivisionList extends BaseModel {
    private int IdVal;
    @Expose private String ClassId;
    @Expose private String DivisionId;
    @Expose private String DivisionTitle;

    public String getDivisionTitle() { return DivisionTitle; }

    @Override
    public String toString() { return DivisionTitle; }
}
