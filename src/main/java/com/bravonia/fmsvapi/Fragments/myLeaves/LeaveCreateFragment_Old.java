/*
 * Older layout of the leave form, built from buttons instead of spinners and driving the same
 * LeaveForm logic. Leave type, period and reason are chosen in list dialogs, the date and time
 * buttons open pickers, and each added attachment appears as a new text row.
 */
package com.bravonia.fmsvapi.Fragments.myLeaves;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.fmsvapi.R;

public class LeaveCreateFragment_Old extends LeaveForm {
    @BindView(R.id.btnReportDate) Button btnReportDate;
    @BindView(R.id.btnLeaveType) Button btnLeaveType;
    @BindView(R.id.btnFromDate) Button btnFromDate;
    @BindView(R.id.btnToDate) Button btnToDate;
    @BindView(R.id.btnFromTime) Button btnFromTime;
    @BindView(R.id.rl_to_time) RelativeLayout rl_to_time;
    @BindView(R.id.rl_from_time) RelativeLayout rl_from_time;
    @BindView(R.id.tv_from_time) TextView tv_from_time;
    @BindView(R.id.tv_to_time) TextView tv_to_time;
    @BindView(R.id.btnToTime) Button btnToTime;
    @BindView(R.id.btnAvailableLeave) Button btnAvailableLeave;
    @BindView(R.id.btnLeavePeriod) Button btnLeavePeriod;
    @BindView(R.id.tvSelReasons) TextView tvSelReasons;
    @BindView(R.id.etLeaveReason) EditText etLeaveReason;
    @BindView(R.id.etNoOfLeave) EditText etNoOfLeave;
    @BindView(R.id.btnSubmit) Button btnSubmit;
    @BindView(R.id.llAttFiles) LinearLayout llAttFiles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave_create_old, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Apply for leave (old form)", 1);
        // Buttons and edit texts go in LeaveForm.KEYS order, so a chosen date or time is written
        // onto the button itself. Both time rows are shown or hidden together, depending on
        // whether the chosen period has an Hourly key.
        form(btnAvailableLeave, new View[]{rl_from_time, rl_to_time}, btnReportDate, btnFromDate, btnToDate, btnFromTime, btnToTime, etNoOfLeave, etLeaveReason);
    }

    @Override
    void showAttachments() {
        // Each successful pick appends exactly one name, so only the last entry of picker.names is
        // new; rows already shown stay in place.
        TextView file = new TextView(mActivity);
        file.setText(picker.names.get(picker.names.size() - 1));
        llAttFiles.addView(file);
    }

    @OnClick({R.id.btnReportDate, R.id.btnFromDate, R.id.btnToDate})
    void DateDialog(Button button) {
        pickDate(button);
    }

    @OnClick({R.id.btnFromTime, R.id.btnToTime})
    void timeDialog(Button button) {
        pickTime(button);
    }

    @OnClick(R.id.btnLeaveType)
    void setClassList() {
        // Type and period are chosen only through dialogs here: pick writes the title onto the
        // button and then calls choose with list 0, which updates the available leave balance.
        pick(btnLeaveType, 0);
    }

    @OnClick(R.id.btnLeavePeriod)
    void selectLeavePeriod() {
        // List 1 chooses the period, which toggles the time rows and recounts the number of leave
        // days.
        pick(btnLeavePeriod, 1);
    }

    @OnClick(R.id.tvSelReasons)
    void setReasonsList() {
        // The reasons dialog fills the reason edit text, which can still be edited by hand.
        pick(etLeaveReason, 2);
    }

    @OnClick(R.id.llAttachment)
    void selectAttachmentOption() {
        pickAttachment();
    }

    @OnClick(R.id.btnSubmit)
    void submitData() {
        applyLeave();
    }
}
