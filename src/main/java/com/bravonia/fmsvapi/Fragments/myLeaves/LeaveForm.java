/*
 * Holds the state and behaviour shared by both leave forms: three server lists, the chosen leave
 * type and period, the field views and the attachment picker. A subclass calls form with its
 * views; form watches the two date fields and starts loading the type, period and reason lists one
 * after another, ending in onListsLoaded. Choosing a type shows its available balance, while
 * choosing a period shows or hides the time views and recomputes the day count, as any edit to
 * either date does. applyLeave checks type, period and fields in order, converts the dates and
 * posts everything with the attachments.
 */
package com.bravonia.fmsvapi.Fragments.myLeaves;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.Utils.AttachmentPicker;
import com.bravonia.fmsvapi.Utils.Common_Methods;
import com.bravonia.fmsvapi.api.WebApiClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** What both leave forms share: lists, count, time picker, attachments, request. */
public abstract class LeaveForm extends BaseFragment implements TextWatcher {
    /**
     * Index order is the list id used throughout: 0 leave types, 1 leave periods, 2 leave reasons.
     */
    static final String[] LISTS = {"LeaveTypes", "LeavePeriods", "LeaveReasons"};
    /** Request keys of the form's fields, and what a missing one asks for (times: hourly only). */
    static final String[] KEYS = {"ReportDate", "FromDate", "ToDate", "FromTime", "ToTime", "NoOfLeave", "LeaveReason"};
    /**
     * Indexed like KEYS, so MISSING[i] is the prompt for fields[i].
     */
    static final String[] MISSING = {"select report date", "select from date", "select to date", "select from time",
            "select to time", "", "enter leave reason"};
    /**
     * At most two decimals with no trailing zeros: 1.5 prints as 1.5, 2.0 as 2 and 0.333 as 0.33.
     */
    static final DecimalFormat NUMBER = new DecimalFormat("0.##");

    /**
     * Request date format; the fields are read with the base's display format and rewritten in
     * this one before sending.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Empty until loaded, so titles returns no rows and the spinners or dialogs stay empty before
     * the server answers.
     */
    JsonArray[] lists = {new JsonArray(), new JsonArray(), new JsonArray()};
    /**
     * Null until the user chooses; applyLeave refuses to send while either is null, and countLeave
     * leaves the count empty until a period exists.
     */
    JsonObject leaveType, leavePeriod;
    TextView available;
    View[] timeViews;
    TextView[] fields;
    AttachmentPicker picker = new AttachmentPicker();

