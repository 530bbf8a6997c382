/*
 * Binds the title, break and item text views of one menu row to a DetailAdapter.ViewHolder, and
 * clears them again on unbind.
 */
package com.bravonia.fmsvapi.Fragments.canteen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.fmsvapi.R;

public class CanteenPagerFragment$DetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanteenPagerFragment.DetailAdapter.ViewHolder target;

  @UiThread
  public CanteenPagerFragment$DetailAdapter$ViewHolder_ViewBinding(CanteenPagerFragment.DetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the inflated row lacks the id or the view is not an AppCompatTextView,
    // so a layout mismatch fails when the holder is created rather than when text is set.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvBreak = Utils.findRequiredViewAsType(source, R.id.actvBreak, "field 'actvBreak'", AppCompatTextView.class);
    target.actvItem = Utils.findRequiredViewAsType(source, R.id.actvItem, "field 'actvItem'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanteenPagerFragment.DetailAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvBreak = null;
    target.actvItem = null;
  }
}
