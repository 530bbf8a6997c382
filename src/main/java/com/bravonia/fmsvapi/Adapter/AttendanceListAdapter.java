/*
 * Renders each month's attendance row as one two-line text entry for TextRowAdapter. Rows are
 * built once in the constructor, and with a null listener, taps on them do nothing.
 */
package com.bravonia.fmsvapi.Adapter;

import android.content.Context;

import com.bravonia.fmsvapi.response.StudentAttendanceMonth_Table;

import java.util.ArrayList;
import java.util.List;

public class AttendanceListAdapter extends TextRowAdapter {
    public AttendanceListAdapter(Context context, List<StudentAttendanceMonth_Table> months) {
        super(new ArrayList<String>(), null);
        for (StudentAttendanceMonth_Table m : months) {
            rows.add(m.getMonthName() + "\nPresent: " + m.getPresent() + "   Absent: " + m.getAbsent() + "   Total: " + (m.getPresent() + m.getAbsent()));
        }
    }
}
