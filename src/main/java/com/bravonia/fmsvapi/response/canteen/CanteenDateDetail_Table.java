/*
 * One menu date of a canteen break, read-only through getters; its IdVal is what
 * CanteenWeekDetail_Table rows hold as refDateVal.
 */
package com.bravonia.fmsvapi.response.canteen;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** A menu date (dd/MM/yyyy) of a canteen's break. */
public class CanteenDateDetail_Table extends BaseModel {
    int IdVal;
    long CanteenId, BreakId;
    String Menudate;

    public int getIdVal() { return IdVal; }
    public long getCanteenId() { return CanteenId; }
    public long getBreakId() { return BreakId; }
    public String getMenudate() { return Menudate; }
}
