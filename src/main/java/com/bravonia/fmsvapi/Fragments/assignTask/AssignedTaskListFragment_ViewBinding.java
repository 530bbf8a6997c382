/*
 * Connects an AssignedTaskListFragment to views in an inflated layout and sends taps on six of
 * them to the fragment's handler methods. The constructor finds each view by resource id and
 * stores it in the fragment's field. For each clickable view it also keeps its own reference and
 * attaches a Butter Knife debouncing listener that passes the tapped view to the matching handler.
 * unbind undoes all of this, and it works only once per binding because it clears the target
 * first.
 */
package com.bravonia.fmsvapi.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.fmsvapi.R;

public class AssignedTaskListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AssignedTaskListFragment target;

  /**
   * The clickable fields hold the same views as the fragment's fields, so unbind can still detach
   * listeners after it has nulled the fragment's references.
   */
  private View pendingClickable;

  private View completedClickable;

  private View closedClickable;

  private View addTaskClickable;

  private View createTaskClickable;

  private View blurClickable;

  @UiThread
  public AssignedTaskListFragment_ViewBinding(final AssignedTaskListFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from source or the view is not of
    // the given class. The quoted text only names the field in that error message.
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
    target.rvByMe = Utils.findRequiredViewAsType(source, R.id.rvByMe, "field 'rvByMe'", RecyclerView.class);
    target.actvNoRecordIAssigned = Utils.findRequiredViewAsType(source, R.id.actvNoRecordIAssigned, "field 'actvNoRecordIAssigned'", AppCompatTextView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // Clickable views are found and cast in two steps because the same view fills a fragment field
    // and also gets a listener. The description names both, so a failure points to both uses.
    view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
    pendingClickable = view;
    // The anonymous listener uses the final constructor parameter rather than this.target, so it
    // keeps calling the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPendingClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    completedClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompletedClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
    target.llClosed = Utils.castView(view, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
    closedClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClosedClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddTask, "field 'llAddTask' and method 'onAddTaskClicked'");
    target.llAddTask = Utils.castView(view, R.id.llAddTask, "field 'llAddTask'", LinearLayout.class);
    addTaskClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTaskClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCreateTask, "field 'fabCreateTask' and method 'onCreateTaskClicked'");
    target.fabCreateTask = Utils.castView(view, R.id.fabCreateTask, "field 'fabCreateTask'", FloatingActionButton.class);
    createTaskClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateTaskClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    blurClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBlureClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignedTaskListFragment target = this.target;
    // A second unbind call fails here instead of throwing a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing, which goes on through the local copy.
    this.target = null;

    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.rvByMe = null;
    target.actvNoRecordIAssigned = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.llAddTask = null;
    target.fabCreateTask = null;
    target.llBlure = null;

    // Listeners are removed through the stored views because the fragment's own references were
    // cleared in the lines above.
    pendingClickable.setOnClickListener(null);
    pendingClickable = null;
    completedClickable.setOnClickListener(null);
    completedClickable = null;
    closedClickable.setOnClickListener(null);
    closedClickable = null;
    addTaskClickable.setOnClickListener(null);
    addTaskClickable = null;
    createTaskClickable.setOnClickListener(null);
    createTaskClickable = null;
    blurClickable.setOnClickListener(null);
    blurClickable = null;
  }
}
