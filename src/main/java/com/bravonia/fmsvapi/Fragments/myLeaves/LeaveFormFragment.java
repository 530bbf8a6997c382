package com.bravonia.fmsvapi.Fragments.myLeaves;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.AttachmentPicker;
import com.bravonia.fmsvapi.Utils.Common_Methods;
import com.bravonia.fmsvapi.Utils.ConnectionUtil;
import com.bravonia.fmsvapi.api.WebApiClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** What both leave forms share: the leave lists, the leave count, the time picker, attachments and the request. */
public abstract class LeaveFormFragment extends BaseFragment {
    static final String[] LISTS = {"LeaveTypes", "LeavePeriods", "LeaveReasons"};
    static final String[] TITLES = {"Select leave type", "Select leave period", "Select leave reason"};
    static final DecimalFormat NUMBER = new DecimalFormat("0.##");

    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
    JsonArray[] lists = {new JsonArray(), new JsonArray(), new JsonArray()};
    JsonObject leaveType, leavePeriod;
    TextView reportDate, fromDate, toDate, fromTime, toTime, noOfLeave, reason, available;
    View[] timeViews;
    AttachmentPicker picker = new AttachmentPicker();

    /** Takes the form's fields, counts the leave as its dates or times change, and loads the lists. */
    void form(TextView reportDate, TextView fromDate, TextView toDate, TextView fromTime, TextView toTime,
              TextView noOfLeave, TextView reason, TextView available, View... timeViews) {
        this.reportDate = reportDate;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.noOfLeave = noOfLeave;
        this.reason = reason;
        this.available = available;
        this.timeViews = timeViews;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                countLeave();
            }
        };
        for (TextView view : new TextView[]{fromDate, toDate, fromTime, toTime}) {
            view.addTextChangedListener(watcher);
        }
        loadList(0);
    }

    /** Loads the leave types (with the user's balance), then the periods, then the reasons. */
    void loadList(final int list) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi().leaveList(LISTS[list], Common_Methods.getLoginUser(mActivity).getUserId(),
                new Callback<JsonArray>() {
                    @Override
                    public void success(JsonArray rows, Response response) {
                        methods.isProgressHide();
                        lists[list] = rows;
                        if (list < 2) {
                            loadList(list + 1);
                        } else {
                            onListsLoaded();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    void onListsLoaded() {
    }

    abstract void showAttachments();

    CharSequence[] titles(int list) {
        CharSequence[] titles = new CharSequence[lists[list].size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = lists[list].get(i).getAsJsonObject().get("Title").getAsString();
        }
        return titles;
    }

    /** Row i (none when negative) of the types or the periods becomes the chosen one. */
    void choose(int list, int i) {
        JsonObject row = i < 0 ? null : lists[list].get(i).getAsJsonObject();
        if (list == 0) {
            leaveType = row;
            available.setText(row == null ? "" : NUMBER.format(row.get("AvailableLeave").getAsDouble()));
        } else {
            leavePeriod = row;
            for (View view : timeViews) {
                view.setVisibility(hourly() ? View.VISIBLE : View.GONE);
            }
            countLeave();
        }
    }

    boolean hourly() {
        return leavePeriod != null && leavePeriod.has("Hourly");
    }

    /** Days of leave: the dates (or the hours) times the period's days per date (or per hour). */
    void countLeave() {
        try {
            SimpleDateFormat format = hourly() ? sdfTime : SDF_DD_SLASH_MM_SLASH_YYYY;
            long span = format.parse((hourly() ? toTime : toDate).getText().toString()).getTime()
                    - format.parse((hourly() ? fromTime : fromDate).getText().toString()).getTime();
            noOfLeave.setText(NUMBER.format((hourly() ? span / 3600000.0 : Math.round(span / 86400000.0) + 1) * leavePeriod.get("Days").getAsDouble()));
        } catch (Exception e) {
            noOfLeave.setText("");
        }
    }

    /** Lets the user pick a row of the list; its title goes into the view. */
    void pick(final TextView into, final int list) {
        pickFromList(TITLES[list], titles(list), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                into.setText(titles(list)[which]);
                if (list < 2) {
                    choose(list, which);
                }
            }
        });
    }

    void pickTime(final TextView into) {
        new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                into.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
            }
        }, 9, 0, true).show();
    }

    void pickAttachment() {
        pickFromList("Attach from", new CharSequence[]{"Gallery", "Camera", "Document"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    picker.gallery(LeaveFormFragment.this);
                } else if (which == 1) {
                    picker.camera(LeaveFormFragment.this);
                } else {
                    picker.document(LeaveFormFragment.this);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (picker.onActivityResult(mActivity, requestCode, resultCode, data)) {
            showAttachments();
        }
    }

    /** Names the first missing field, else posts the application and shows its StatusText. */
    void applyLeave() {
        String missing = reportDate.length() == 0 ? "select report date" : leaveType == null ? "select leave type"
                : leavePeriod == null ? "select leave period" : fromDate.length() == 0 ? "select from date"
                : toDate.length() == 0 ? "select to date" : hourly() && fromTime.length() == 0 ? "select from time"
                : hourly() && toTime.length() == 0 ? "select to time"
                : reason.getText().toString().trim().isEmpty() ? "enter leave reason" : null;
        if (missing != null) {
            methods.showSnackbar(mActivity.rl_main, "Please " + missing);
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
        jsonObject.addProperty("LeaveTypeId", leaveType.get("LeaveTypeId").getAsString());
        jsonObject.addProperty("LeavePeriodId", leavePeriod.get("LeavePeriodId").getAsString());
        TextView[] views = {reportDate, fromDate, toDate, fromTime, toTime, noOfLeave, reason};
        String[] keys = {"ReportDate", "FromDate", "ToDate", "FromTime", "ToTime", "NoOfLeave", "LeaveReason"};
        try {
            for (int i = 0; i < views.length; i++) {
                String text = views[i].getText().toString().trim();
                jsonObject.addProperty(keys[i], i < 3 ? sdf2.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(text)) : text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        jsonObject.add("Attachments", picker.toJson());
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi().createLeave(jsonObject, new Callback<JsonObject>() {
            @Override
            public void success(final JsonObject status, Response response) {
                methods.isProgressHide();
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                        .setMessage(status.get("StatusText").getAsString())
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // An accepted application closes the form.
                                if (status.get("StatusId").getAsString().equals("1")) {
                                    mActivity.clearBackStack();
                                }
                            }
                        }).show();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }
}
