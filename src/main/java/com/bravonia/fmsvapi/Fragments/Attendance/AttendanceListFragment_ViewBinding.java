/*
 * Connects AttendanceListFragment's rv_attendance field to the R.id.rv_attendance view when
 * constructed, and nulls it again in unbind. The lookup throws if the layout lacks that id or the
 * view is not a RecyclerView.
 */
package com.bravonia.fmsvapi.Fragments.Attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.fmsvapi.R;

public class AttendanceListFragment_ViewBinding implements Unbinder {
    private AttendanceListFragment target;

    @UiThread
    public AttendanceListFragment_ViewBinding(AttendanceListFragment target, View source) {
        this.target = target;

        target.rv_attendance = Utils.findRequiredViewAsType(source, R.id.rv_attendance, "field 'rv_attendance'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendanceListFragment target = this.target;
        // Clearing target before the field makes unbind single-use, so a second call fails here
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_attendance = null;
    }
}
