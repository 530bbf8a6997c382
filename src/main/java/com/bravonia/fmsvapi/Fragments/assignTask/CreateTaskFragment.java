/*
 * Creates a task, or edits the task object set before the view is built, and saves it through one
 * server call. The five text fields line up by index with KEYS and MISSING, which together drive
 * filling, validation and the request body. An ID number can be looked up to fill the name. The
 * lookup and the save share one callback, which tells the two replies apart by whether a Name
 * field is present. A save with StatusId "1" returns to the previous screen.
 */
package com.bravonia.fmsvapi.Fragments.assignTask;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.Common_Methods;
import com.bravonia.fmsvapi.api.WebApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateTaskFragment extends BaseFragment {
    /**
     * Index-aligned with fields and MISSING; the first two are dates, which date() converts in
     * both directions.
     */
    static String[] KEYS = {"StartDate", "DueDate", "IdNo", "AssignedToName", "Remark"};
    /**
     * Message endings per field; the fourth asks for a search, because the name is filled by the
     * ID lookup.
     */
    static String[] MISSING = {"select start date", "select due date", "enter ID no.", "search the ID no.", "enter remark"};

    @BindView(R.id.acetStartDate) AppCompatEditText acetStartDate;
    @BindView(R.id.acetDueDate) AppCompatEditText acetDueDate;
    @BindView(R.id.rgStdEmp) RadioGroup rgStdEmp;
    @BindView(R.id.acrbStudent) AppCompatRadioButton acrbStudent;
    @BindView(R.id.acrbEmployee) AppCompatRadioButton acrbEmployee;
    @BindView(R.id.acetIdNo) AppCompatEditText acetIdNo;
    @BindView(R.id.acetName) AppCompatEditText acetName;
    @BindView(R.id.acetRemark) AppCompatEditText acetRemark;
    @BindView(R.id.acibSearchId) AppCompatImageButton acibSearchId;
    @BindView(R.id.llCompClose) LinearLayout llCompClose;
    @BindView(R.id.accbIsClosed) AppCompatCheckBox accbIsClosed;
    @BindView(R.id.accbIsCompleted) AppCompatCheckBox accbIsCompleted;

    JsonObject task;
    AppCompatEditText[] fields;

    /**
     * Works both ways: a-b-c becomes c/b/a, and c/b/a becomes a-b-c, so the server's dash form and
     * the screen's slash form convert into each other. Input with fewer than three parts throws.
     */
    static String date(String date) {
        String[] parts = date.split("[-/]");
        String separator = date.contains("-") ? "/" : "-";
        return parts[2] + separator + parts[1] + separator + parts[0];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_task, container, false);
        ButterKnife.bind(this, view);
        fields = new AppCompatEditText[]{acetStartDate, acetDueDate, acetIdNo, acetName, acetRemark};
        // Set by the list screen before the view is built; when null, the form starts empty in
        // create mode.
        if (task != null) {
            // Any UserType other than "Employee" leaves the employee button unchecked.
            acrbEmployee.setChecked(task.get("UserType").getAsString().equals("Employee"));
            for (int i = 0; i < fields.length; i++) {
                String value = task.get(KEYS[i]).getAsString();
                // Dates arrive in the dash form and are shown in the slash form.
                fields[i].setText(i < 2 ? date(value) : value);
            }
            accbIsCompleted.setChecked(task.get("IsCompleted").getAsBoolean());
            accbIsClosed.setChecked(task.get("IsClosed").getAsBoolean());
            // The completed and closed boxes are shown only when editing.
            llCompClose.setVisibility(View.VISIBLE);
        }
        mActivity.setTitle(task == null ? "Create Task" : "Edit Task", 2);
        return view;
    }

    @OnClick({R.id.acetStartDate, R.id.tilStartDate})
    void onStartDateClicked(View view) { pickDate(acetStartDate); }

    @OnClick({R.id.acetDueDate, R.id.tilDueDate})
    void onDueDateClicked(View view) { pickDate(acetDueDate); }

    @OnClick(R.id.acibSearchId)
    void onSearchClicked(View view) {
        String idNo = acetIdNo.getText().toString().trim();
        // The old name is cleared before any lookup, so an empty ID or a failed search leaves it
        // empty, and saving then asks for a search.
        acetName.setText("");
        if (idNo.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please " + MISSING[2]);
        } else if (online()) {
            // The type sent follows the radio button checked at the time of the search.
            WebApiClient.getInstance(mActivity).getWebApi().person(idNo, acrbEmployee.isChecked() ? "Employee" : "Student", callback);
        }
    }

    @OnClick(R.id.cvSave)
    void onSaveClicked(View view) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < fields.length; i++) {
            String text = fields[i].getText().toString().trim();
            // Checks stop at the first empty field in KEYS order, so only one message shows at a
            // time.
            if (text.isEmpty()) {
                methods.showSnackbar(mActivity.rl_main, "Please " + MISSING[i]);
                return;
            }
            // Dates go back in the dash form.
            body.addProperty(KEYS[i], i < 2 ? date(text) : text);
        }
        // Empty for a new task, otherwise the edited task's id.
        body.addProperty("TaskId", task == null ? "" : task.get("TaskId").getAsString());
        body.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
        body.addProperty("UserType", acrbEmployee.isChecked() ? "Employee" : "Student");
        // Sent as JSON booleans; when creating, the boxes are hidden and their current states are
        // sent as they are.
        body.addProperty("IsCompleted", accbIsCompleted.isChecked());
        body.addProperty("IsClosed", accbIsClosed.isChecked());
        if (online()) {
            WebApiClient.getInstance(mActivity).getWebApi().saveTask(body, callback);
        }
    }


    Callback<JsonObject> callback = new Callback<JsonObject>() {
        @Override
        public void success(JsonObject status, Response response) {
            methods.isProgressHide();
            // A reply with Name is a lookup result; it only fills the name and shows no alert.
            if (status.has("Name")) {
                acetName.setText(status.get("Name").getAsString());
                return;
            }
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, status.get("StatusText").getAsString());
            // The alert shows for every save reply; only StatusId "1" also leaves the screen.
            if (status.get("StatusId").getAsString().equals("1")) {
                mActivity.onBackPressed();
            }
        }

        @Override
        public void failure(RetrofitError error) {
            methods.isProgressHide();
            mActivity.errorType(error);
        }
    };
}
