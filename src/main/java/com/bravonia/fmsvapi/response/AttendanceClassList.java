/*
 * A class choice read from the server; toString yields ClassTitle, so list widgets that render
 * items by toString show the title.
 */
package com.bravonia.fmsvapi.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceClassList extends BaseModel {
    private int IdVal;
    @Expose private String ClassId;
    @Expose private String ClassTitle;

    public String getClassTitle() { return ClassTitle; }

    @Override
    public String toString() { return ClassTitle; }
}
