/*
 * Binds a PaymentFinalFragment to its inflated layout. The constructor looks up each required view
 * in the source hierarchy, assigns it to a field on the fragment, and attaches click listeners
 * that forward to the fragment's handlers for the terms link and the pay button. unbind reverses
 * this by nulling those fields and detaching both listeners. The two stored views are kept only so
 * unbind can reach their listeners.
 */
package com.bravonia.fmsvapi.Fragments.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.SpinnerCustomized;

public class PaymentFinalFragment_ViewBinding implements Unbinder {
  private PaymentFinalFragment target;

  /**
   * Not assigned to any fragment field; held only so unbind can remove its click listener.
   */
  private View actvTermsAndConditionView;

  private View acbPayView;

  @UiThread
  public PaymentFinalFragment_ViewBinding(final PaymentFinalFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field. Here the layout id and the field name differ.
    target.actvTotalAmount = Utils.findRequiredViewAsType(source, R.id.actvTotalPendingAmount, "field 'actvTotalAmount'", AppCompatTextView.class);
    target.spPaytype = Utils.findRequiredViewAsType(source, R.id.spPaytype, "field 'spPaytype'", SpinnerCustomized.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.etPersonName, "field 'etPersonName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.accTermsAndCondition = Utils.findRequiredViewAsType(source, R.id.accTermsAndCondition, "field 'accTermsAndCondition'", AppCompatCheckBox.class);
    target.actvStaticTerms = Utils.findRequiredViewAsType(source, R.id.actvStaticTerms, "field 'actvStaticTerms'", AppCompatTextView.class);
    target.spPaymode = Utils.findRequiredViewAsType(source, R.id.spPaymode, "field 'spPaymode'", SpinnerCustomized.class);
    target.rl_sp_query_cat = Utils.findRequiredViewAsType(source, R.id.rl_sp_query_cat, "field 'rl_sp_query_cat'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.actvTermsAndCondition, "method 'onTermsAndConditionClicked'");
    actvTermsAndConditionView = view;
    // The debouncing listener ignores a second tap that arrives right after the first, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsAndConditionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbPay, "method 'onPayClicked'");
    acbPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentFinalFragment target = this.target;
    // A second unbind call lands here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTotalAmount = null;
    target.spPaytype = null;
    target.etPersonName = null;
    target.etEmail = null;
    target.etMobile = null;
    target.accTermsAndCondition = null;
    target.actvStaticTerms = null;
    target.spPaymode = null;
    target.rl_sp_query_cat = null;

    // The listeners capture target, so removing them stops the views from keeping the fragment
    // reachable.
    actvTermsAndConditionView.setOnClickListener(null);
    actvTermsAndConditionView = null;
    acbPayView.setOnClickListener(null);
    acbPayView = null;
  }
}
