/*
 * Binds a CreateBehaviourAddFragment to its form layout. Nineteen views are stored on the
 * fragment, and nine views get debounced click listeners that forward to its handlers: acetDate,
 * cvAttachment, nsvAttachment, llGallery, llCamera, llDocument, llCancel, acibSearchIdNo and
 * acbAddBehaviour. Six of the nine clickable views are found only for their listeners and have no
 * field on the fragment. Each clickable view is kept in this binding so unbind can detach it.
 * unbind nulls the fields, then the listeners, and runs only once.
 */
package com.bravonia.fmsvapi.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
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

public class CreateBehaviourAddFragment_ViewBinding implements Unbinder {
  private CreateBehaviourAddFragment target;

  /**
   * Nine view references kept only so unbind can remove listeners; the last six belong to views
   * that have no field on the fragment.
   */
  private View acetDateView;

  private View cvAttachmentView;

  private View nsvAttachmentView;

  private View llGalleryView;

  private View llCameraView;

  private View llDocumentView;

  private View llCancelView;

  private View acibSearchIdNoView;

  private View acbAddBehaviourView;

  /**
   * Must run on the UI thread with the inflated form as source; the first missing id or mistyped
   * view throws, which leaves the later fields unset.
   */
  @UiThread
  public CreateBehaviourAddFragment_ViewBinding(final CreateBehaviourAddFragment target,
      View source) {
    this.target = target;

    View view;
    target.cbIdMultiple = Utils.findRequiredViewAsType(source, R.id.cbIdMultiple, "field 'cbIdMultiple'", AppCompatCheckBox.class);
    target.llMultipleId = Utils.findRequiredViewAsType(source, R.id.llMultipleId, "field 'llMultipleId'", LinearLayout.class);
    target.acetIdNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetIdNoMultiple, "field 'acetIdNoMultiple'", AppCompatEditText.class);
    // The field and the id have different names here (llSingleId and llIdSingle); this line is
    // where the two are paired.
    target.llSingleId = Utils.findRequiredViewAsType(source, R.id.llIdSingle, "field 'llSingleId'", LinearLayout.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
    target.acetClass = Utils.findRequiredViewAsType(source, R.id.acetClass, "field 'acetClass'", AppCompatEditText.class);
    target.actvTypeTitle = Utils.findRequiredViewAsType(source, R.id.actvTypeTitle, "field 'actvTypeTitle'", AppCompatTextView.class);
    target.acsType = Utils.findRequiredViewAsType(source, R.id.acsType, "field 'acsType'", AppCompatSpinner.class);
    // acetDate is an edit text that also takes clicks, which go to onDateClicked; the view is cast
    // separately so a type mismatch reports the field name.
    view = Utils.findRequiredView(source, R.id.acetDate, "field 'acetDate' and method 'onDateClicked'");
    target.acetDate = Utils.castView(view, R.id.acetDate, "field 'acetDate'", AppCompatEditText.class);
    acetDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.cvAttachment, "field 'cvAttachment' and method 'selectAttachmentOption'");
    target.cvAttachment = Utils.castView(view, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    cvAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption(p0);
      }
    });
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    // The nsvAttachment handler is OnAttachmentClicked with a capital O, as are the gallery,
    // camera, document and cancel handlers; these calls must match those names exactly.
    view = Utils.findRequiredView(source, R.id.nsvAttachment, "field 'nsvAttachment' and method 'OnAttachmentClicked'");
    target.nsvAttachment = Utils.castView(view, R.id.nsvAttachment, "field 'nsvAttachment'", NestedScrollView.class);
    nsvAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAttachmentClicked(p0);
      }
    });
    // cvGallery, cvCamera and cvDocument are stored as cards without listeners; the click targets
    // for those options are llGallery, llCamera and llDocument below.
    target.cvGallery = Utils.findRequiredViewAsType(source, R.id.cvGallery, "field 'cvGallery'", CardView.class);
    target.cvCamera = Utils.findRequiredViewAsType(source, R.id.cvCamera, "field 'cvCamera'", CardView.class);
    target.cvDocument = Utils.findRequiredViewAsType(source, R.id.cvDocument, "field 'cvDocument'", CardView.class);
    // Bound for its click only: the fragment has no llGallery field, so after this the view can be
    // reached only through llGalleryView.
    view = Utils.findRequiredView(source, R.id.llGallery, "method 'OnGalleryClicked'");
    llGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnGalleryClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCamera, "method 'OnCameraClicked'");
    llCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCameraClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDocument, "method 'OnDocumentClicked'");
    llDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDocumentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCancel, "method 'OnCancelClicked'");
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCancelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acibSearchIdNo, "method 'onSearchIdNoClicked'");
    acibSearchIdNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchIdNoClicked(p0);
      }
    });
    // Taps on acbAddBehaviour go to onAddBehariourClicked; like every handler here, it receives
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.acbAddBehaviour, "method 'onAddBehariourClicked'");
    acbAddBehaviourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBehariourClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBehaviourAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any later unbind into an IllegalStateException instead of a
    // second cleanup pass.
    this.target = null;

    // Only the nineteen fields set in the constructor are cleared; the fragment holds no reference
    // to the six listener-only views.
    target.cbIdMultiple = null;
    target.llMultipleId = null;
    target.acetIdNoMultiple = null;
    target.llSingleId = null;
    target.acetIdNo = null;
    target.acetName = null;
    target.acetClass = null;
    target.actvTypeTitle = null;
    target.acsType = null;
    target.acetDate = null;
    target.acetTitle = null;
    target.acetRemark = null;
    target.cvAttachment = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.nsvAttachment = null;
    target.cvGallery = null;
    target.cvCamera = null;
    target.cvDocument = null;

    // Removing each listener drops the anonymous listener and, with it, the view's reference to
    // the fragment.
    acetDateView.setOnClickListener(null);
    acetDateView = null;
    cvAttachmentView.setOnClickListener(null);
    cvAttachmentView = null;
    nsvAttachmentView.setOnClickListener(null);
    nsvAttachmentView = null;
    llGalleryView.setOnClickListener(null);
    llGalleryView = null;
    llCameraView.setOnClickListener(null);
    llCameraView = null;
    llDocumentView.setOnClickListener(null);
    llDocumentView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    acibSearchIdNoView.setOnClickListener(null);
    acibSearchIdNoView = null;
    acbAddBehaviourView.setOnClickListener(null);
    acbAddBehaviourView = null;
  }
}