    /** Takes the form's views (fields in the order of KEYS) and loads the lists. */
    void form(TextView available, View[] timeViews, TextView... fields) {
        this.available = available;
        this.timeViews = timeViews;
        this.fields = fields;
        // fields[1] and fields[2] are the from and to dates, so editing either recounts the leave.
        // form must run before any choose call, because choose and countLeave use the views stored
        // here.
        fields[1].addTextChangedListener(this);
        fields[2].addTextChangedListener(this);
        loadList(0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** A date changed: counts the leave again. */
    @Override
    public void afterTextChanged(Editable s) {
        countLeave();
    }

    /**
     * Loads the lists in a chain: each success stores its rows and requests the next index, and
     * onListsLoaded runs only after index 2. A failure stops the chain, so the later lists stay
     * empty and onListsLoaded is never called; offline, nothing is requested.
     */
    void loadList(final int list) {
        if (!online()) {
            return;
        }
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


    /**
     * No-op by default; the button form reads the lists only when a dialog opens, so it needs no
     * hook.
     */
    void onListsLoaded() {
    }

    abstract void showAttachments();

    /**
     * Takes each row's Title string in list order, so title i always belongs to row i of the same
     * list.
     */
    CharSequence[] titles(int list) {
        CharSequence[] titles = new CharSequence[lists[list].size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = lists[list].get(i).getAsJsonObject().get("Title").getAsString();
        }
        return titles;
    }

    void choose(int list, int i) {
        JsonObject row = lists[list].get(i).getAsJsonObject();
        if (list == 0) {
            leaveType = row;
            available.setText(NUMBER.format(row.get("AvailableLeave").getAsDouble()));
        } else {
            leavePeriod = row;
            for (View view : timeViews) {
                // Only the presence of the Hourly key matters, not its value.
                view.setVisibility(row.has("Hourly") ? View.VISIBLE : View.GONE);
            }
            countLeave();
        }
    }

    /**
     * Counts the days from fields[1] to fields[2] inclusive and multiplies them by the period's
     * Days. For a to date two days after the from date the span rounds to 2, plus 1 gives 3, and
     * with Days 0.5 the count is 1.5. Rounding absorbs spans an hour off a whole day, and a to
     * date one day before the from date gives 0. An unparsable date or a null period throws and
     * clears the count.
     */
    void countLeave() {
        try {
            long span = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fields[2].getText().toString()).getTime()
                    - SDF_DD_SLASH_MM_SLASH_YYYY.parse(fields[1].getText().toString()).getTime();
            fields[5].setText(NUMBER.format((Math.round(span / 86400000.0) + 1) * leavePeriod.get("Days").getAsDouble()));
        } catch (Exception e) {
            fields[5].setText("");
        }
    }

    void pick(final TextView into, final int list) {
        pickFromList(null, titles(list), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Titles are rebuilt on click, so which indexes the same list as when the dialog
                // opened; lists 0 and 1 also go through choose, while the reason list only fills
                // the text.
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
                // The dialog starts at 09:00 in 24-hour mode and writes zero-padded HH:mm, so hour
                // 7 and minute 5 become 07:05.
                into.setText(String.format("%02d:%02d", hourOfDay, minute));
            }
        }, 9, 0, true).show();
    }

    void pickAttachment() {
        pickFromList(null, new CharSequence[]{"Gallery", "Camera", "Document"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Indexes follow the option order above: 0 is the gallery, 1 the camera, and any
                // other the documents.
                if (which == 0) {
                    picker.gallery(LeaveForm.this);
                } else if (which == 1) {
                    picker.camera(LeaveForm.this);
                } else {
                    picker.document(LeaveForm.this);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker ignores results it did not start and reads that fail; the subclass shows
        // attachments only when a file was added.
        if (picker.onActivityResult(mActivity, requestCode, resultCode, data)) {
            showAttachments();
        }
    }

    /** Names the first missing field, else posts the application and shows its StatusText. */
    void applyLeave() {
        JsonObject jsonObject = new JsonObject();
        // The type is checked before the period, then the fields in KEYS order, and the first gap
        // found is the one reported.
        String missing = leaveType == null ? "select leave type" : leavePeriod == null ? "select leave period" : null;
        try {
            for (int i = 0; missing == null && i < fields.length; i++) {
                String text = fields[i].getText().toString().trim();
                // Dates (0–2), the count and the reason (5–6) are always required; the two times
                // (3–4) are required only when the period has an Hourly key. An empty optional
                // time is still added, as an empty string.
                if (text.isEmpty() && (i < 3 || i > 4 || leavePeriod.has("Hourly"))) {
                    missing = MISSING[i];
                } else {
                    // Date fields are parsed from the display format and sent as yyyy-MM-dd; the
                    // other fields go as trimmed text.
                    jsonObject.addProperty(KEYS[i], i < 3 ? sdf2.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(text)) : text);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (missing != null) {
            methods.showSnackbar(mActivity.rl_main, "Please " + missing);
            return;
        }
        jsonObject.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
        jsonObject.addProperty("LeaveTypeId", leaveType.get("LeaveTypeId").getAsString());
        jsonObject.addProperty("LeavePeriodId", leavePeriod.get("LeavePeriodId").getAsString());
        jsonObject.add("Attachments", picker.toJson());
        if (!online()) {
            return;
        }
        WebApiClient.getInstance(mActivity).getWebApi().createLeave(jsonObject, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject status, Response response) {
                methods.isProgressHide();
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, status.get("StatusText").getAsString());
                // Only StatusId 1 clears the back stack; any other status leaves the form and its
                // input in place after the message.
                if (status.get("StatusId").getAsString().equals("1")) {
                    mActivity.clearBackStack();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }
}
