/*
 * Connects a CreateTaskFragment to the views of its inflated layout through ButterKnife. The
 * constructor looks up each required view by id and stores twelve of them in the fragment's
 * fields. It also attaches six debounced click listeners that forward to the fragment's start
 * date, due date, ID search and save handlers. The start and due date handlers can each be reached
 * from two views: the edit text and its tilStartDate or tilDueDate container. unbind undoes all of
 * this once, clearing the fragment's fields and removing every listener so the released views stop
 * calling back into the fragment.
 */
package com.bravonia.fmsvapi.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.fmsvapi.R;

public class CreateTaskFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private CreateTaskFragment target;

  /**
   * Every view that gets a click listener is kept here, including cvSave and the two til
   * containers that have no fragment field, so that unbind can detach each listener.
   */
  private View acetStartDateView;
  private View acetDueDateView;
  private View acibSearchIdView;
  private View cvSaveView;
  private View tilStartDateView;
  private View tilDueDateView;

  /**
   * Must run on the UI thread. Each lookup throws if the id is missing from source or, for typed
   * fields, if the view has a different class. The description string names the field or method in
   * that error message.
   */
  @UiThread
  public CreateTaskFragment_ViewBinding(final CreateTaskFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.acetStartDate, "field 'acetStartDate' and method 'onStartDateClicked'");
    target.acetStartDate = Utils.castView(view, R.id.acetStartDate, "field 'acetStartDate'", AppCompatEditText.class);
    acetStartDateView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls onStartDateClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetDueDate, "field 'acetDueDate' and method 'onDueDateClicked'");
    target.acetDueDate = Utils.castView(view, R.id.acetDueDate, "field 'acetDueDate'", AppCompatEditText.class);
    acetDueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateClicked(p0);
      }
    });
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.acrbStudent = Utils.findRequiredViewAsType(source, R.id.acrbStudent, "field 'acrbStudent'", AppCompatRadioButton.class);
    target.acrbEmployee = Utils.findRequiredViewAsType(source, R.id.acrbEmployee, "field 'acrbEmployee'", AppCompatRadioButton.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.acibSearchId, "field 'acibSearchId' and method 'onSearchClicked'");
    target.acibSearchId = Utils.castView(view, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageButton.class);
    acibSearchIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    target.llCompClose = Utils.findRequiredViewAsType(source, R.id.llCompClose, "field 'llCompClose'", LinearLayout.class);
    target.accbIsClosed = Utils.findRequiredViewAsType(source, R.id.accbIsClosed, "field 'accbIsClosed'", AppCompatCheckBox.class);
    target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    // The save view is bound only for its click; the fragment keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.cvSave, "method 'onSaveClicked'");
    cvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked(p0);
      }
    });
    // Tapping the container around the start date field calls the same handler as tapping the
    // field itself.
    view = Utils.findRequiredView(source, R.id.tilStartDate, "method 'onStartDateClicked'");
    tilStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tilDueDate, "method 'onDueDateClicked'");
    tilDueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTaskFragment target = this.target;
    // A second unbind call fails here instead of running on with a target that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acetStartDate = null;
    target.acetDueDate = null;
    target.rgStdEmp = null;
    target.acrbStudent = null;
    target.acrbEmployee = null;
    target.acetIdNo = null;
    target.acetName = null;
    target.acetRemark = null;
    target.acibSearchId = null;
    target.llCompClose = null;
    target.accbIsClosed = null;
    target.accbIsCompleted = null;

    // Each listener is removed before its reference is dropped; otherwise a later click on a view
    // that still holds a listener would call into a fragment whose view fields are now null.
    acetStartDateView.setOnClickListener(null);
    acetStartDateView = null;
    acetDueDateView.setOnClickListener(null);
    acetDueDateView = null;
    acibSearchIdView.setOnClickListener(null);
    acibSearchIdView = null;
    cvSaveView.setOnClickListener(null);
    cvSaveView = null;
    tilStartDateView.setOnClickListener(null);
    tilStartDateView = null;
    tilDueDateView.setOnClickListener(null);
    tilDueDateView = null;
  }
}
