/*
 * Connects the fields of MakeAttendanceFragment to views in its inflated layout and sends taps on
 * the submit button to updateRegister; unbind clears those fields and the listener again.
 */
package com.bravonia.fmsvapi.Fragments.Attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.fmsvapi.R;

public class MakeAttendanceFragment_ViewBinding implements Unbinder {
  private MakeAttendanceFragment target;

  private View btnSubmitView;

  @UiThread
  public MakeAttendanceFragment_ViewBinding(final MakeAttendanceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvAttType = Utils.findRequiredViewAsType(source, R.id.tvAttType, "field 'tvAttType'", TextView.class);
    target.rvAttendance = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvAttendance'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'updateRegister'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    // Kept so unbind can detach the click listener.
    btnSubmitView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too closely, limiting
    // repeat submissions from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.updateRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAttendanceFragment target = this.target;
    // Unbinding is single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.tvDate = null;
    target.tvClass = null;
    target.tvSubject = null;
    target.tvAttType = null;
    target.rvAttendance = null;
    target.btn_submit = null;

    // Detaching the listener stops the button from calling updateRegister on a fragment whose
    // views are now null.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
