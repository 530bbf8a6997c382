package com.bravonia.fmsvapi.Fragments.assignTask;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bravonia.fmsvapi.Adapter.TextRowAdapter;
import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.Common_Methods;
import com.bravonia.fmsvapi.Utils.ConnectionUtil;
import com.bravonia.fmsvapi.api.WebApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignedTaskListFragment extends BaseFragment {
    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    @BindView(R.id.rvByMe)
    RecyclerView rvByMe;
    @BindView(R.id.actvNoRecordIAssigned)
    AppCompatTextView actvNoRecordIAssigned;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.llAddTask)
    LinearLayout llAddTask;
    @BindView(R.id.fabCreateTask)
    FloatingActionButton fabCreateTask;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;

    JsonArray tasks = new JsonArray();
    String UserId = "", state = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assigned_task_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_tasks);
        for (RecyclerView recyclerView : new RecyclerView[]{rvToMe, rvByMe}) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            setRecyclerItemDecorater(recyclerView);
        }
        UserId = Common_Methods.getLoginUser(mActivity).getUserId();
        loadTasks();
    }

    void loadTasks() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi().taskList(UserId, new Callback<JsonArray>() {
                @Override
                public void success(JsonArray taskList, Response response) {
                    methods.isProgressHide();
                    tasks = taskList;
                    showTasks();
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

    void showTasks() {
        showTasks(rvToMe, actvNoRecordForToMe, "AssignedTo", "AssignedByName");
        showTasks(rvByMe, actvNoRecordIAssigned, "AssignedBy", "AssignedToName");
    }

    /** Lists the tasks whose field is the user and whose state is the chosen one (any when none is). */
    void showTasks(RecyclerView recyclerView, View tvNoRecord, String field, String nameField) {
        final List<JsonObject> shown = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        for (JsonElement element : tasks) {
            JsonObject task = element.getAsJsonObject();
            String taskState = task.get("IsClosed").getAsBoolean() ? "Closed" : task.get("IsCompleted").getAsBoolean() ? "Completed" : "Pending";
            if (task.get(field).getAsString().equals(UserId) && (state.isEmpty() || state.equals(taskState))) {
                shown.add(task);
                rows.add(task.get(nameField).getAsString() + "\n" + task.get("Remark").getAsString() + "\n"
                        + CreateTaskFragment.date(task.get("StartDate").getAsString(), true) + " - "
                        + CreateTaskFragment.date(task.get("DueDate").getAsString(), true) + "\n" + taskState);
            }
        }
        recyclerView.setAdapter(new TextRowAdapter(rows, new TextRowAdapter.OnRowClickListener() {
            @Override
            public void onRowClick(int position) {
                mActivity.pushFragmentDontIgnoreCurrent(CreateTaskFragment.newInstance(shown.get(position)), 0);
            }
        }));
        tvNoRecord.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void filter(String taskState) {
        toggleMenu(llMenuMain, llBlure);
        state = taskState;
        showTasks();
    }

    @OnClick(R.id.llPending)
    void onPendingClicked(View view) {
        filter("Pending");
    }

    @OnClick(R.id.llCompleted)
    void onCompletedClicked(View view) {
        filter("Completed");
    }

    @OnClick(R.id.llClosed)
    void onClosedClicked(View view) {
        filter("Closed");
    }

    @OnClick(R.id.llAddTask)
    void onAddTaskClicked(View view) {
        toggleMenu(llMenuMain, llBlure);
        mActivity.pushFragmentDontIgnoreCurrent(new CreateTaskFragment(), 0);
    }

    @OnClick(R.id.fabCreateTask)
    void onCreateTaskClicked(View view) {
        toggleMenu(llMenuMain, llBlure);
    }

    @OnClick(R.id.llBlure)
    void onBlureClicked(View view) {
        toggleMenu(llMenuMain, llBlure);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Back from the task form: show the title again and the saved change.
        if (!hidden) {
            setTitle(R.string.header_tasks);
            loadTasks();
        }
    }
}
