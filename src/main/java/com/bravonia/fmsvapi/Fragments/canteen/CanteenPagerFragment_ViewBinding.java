/*
 * Binds the fragment's canteen RecyclerView and its no-data panel by id, both required to exist
 * with the expected types, and clears the two fields on unbind.
 */
package com.bravonia.fmsvapi.Fragments.canteen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.fmsvapi.R;

public class CanteenPagerFragment_ViewBinding implements Unbinder {
  private CanteenPagerFragment target;

  @UiThread
  public CanteenPagerFragment_ViewBinding(CanteenPagerFragment target, View source) {
    this.target = target;

    // Bound in onCreateView before getDetailFromDB starts, so onPostExecute can toggle the
    // visibility of these two views.
    target.rvCanteen = Utils.findRequiredViewAsType(source, R.id.rvCanteen, "field 'rvCanteen'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanteenPagerFragment target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCanteen = null;
    target.llNoDataFound = null;
  }
}
