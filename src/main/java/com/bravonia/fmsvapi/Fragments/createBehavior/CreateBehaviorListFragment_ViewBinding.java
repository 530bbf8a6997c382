/*
 * Binds a CreateBehaviorListFragment to its layout. It stores seven views on the fragment and
 * routes clicks on llBlure, llAddBehaviour, llSearch and fabMenu to onBlureClicked,
 * onCreateBehaviourClicked, onSearchClicked and onMenuClicked. The four clickable views are also
 * held here so unbind can strip their listeners after clearing the fragment's fields. unbind works
 * once per binding.
 */
package com.bravonia.fmsvapi.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.fmsvapi.R;

public class CreateBehaviorListFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbound; it also serves as the already-unbound flag.
   */
  private CreateBehaviorListFragment target;

  private View llBlureView;

  private View llAddBehaviourView;

  private View llSearchView;

  private View fabMenuView;

  /**
   * UI thread only. Every lookup is required, so the layout must contain all seven ids, or
   * construction throws with the field named in the message.
   */
  @UiThread
  public CreateBehaviorListFragment_ViewBinding(final CreateBehaviorListFragment target,
      View source) {
    this.target = target;

    View view;
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvBehaviourList = Utils.findRequiredViewAsType(source, R.id.rvBehaviourList, "field 'rvBehaviourList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    llBlureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // The handler name differs from the field: llAddBehaviour forwards to
    // onCreateBehaviourClicked.
    view = Utils.findRequiredView(source, R.id.llAddBehaviour, "field 'llAddBehaviour' and method 'onCreateBehaviourClicked'");
    target.llAddBehaviour = Utils.castView(view, R.id.llAddBehaviour, "field 'llAddBehaviour'", LinearLayout.class);
    llAddBehaviourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateBehaviourClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onSearchClicked'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    fabMenuView = view;
    // Debouncing collapses rapid repeat taps on fabMenu into a single onMenuClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBehaviorListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException instead of repeating
    // the cleanup.
    this.target = null;

    target.llNoDataFound = null;
    target.rvBehaviourList = null;
    target.llBlure = null;
    target.llMenuMain = null;
    target.llAddBehaviour = null;
    target.llSearch = null;
    target.fabMenu = null;

    // Listeners are removed after the fields are nulled; each removal ends that view's hold on the
    // fragment through the target captured by the listener.
    llBlureView.setOnClickListener(null);
    llBlureView = null;
    llAddBehaviourView.setOnClickListener(null);
    llAddBehaviourView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    fabMenuView.setOnClickListener(null);
    fabMenuView = null;
  }
}
