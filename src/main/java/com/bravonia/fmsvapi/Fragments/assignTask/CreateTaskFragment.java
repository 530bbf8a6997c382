package com.bravonia.fmsvapi.Fragments.assignTask;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.google.gson.JsonParser;
import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.Common_Methods;
import com.bravonia.fmsvapi.Utils.ConnectionUtil;
import com.bravonia.fmsvapi.api.WebApiClient;

import java.text.SimpleDateFormat;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateTaskFragment extends BaseFragment {
    static SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

    @BindView(R.id.acetStartDate)
    AppCompatEditText acetStartDate;
    @BindView(R.id.acetDueDate)
    AppCompatEditText acetDueDate;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.acrbStudent)
    AppCompatRadioButton acrbStudent;
    @BindView(R.id.acrbEmployee)
    AppCompatRadioButton acrbEmployee;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acetName)
    AppCompatEditText acetName;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.acibSearchId)
    AppCompatImageButton acibSearchId;
    @BindView(R.id.llCompClose)
    LinearLayout llCompClose;
    @BindView(R.id.accbIsClosed)
    AppCompatCheckBox accbIsClosed;
    @BindView(R.id.accbIsCompleted)
    AppCompatCheckBox accbIsCompleted;

    /** The task being edited, or null for a new one. */
    JsonObject task;

    public static CreateTaskFragment newInstance(JsonObject task) {
        CreateTaskFragment fragment = new CreateTaskFragment();
        Bundle args = new Bundle();
        args.putString("Task", task.toString());
        fragment.setArguments(args);
        return fragment;
    }

    /** A date sent as yyyy-MM-dd shown as dd/MM/yyyy (toShown), or the other way round. */
    static String date(String date, boolean toShown) {
        try {
            return toShown ? SDF_DD_SLASH_MM_SLASH_YYYY.format(sdf2.parse(date)) : sdf2.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_task, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            task = new JsonParser().parse(getArguments().getString("Task")).getAsJsonObject();
            (task.get("UserType").getAsString().equals("Employee") ? acrbEmployee : acrbStudent).setChecked(true);
            acetIdNo.setText(task.get("IdNo").getAsString());
            acetName.setText(task.get("AssignedToName").getAsString());
            acetStartDate.setText(date(task.get("StartDate").getAsString(), true));
            acetDueDate.setText(date(task.get("DueDate").getAsString(), true));
            acetRemark.setText(task.get("Remark").getAsString());
            accbIsCompleted.setChecked(task.get("IsCompleted").getAsBoolean());
            accbIsClosed.setChecked(task.get("IsClosed").getAsBoolean());
            llCompClose.setVisibility(View.VISIBLE);
        }
        mActivity.setTitle(getString(task == null ? R.string.header_createTask : R.string.header_editTask), 2);
    }

    String userType() {
        return acrbEmployee.isChecked() ? "Employee" : "Student";
    }

    @OnClick({R.id.acetStartDate, R.id.tilStartDate})
    void onStartDateClicked(View view) {
        pickDate(acetStartDate);
    }

    @OnClick({R.id.acetDueDate, R.id.tilDueDate})
    void onDueDateClicked(View view) {
        pickDate(acetDueDate);
    }

    @OnClick(R.id.acibSearchId)
    void onSearchClicked(View view) {
        if (acetIdNo.getText().toString().trim().isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter ID no.");
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi().person(acetIdNo.getText().toString().trim(), userType(), new Callback<JsonObject>() {
                @Override
                public void success(JsonObject status, Response response) {
                    methods.isProgressHide();
                    if (status.get("StatusId").getAsString().equals("1")) {
                        acetName.setText(status.get("Name").getAsString());
                    } else {
                        acetName.setText("");
                        methods.showAlertDialogGeneral(mActivity, null, "OK", null, status.get("StatusText").getAsString());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @OnClick(R.id.cvSave)
    void onSaveClicked(View view) {
        AppCompatEditText[] fields = {acetIdNo, acetName, acetStartDate, acetDueDate, acetRemark};
        String[] missing = {"enter ID no.", "search the ID no.", "select start date", "select due date", "enter remark"};
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getText().toString().trim().isEmpty()) {
                methods.showSnackbar(mActivity.rl_main, "Please " + missing[i]);
                return;
            }
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("TaskId", task == null ? "" : task.get("TaskId").getAsString());
        jsonObject.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
        jsonObject.addProperty("UserType", userType());
        jsonObject.addProperty("IdNo", acetIdNo.getText().toString().trim());
        jsonObject.addProperty("Remark", acetRemark.getText().toString().trim());
        jsonObject.addProperty("StartDate", date(acetStartDate.getText().toString(), false));
        jsonObject.addProperty("DueDate", date(acetDueDate.getText().toString(), false));
        jsonObject.addProperty("IsCompleted", accbIsCompleted.isChecked());
        jsonObject.addProperty("IsClosed", accbIsClosed.isChecked());
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi().saveTask(jsonObject, new Callback<JsonObject>() {
            @Override
            public void success(final JsonObject status, Response response) {
                methods.isProgressHide();
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                        .setMessage(status.get("StatusText").getAsString())
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // Back to the list, which loads the tasks again when shown.
                                if (status.get("StatusId").getAsString().equals("1")) {
                                    mActivity.onBackPressed();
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
