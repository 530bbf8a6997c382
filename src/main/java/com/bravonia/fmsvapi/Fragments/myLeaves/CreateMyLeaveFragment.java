/*
 * Apply-for-leave screen built from spinners and tappable text fields, with all of its logic
 * handed to the shared LeaveForm base. When the view exists it binds the views and lists the
 * picked attachment names in a RecyclerView. It routes both spinners to the base's choose and
 * registers its fields with form, which starts loading the lists. When the lists arrive,
 * onListsLoaded fills the two spinners, and each tap on a date, time, reason, attachment or submit
 * view calls one base helper.
 */
package com.bravonia.fmsvapi.Fragments.myLeaves;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.fmsvapi.Adapter.TextRowAdapter;
import com.bravonia.fmsvapi.R;

public class CreateMyLeaveFragment extends LeaveForm {
    @BindView(R.id.acetReportDate) AppCompatEditText acetReportDate;
    @BindView(R.id.acsLeavePeriod) AppCompatSpinner acsLeavePeriod;
    @BindView(R.id.acsLeaveType) AppCompatSpinner acsLeaveType;
    @BindView(R.id.llTime) LinearLayout llTime;
    @BindView(R.id.acetFromTime) AppCompatEditText acetFromTime;
    @BindView(R.id.acetToTime) AppCompatEditText acetToTime;
    @BindView(R.id.acetAvailableLeave) AppCompatEditText acetAvailableLeave;
    @BindView(R.id.acetFromDate) AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate) AppCompatEditText acetToDate;
    @BindView(R.id.acetNoOfLeave) AppCompatEditText acetNoOfLeave;
    @BindView(R.id.acetLeaveReason) AppCompatEditText acetLeaveReason;
    @BindView(R.id.cvAttachment) CardView cvAttachment;
    @BindView(R.id.actvAttachment) AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment) RecyclerView rvAttachment;
    @BindView(R.id.actvTitleLeavePeriod) AppCompatTextView actvTitleLeavePeriod;
    @BindView(R.id.actvTitleLeaveType) AppCompatTextView actvTitleLeaveType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_my_leave, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Apply for leave", 1);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // Shows picker.names; showAttachments calls notifyDataSetChanged on this adapter after
        // each file the picker adds.
        rvAttachment.setAdapter(new TextRowAdapter(picker.names, null));
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // One listener serves both spinners: the leave type spinner maps to list 0 and the
                // period spinner to list 1, the same indexes as LeaveForm.LISTS, so the selected
                // row index goes straight to choose. A spinner also reports its initial selection
                // once an adapter is set, so the first type and period get chosen without a tap.
                choose(parent == acsLeaveType ? 0 : 1, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        acsLeaveType.setOnItemSelectedListener(listener);
        acsLeavePeriod.setOnItemSelectedListener(listener);
        // Fields go in the order of LeaveForm.KEYS: report date, from date, to date, from time, to
        // time, count, reason. llTime is the only view toggled for hourly periods, and
        // acetAvailableLeave receives the chosen type's AvailableLeave.
        form(acetAvailableLeave, new View[]{llTime}, acetReportDate, acetFromDate, acetToDate, acetFromTime, acetToTime, acetNoOfLeave, acetLeaveReason);
    }

    @Override
    void onListsLoaded() {
        // List 0 (leave types) goes to the type spinner and list 1 (periods) to the period
        // spinner; list 2, the reasons, gets no spinner and is offered only through the reason
        // search dialog.
        for (int list = 0; list < 2; list++) {
            (list == 0 ? acsLeaveType : acsLeavePeriod).setAdapter(
                    new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, titles(list)));
        }
    }

    @Override
    void showAttachments() {
        // Refreshes the whole list rather than inserting one row, so every name in picker.names
        // shows, including the one just added.
        rvAttachment.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.acetReportDate)
    void onReportDateClicked(View view) {
        pickDate((TextView) view);
    }

    @OnClick(R.id.acetFromDate)
    void onFromDateClicked(View view) {
        pickDate((TextView) view);
    }

    @OnClick(R.id.acetToDate)
    void onToDateClicked(View view) {
        pickDate((TextView) view);
    }

    @OnClick(R.id.acetFromTime)
    void onFromTimeClicked(View view) {
        pickTime((TextView) view);
    }

    @OnClick(R.id.acetToTime)
    void onToTimeClicked(View view) {
        pickTime((TextView) view);
    }

    @OnClick(R.id.acibSearchReason)
    void onSearchReasonClicked(View view) {
        // List 2 is the reasons list; pick only writes the chosen title into the reason field,
        // because choose is skipped for that list.
        pick(acetLeaveReason, 2);
    }

    @OnClick(R.id.cvAttachment)
    void selectAttachmentOption(View view) {
        pickAttachment();
    }

    @OnClick(R.id.acbCreateLeave)
    void onCreateLeaveClicked(View view) {
        // Validation and the request both happen in applyLeave; nothing is sent while a required
        // field is empty.
        applyLeave();
    }
}
