package com.bravonia.fmsvapi.Adapter;

import android.content.Context;

import com.bravonia.fmsvapi.response.AttendanceStudentRegisterList;

import java.util.ArrayList;
import java.util.List;

/** One text row a student; a tap marks the student present or absent. */
public class MakeAttendanceAdapter extends TextRowAdapter {
    List<AttendanceStudentRegisterList> students;

    public MakeAttendanceAdapter(Context context, List<AttendanceStudentRegisterList> students) {
        super(new ArrayList<String>(), null);
        listener = new OnRowClickListener() {
            @Override
            public void onRowClick(int position) {
                AttendanceStudentRegisterList student = MakeAttendanceAdapter.this.students.get(position);
                student.setIsPresent("" + !"true".equalsIgnoreCase(student.getIsPresent()));
                addData(MakeAttendanceAdapter.this.students);
            }
        };
        addData(students);
    }

    public void addData(List<AttendanceStudentRegisterList> students) {
        this.students = students;
        rows.clear();
        for (AttendanceStudentRegisterList student : students) {
            rows.add(student.getRollNo() + ". " + student.getName() + " (" + student.getIDNo() + ")   "
                    + ("true".equalsIgnoreCase(student.getIsPresent()) ? "Present" : "Absent"));
        }
        notifyDataSetChanged();
    }
}
