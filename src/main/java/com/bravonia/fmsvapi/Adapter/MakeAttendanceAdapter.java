/*
 * Shows the register's students as text rows and flips a student's present flag when its row is
 * tapped. The adapter listens to its own rows. Each change rebuilds every row text from the
 * student list and refreshes the whole list.
 */
package com.bravonia.fmsvapi.Adapter;

import android.content.Context;

import com.bravonia.fmsvapi.response.AttendanceStudentRegisterList;

import java.util.ArrayList;
import java.util.List;

/** One text row a student; a tap marks the student present or absent. */
public class MakeAttendanceAdapter extends TextRowAdapter implements TextRowAdapter.OnRowClickListener {
    List<AttendanceStudentRegisterList> students;

    public MakeAttendanceAdapter(Context context, List<AttendanceStudentRegisterList> students) {
        super(new ArrayList<String>(), null);
        // Set after super, because Java can't pass this to a super constructor call; without it,
        // taps would reach no listener.
        listener = this;
        addData(students);
    }

    @Override
    public void onRowClick(int position) {
        AttendanceStudentRegisterList s = students.get(position);
        // The flag is a string: anything but "true", null included, counts as absent and becomes
        // "true", and "true" becomes "false".
        s.setIsPresent("" + !"true".equals(s.getIsPresent()));
        addData(students);
    }

    public void addData(List<AttendanceStudentRegisterList> students) {
        this.students = students;
        rows.clear();
        for (AttendanceStudentRegisterList s : students) {
            rows.add(s.getRollNo() + ". " + s.getName() + " (" + s.getIDNo() + ")   " + ("true".equals(s.getIsPresent()) ? "Present" : "Absent"));
        }
        notifyDataSetChanged();
    }
}
