/*
 * Binds the four views of one day row in the canteen list to a CanteenAdapter.ViewHolder: the day
 * name and menu date texts, the nested menu RecyclerView and the card that contains them. Each
 * view is looked up by id and must exist with the expected type.
 */
package com.bravonia.fmsvapi.Fragments.canteen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.fmsvapi.R;

public class CanteenPagerFragment$CanteenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanteenPagerFragment.CanteenAdapter.ViewHolder target;

  @UiThread
  public CanteenPagerFragment$CanteenAdapter$ViewHolder_ViewBinding(CanteenPagerFragment.CanteenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws while the holder is being created if the row layout lacks any of these ids.
    target.actvDayName = Utils.findRequiredViewAsType(source, R.id.actvDayName, "field 'actvDayName'", AppCompatTextView.class);
    target.actvMenuDate = Utils.findRequiredViewAsType(source, R.id.actvMenuDate, "field 'actvMenuDate'", AppCompatTextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
    target.cvDayMenu = Utils.findRequiredViewAsType(source, R.id.cvDayMenu, "field 'cvDayMenu'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanteenPagerFragment.CanteenAdapter.ViewHolder target = this.target;
    // Unbinding twice throws. The first call nulls the holder's fields so the holder no longer
    // references the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDayName = null;
    target.actvMenuDate = null;
    target.rvDetail = null;
    target.cvDayMenu = null;
  }
}
