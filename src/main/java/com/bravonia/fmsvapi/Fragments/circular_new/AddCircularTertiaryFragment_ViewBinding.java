/*
 * Binds an AddCircularTertiaryFragment to its inflated layout. The constructor looks up each view
 * by id in the source root, stores it in the fragment's fields, and wires the acbAddCircular
 * button to the fragment's onNextClicked handler. unbind reverses this by nulling the fragment's
 * view fields and detaching the click listener, and it can run only once per binding.
 */
package com.bravonia.fmsvapi.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.fmsvapi.R;

public class AddCircularTertiaryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private AddCircularTertiaryFragment target;

  /**
   * Kept only so unbind can remove its click listener, because the button has no matching field on
   * the fragment.
   */
  private View acbAddCircularView;

  /**
   * Must run on the UI thread after source has been inflated; any id missing from source stops
   * binding with an exception that names the field or method.
   */
  @UiThread
  public AddCircularTertiaryFragment_ViewBinding(AddCircularTertiaryFragment target, View source) {
    this.target = target;

    View view;
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
    target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
    target.actvScope = Utils.findRequiredViewAsType(source, R.id.actvScope, "field 'actvScope'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.acbAddCircular, "method 'onNextClicked'");
    acbAddCircularView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not fire onNextClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircularTertiaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails fast instead of nulling the fields
    // again.
    this.target = null;

    target.llMain = null;
    target.rvSelectedList = null;
    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvDate = null;
    target.actvAttachment = null;
    target.actvCircularType = null;
    target.actvAssignee = null;
    target.rvAttachment = null;
    target.actvNoCircularAdded = null;
    target.actvScope = null;

    acbAddCircularView.setOnClickListener(null);
    acbAddCircularView = null;
  }
}
