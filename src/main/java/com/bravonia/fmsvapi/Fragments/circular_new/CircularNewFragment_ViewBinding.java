/*
 * Binds a CircularNewFragment to its layout. Fourteen views are looked up by id and stored on the
 * fragment, and four of them (fabMenu, llFilterCircular, llCreateCircular and llBlure) also get
 * click listeners that forward to the fragment's handler methods. Each clickable view is kept in a
 * private field of this binding so that unbind can detach its listener after nulling the
 * fragment's fields. unbind is single-use: a second call throws.
 */
package com.bravonia.fmsvapi.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.fmsvapi.R;

public class CircularNewFragment_ViewBinding implements Unbinder {
  private CircularNewFragment target;

  /**
   * These four fields hold the clickable views only so unbind can remove their listeners; they
   * mirror fabMenu, llFilterCircular, llCreateCircular and llBlure.
   */
  private View fabMenuView;

  private View llFilterCircularView;

  private View llCreateCircularView;

  private View llBlureView;

  /**
   * target is final because the anonymous listeners below capture it and call its handlers.
   */
  @UiThread
  public CircularNewFragment_ViewBinding(final CircularNewFragment target, View source) {
    this.target = target;

    View view;
    target.acsMonth = Utils.findRequiredViewAsType(source, R.id.acsMonth, "field 'acsMonth'", AppCompatSpinner.class);
    target.actvYear = Utils.findRequiredViewAsType(source, R.id.actvYear, "field 'actvYear'", AppCompatTextView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
    // A view that is both a field and a click target is found once and then cast separately, so a
    // wrong class gives an error naming the field; the uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    fabMenuView = view;
    // Debounced so that a quick double tap on fabMenu calls onFabMenuClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMenuClicked(p0);
      }
    });
    // fabCreateCircular and fabFilterCircular get no listener here; only llFilterCircular and
    // llCreateCircular forward clicks to the fragment.
    target.fabCreateCircular = Utils.findRequiredViewAsType(source, R.id.fabCreateCircular, "field 'fabCreateCircular'", FloatingActionButton.class);
    target.fabFilterCircular = Utils.findRequiredViewAsType(source, R.id.fabFilterCircular, "field 'fabFilterCircular'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.llFilterCircular, "field 'llFilterCircular' and method 'onFilterCircularClicked'");
    target.llFilterCircular = Utils.castView(view, R.id.llFilterCircular, "field 'llFilterCircular'", LinearLayout.class);
    llFilterCircularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterCircularClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCreateCircular, "field 'llCreateCircular' and method 'onCreateCircularClicked'");
    target.llCreateCircular = Utils.castView(view, R.id.llCreateCircular, "field 'llCreateCircular'", LinearLayout.class);
    llCreateCircularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateCircularClicked(p0);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.actvFilterCircular = Utils.findRequiredViewAsType(source, R.id.actvFilterCircular, "field 'actvFilterCircular'", AppCompatTextView.class);
    target.actvCreateCircular = Utils.findRequiredViewAsType(source, R.id.actvCreateCircular, "field 'actvCreateCircular'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    llBlureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The member is cleared before anything else, so calling unbind again throws rather than
    // touching views that are already nulled.
    this.target = null;

    target.acsMonth = null;
    target.actvYear = null;
    target.rvDate = null;
    target.rvCircular = null;
    target.fabMenu = null;
    target.fabCreateCircular = null;
    target.fabFilterCircular = null;
    target.llFilterCircular = null;
    target.llCreateCircular = null;
    target.llMenuMain = null;
    target.llNoDataFound = null;
    target.actvFilterCircular = null;
    target.actvCreateCircular = null;
    target.llBlure = null;

    // Removing each listener drops the reference to the fragment that the listener captured, so
    // these views no longer keep the fragment reachable.
    fabMenuView.setOnClickListener(null);
    fabMenuView = null;
    llFilterCircularView.setOnClickListener(null);
    llFilterCircularView = null;
    llCreateCircularView.setOnClickListener(null);
    llCreateCircularView = null;
    llBlureView.setOnClickListener(null);
    llBlureView = null;
  }
}
