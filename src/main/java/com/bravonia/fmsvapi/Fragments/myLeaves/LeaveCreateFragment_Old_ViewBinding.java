/*
 * Binds LeaveCreateFragment_Old's view fields and click handlers to a layout already inflated into
 * source, and releases them on unbind. The constructor finds each view by id, writes typed
 * references into the fragment, and gives ten views a debounced click listener. Several buttons
 * share one handler: the three date buttons all call DateDialog and the two time buttons call
 * timeDialog, each receiving the tapped view cast to Button. The other handlers take no argument.
 * unbind must follow a successful bind and may run only once; it nulls the fragment fields and
 * detaches every listener kept in this object.
 */
package com.bravonia.fmsvapi.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.fmsvapi.R;

public class LeaveCreateFragment_Old_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private LeaveCreateFragment_Old target;

  /**
   * Stored views exist only so unbind can detach their listeners; each of the ten click-view
   * fields follows this pattern.
   */
  private View btnReportDateClickView;

  private View btnLeaveTypeClickView;

  private View btnFromDateClickView;

  private View btnToDateClickView;

  private View btnFromTimeClickView;

  private View btnToTimeClickView;

  private View btnLeavePeriodClickView;

  private View tvSelReasonsClickView;

  private View btnSubmitClickView;

  private View llAttachmentClickView;

  @UiThread
  public LeaveCreateFragment_Old_ViewBinding(final LeaveCreateFragment_Old target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, so a layout without
    // btnReportDate fails at bind time.
    view = Utils.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
    target.btnReportDate = Utils.castView(view, R.id.btnReportDate, "field 'btnReportDate'", Button.class);
    btnReportDateClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier one from any such
    // listener is still pending, so a fast double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a Button before handing it to DateDialog, and
        // throws a descriptive exception otherwise. Because btnFromDate and btnToDate reuse
        // DateDialog, this argument tells the handler which of the three date buttons fired.
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    btnLeaveTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setClassList takes no parameter, so the clicked view is discarded.
        target.setClassList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    btnFromDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
    btnToDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
    target.btnFromTime = Utils.castView(view, R.id.btnFromTime, "field 'btnFromTime'", Button.class);
    btnFromTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // timeDialog is shared with btnToTime, which is bound further down and likewise passes the
        // tapped Button.
        target.timeDialog(Utils.castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    // The time containers and labels are plain fields with no listener, so unbind only clears
    // their references.
    target.rl_to_time = Utils.findRequiredViewAsType(source, R.id.rl_to_time, "field 'rl_to_time'", RelativeLayout.class);
    target.rl_from_time = Utils.findRequiredViewAsType(source, R.id.rl_from_time, "field 'rl_from_time'", RelativeLayout.class);
    target.tv_from_time = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tv_from_time'", TextView.class);
    target.tv_to_time = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tv_to_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
    target.btnToTime = Utils.castView(view, R.id.btnToTime, "field 'btnToTime'", Button.class);
    btnToTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeDialog(Utils.castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    // btnAvailableLeave is typed as Button but gets no click handler here.
    target.btnAvailableLeave = Utils.findRequiredViewAsType(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
    target.btnLeavePeriod = Utils.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'", Button.class);
    btnLeavePeriodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLeavePeriod();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelReasons, "field 'tvSelReasons' and method 'setReasonsList'");
    target.tvSelReasons = Utils.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'", TextView.class);
    tvSelReasonsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setReasonsList();
      }
    });
    target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
    target.etNoOfLeave = Utils.findRequiredViewAsType(source, R.id.etNoOfLeave, "field 'etNoOfLeave'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitData'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitData();
      }
    });
    target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
    // llAttachment gets a handler but no fragment field, so llAttachmentClickView is its only
    // reference in this binding.
    view = Utils.findRequiredView(source, R.id.llAttachment, "method 'selectAttachmentOption'");
    llAttachmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveCreateFragment_Old target = this.target;
    // A second unbind finds target null and throws instead of touching listeners that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding on to the old
    // hierarchy.
    target.btnReportDate = null;
    target.btnLeaveType = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnFromTime = null;
    target.rl_to_time = null;
    target.rl_from_time = null;
    target.tv_from_time = null;
    target.tv_to_time = null;
    target.btnToTime = null;
    target.btnAvailableLeave = null;
    target.btnLeavePeriod = null;
    target.tvSelReasons = null;
    target.etLeaveReason = null;
    target.etNoOfLeave = null;
    target.btnSubmit = null;
    target.llAttFiles = null;

    // Each anonymous listener captured the fragment, so detaching it stops the views from keeping
    // the fragment reachable. The constructor stored these views for exactly this step.
    btnReportDateClickView.setOnClickListener(null);
    btnReportDateClickView = null;
    btnLeaveTypeClickView.setOnClickListener(null);
    btnLeaveTypeClickView = null;
    btnFromDateClickView.setOnClickListener(null);
    btnFromDateClickView = null;
    btnToDateClickView.setOnClickListener(null);
    btnToDateClickView = null;
    btnFromTimeClickView.setOnClickListener(null);
    btnFromTimeClickView = null;
    btnToTimeClickView.setOnClickListener(null);
    btnToTimeClickView = null;
    btnLeavePeriodClickView.setOnClickListener(null);
    btnLeavePeriodClickView = null;
    tvSelReasonsClickView.setOnClickListener(null);
    tvSelReasonsClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    llAttachmentClickView.setOnClickListener(null);
    llAttachmentClickView = null;
  }
}
