/*
 * Connects CreateMyLeaveFragment's view fields and click handlers to a layout already inflated
 * into source, and removes that link on unbind. The constructor looks up each view by id and
 * writes typed references straight into the fragment's fields. It also gives eight of those views
 * a debounced click listener that passes the clicked view to a fragment method. Those eight views
 * are kept in this object's own fields so unbind can detach their listeners later. The constructor
 * runs on the UI thread and must finish before the fragment reads any bound field; unbind may run
 * only once, and afterwards those fields are null again.
 */
package com.bravonia.fmsvapi.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.fmsvapi.R;

public class CreateMyLeaveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private CreateMyLeaveFragment target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor; the seven click-view
   * fields below follow the same pattern.
   */
  private View reportDateClickView;

  private View fromTimeClickView;

  private View toTimeClickView;

  private View fromDateClickView;

  private View toDateClickView;

  private View attachmentClickView;

  private View searchReasonClickView;

  private View createLeaveClickView;

  @UiThread
  public CreateMyLeaveFragment_ViewBinding(final CreateMyLeaveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout has no such
    // id, so a missing view fails at bind time instead of as a later null dereference.
    view = Utils.findRequiredView(source, R.id.acetReportDate, "field 'acetReportDate' and method 'onReportDateClicked'");
    // castView checks the found view against AppCompatEditText and throws with the field name on a
    // mismatch, instead of leaving a bare ClassCastException.
    target.acetReportDate = Utils.castView(view, R.id.acetReportDate, "field 'acetReportDate'", AppCompatEditText.class);
    reportDateClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any such
    // listener is still pending, so a fast double tap calls onReportDateClicked once; the clicked
    // view is passed on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportDateClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and need no saved reference,
    // because unbind only nulls their fields.
    target.acsLeavePeriod = Utils.findRequiredViewAsType(source, R.id.acsLeavePeriod, "field 'acsLeavePeriod'", AppCompatSpinner.class);
    target.acsLeaveType = Utils.findRequiredViewAsType(source, R.id.acsLeaveType, "field 'acsLeaveType'", AppCompatSpinner.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.acetFromTime, "field 'acetFromTime' and method 'onFromTimeClicked'");
    target.acetFromTime = Utils.castView(view, R.id.acetFromTime, "field 'acetFromTime'", AppCompatEditText.class);
    fromTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetToTime, "field 'acetToTime' and method 'onToTimeClicked'");
    target.acetToTime = Utils.castView(view, R.id.acetToTime, "field 'acetToTime'", AppCompatEditText.class);
    toTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToTimeClicked(p0);
      }
    });
    target.acetAvailableLeave = Utils.findRequiredViewAsType(source, R.id.acetAvailableLeave, "field 'acetAvailableLeave'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.acetFromDate, "field 'acetFromDate' and method 'onFromDateClicked'");
    target.acetFromDate = Utils.castView(view, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    fromDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetToDate, "field 'acetToDate' and method 'onToDateClicked'");
    target.acetToDate = Utils.castView(view, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
    toDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToDateClicked(p0);
      }
    });
    target.acetNoOfLeave = Utils.findRequiredViewAsType(source, R.id.acetNoOfLeave, "field 'acetNoOfLeave'", AppCompatEditText.class);
    target.acetLeaveReason = Utils.findRequiredViewAsType(source, R.id.acetLeaveReason, "field 'acetLeaveReason'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.cvAttachment, "field 'cvAttachment' and method 'selectAttachmentOption'");
    target.cvAttachment = Utils.castView(view, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    attachmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption(p0);
      }
    });
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.actvTitleLeavePeriod = Utils.findRequiredViewAsType(source, R.id.actvTitleLeavePeriod, "field 'actvTitleLeavePeriod'", AppCompatTextView.class);
    target.actvTitleLeaveType = Utils.findRequiredViewAsType(source, R.id.actvTitleLeaveType, "field 'actvTitleLeaveType'", AppCompatTextView.class);
    // Only a handler is bound here, with no fragment field, so searchReasonClickView is the sole
    // reference to this view; the create-leave button below works the same way.
    view = Utils.findRequiredView(source, R.id.acibSearchReason, "method 'onSearchReasonClicked'");
    searchReasonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchReasonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbCreateLeave, "method 'onCreateLeaveClicked'");
    createLeaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateLeaveClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateMyLeaveFragment target = this.target;
    // A null target means unbind already ran, and throwing here stops it from calling
    // setOnClickListener on views whose fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first, while the local copy does the remaining work, marks the binding as
    // released even if a later step throws.
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view hierarchy so those views
    // can be collected once the fragment's view is gone.
    target.acetReportDate = null;
    target.acsLeavePeriod = null;
    target.acsLeaveType = null;
    target.llTime = null;
    target.acetFromTime = null;
    target.acetToTime = null;
    target.acetAvailableLeave = null;
    target.acetFromDate = null;
    target.acetToDate = null;
    target.acetNoOfLeave = null;
    target.acetLeaveReason = null;
    target.cvAttachment = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.actvTitleLeavePeriod = null;
    target.actvTitleLeaveType = null;

    // Each anonymous listener holds the final target captured by the constructor, so removing it
    // breaks the view-to-fragment reference chain.
    reportDateClickView.setOnClickListener(null);
    reportDateClickView = null;
    fromTimeClickView.setOnClickListener(null);
    fromTimeClickView = null;
    toTimeClickView.setOnClickListener(null);
    toTimeClickView = null;
    fromDateClickView.setOnClickListener(null);
    fromDateClickView = null;
    toDateClickView.setOnClickListener(null);
    toDateClickView = null;
    attachmentClickView.setOnClickListener(null);
    attachmentClickView = null;
    searchReasonClickView.setOnClickListener(null);
    searchReasonClickView = null;
    createLeaveClickView.setOnClickListener(null);
    createLeaveClickView = null;
  }
}
