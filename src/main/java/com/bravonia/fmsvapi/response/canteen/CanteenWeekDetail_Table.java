package com.bravonia.fmsvapi.response.canteen;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** A menu row of a date; refDateVal is its CanteenDateDetail_Table's IdVal. */
public class CanteenWeekDetail_Table extends BaseModel {
    int IdVal, refDateVal;
    String Days, Title, Break, Item;

    public String getDays() { return Days; }
    public String getTitle() { return Title; }
    public String getBreak() { return Break; }
    public String getItem() { return Item; }
}
