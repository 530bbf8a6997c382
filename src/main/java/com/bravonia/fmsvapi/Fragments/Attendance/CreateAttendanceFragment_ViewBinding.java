/*
 * Fills sixteen view fields of CreateAttendanceFragment from its layout and attaches click
 * handlers to seven of its buttons. The handlers are class, division, attendance type, subject,
 * subject batch, repeat count and submit, and each forwards to one fragment method. Every lookup
 * throws if an id is absent or has the wrong view type. unbind nulls the fields and detaches the
 * seven listeners, and it may run only once.
 */
package com.bravonia.fmsvapi.Fragments.Attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.fmsvapi.R;

public class CreateAttendanceFragment_ViewBinding implements Unbinder {
  private CreateAttendanceFragment target;

  /**
   * The clickable views are kept separately from the fragment's fields, so unbind can still reach
   * them to remove their listeners after those fields are nulled.
   */
  private View btnClassView;

  private View btnDivView;

  private View btnAttTypeView;

  private View btnSubjectView;

  private View btnSubjectBatchView;

  private View btnRepeatCountView;

  private View btnSubmitView;

  @UiThread
  public CreateAttendanceFragment_ViewBinding(final CreateAttendanceFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view. It is fetched once, cast into the typed field, and then
    // given the listener, so the field and the listener share one View object.
    View view;
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClass, "field 'btnClass' and method 'setClassList'");
    target.btnClass = Utils.castView(view, R.id.btnClass, "field 'btnClass'", Button.class);
    btnClassView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap calls setClassList once. Its guard is shared by all
    // such listeners, so a tap on one button also briefly blocks the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClassList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDiv, "field 'btnDiv' and method 'setDivisionList'");
    target.btnDiv = Utils.castView(view, R.id.btnDiv, "field 'btnDiv'", Button.class);
    btnDivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDivisionList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAttType, "field 'btnAttType' and method 'setAttTypeList'");
    target.btnAttType = Utils.castView(view, R.id.btnAttType, "field 'btnAttType'", Button.class);
    btnAttTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAttTypeList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubject, "field 'btnSubject' and method 'setAttSubList'");
    target.btnSubject = Utils.castView(view, R.id.btnSubject, "field 'btnSubject'", Button.class);
    btnSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAttSubList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubjectBatch, "field 'btnSubjectBatch' and method 'setAttSubBatchList'");
    target.btnSubjectBatch = Utils.castView(view, R.id.btnSubjectBatch, "field 'btnSubjectBatch'", Button.class);
    btnSubjectBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAttSubBatchList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRepeatCount, "field 'btnRepeatCount' and method 'setAttRepeatCountList'");
    target.btnRepeatCount = Utils.castView(view, R.id.btnRepeatCount, "field 'btnRepeatCount'", Button.class);
    btnRepeatCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAttRepeatCountList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'proceedAhead'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedAhead();
      }
    });
    // These views are only looked up. Nothing in this binding reacts to clicks on them.
    target.tvSelSub = Utils.findRequiredViewAsType(source, R.id.tvSelSub, "field 'tvSelSub'", TextView.class);
    target.tvSelSubVatch = Utils.findRequiredViewAsType(source, R.id.tvSelSubVatch, "field 'tvSelSubVatch'", TextView.class);
    target.tvSelRepCount = Utils.findRequiredViewAsType(source, R.id.tvSelRepCount, "field 'tvSelRepCount'", TextView.class);
    target.rlRepeatCount = Utils.findRequiredViewAsType(source, R.id.rlRepeatCount, "field 'rlRepeatCount'", RelativeLayout.class);
    target.rlSubjectBatch = Utils.findRequiredViewAsType(source, R.id.rlSubjectBatch, "field 'rlSubjectBatch'", RelativeLayout.class);
    target.rlSubject = Utils.findRequiredViewAsType(source, R.id.rlSubject, "field 'rlSubject'", RelativeLayout.class);
  }

  /**
   * Each listener holds the fragment through the captured target, so a view left with its listener
   * would keep the fragment reachable. That is why the listeners are detached here along with the
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateAttendanceFragment target = this.target;
    // Clearing target before anything else means a second call to unbind throws at this check
    // instead of touching the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.btnClass = null;
    target.btnDiv = null;
    target.btnAttType = null;
    target.btnSubject = null;
    target.btnSubjectBatch = null;
    target.btnRepeatCount = null;
    target.btn_submit = null;
    target.tvSelSub = null;
    target.tvSelSubVatch = null;
    target.tvSelRepCount = null;
    target.rlRepeatCount = null;
    target.rlSubjectBatch = null;
    target.rlSubject = null;

    // Setting the listener to null breaks the link from the view back to the fragment. The saved
    // reference is then dropped so this binding holds no view either.
    btnClassView.setOnClickListener(null);
    btnClassView = null;
    btnDivView.setOnClickListener(null);
    btnDivView = null;
    btnAttTypeView.setOnClickListener(null);
    btnAttTypeView = null;
    btnSubjectView.setOnClickListener(null);
    btnSubjectView = null;
    btnSubjectBatchView.setOnClickListener(null);
    btnSubjectBatchView = null;
    btnRepeatCountView.setOnClickListener(null);
    btnRepeatCountView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
