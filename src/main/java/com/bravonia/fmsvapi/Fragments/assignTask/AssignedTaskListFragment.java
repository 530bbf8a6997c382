/*
 * Shows the user's tasks in two lists, those assigned to the user and those the user assigned,
 * from one server call made each time the screen becomes visible. Both lists are rebuilt from the
 * kept JSON array when the state filter changes, without a new request. A floating menu sets the
 * filter to pending, completed or closed, or opens CreateTaskFragment for a new task. Tapping a
 * row opens the same fragment on that task. Each row's state is derived from the IsClosed and
 * IsCompleted flags.
 */
package com.bravonia.fmsvapi.Fragments.assignTask;

import android.os.Bundle;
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
import com.bravonia.fmsvapi.api.WebApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignedTaskListFragment extends BaseFragment {
    @BindView(R.id.rvToMe) RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe) AppCompatTextView actvNoRecordForToMe;
    @BindView(R.id.rvByMe) RecyclerView rvByMe;
    @BindView(R.id.actvNoRecordIAssigned) AppCompatTextView actvNoRecordIAssigned;
    @BindView(R.id.llMenuMain) LinearLayout llMenuMain;
    @BindView(R.id.llPending) LinearLayout llPending;
    @BindView(R.id.llCompleted) LinearLayout llCompleted;
    @BindView(R.id.llClosed) LinearLayout llClosed;
    @BindView(R.id.llAddTask) LinearLayout llAddTask;
    @BindView(R.id.fabCreateTask) FloatingActionButton fabCreateTask;
    @BindView(R.id.llBlure) LinearLayout llBlure;

    /**
     * The last fetched tasks; empty until the first response, so a filter applied before then
     * shows no rows.
     */
    JsonArray tasks = new JsonArray();
    /**
     * state is the filter, where empty means tasks of every state pass.
     */
    String UserId, state = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assigned_task_list, container, false);
        ButterKnife.bind(this, view);
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        rvByMe.setLayoutManager(new LinearLayoutManager(mActivity));
        UserId = Common_Methods.getLoginUser(mActivity).getUserId();
        // Called directly because onHiddenChanged fires only when the hidden state later changes,
        // not on first creation.
        onHiddenChanged(false);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Tasks", 1);
        }
        // online() is evaluated only after the hidden check, so hiding never shows progress or a
        // snackbar.
        if (!hidden && online()) {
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
        }
    }

    void showTasks() {
        // The same array feeds both lists: a task goes to the first when AssignedTo is the user
        // and to the second when AssignedBy is, so a self-assigned task shows in both.
        showTasks(rvToMe, actvNoRecordForToMe, "AssignedTo", "From ", "AssignedByName");
        showTasks(rvByMe, actvNoRecordIAssigned, "AssignedBy", "To ", "AssignedToName");
    }

    void showTasks(RecyclerView list, View noRecord, String field, String prefix, String nameField) {
        final List<JsonObject> shown = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        for (JsonElement element : tasks) {
            JsonObject task = element.getAsJsonObject();
            // Closed wins over completed: a task with both flags true shows as Closed, and one
            // with neither shows as Pending.
            String taskState = task.get("IsClosed").getAsBoolean() ? "Closed" : task.get("IsCompleted").getAsBoolean() ? "Completed" : "Pending";
            // Ids are compared as strings with the user's id; with a filter such as "Completed",
            // only tasks of that derived state pass.
            if (task.get(field).getAsString().equals(UserId) && (state.isEmpty() || state.equals(taskState))) {
                shown.add(task);
                // Dates are flipped by CreateTaskFragment.date, so a yyyy-MM-dd value is shown as
                // dd/MM/yyyy.
                rows.add(prefix + task.get(nameField).getAsString() + "\n" + task.get("Remark").getAsString() + "\n"
                        + CreateTaskFragment.date(task.get("StartDate").getAsString()) + " - "
                        + CreateTaskFragment.date(task.get("DueDate").getAsString()) + "\n" + taskState);
            }
        }
        // A new adapter is made on each rebuild. shown keeps the tasks in row order, so a tapped
        // position maps back to its JSON object.
        list.setAdapter(new TextRowAdapter(rows, new TextRowAdapter.OnRowClickListener() {
            @Override
            public void onRowClick(int position) {
                CreateTaskFragment fragment = new CreateTaskFragment();
                // The edit screen gets the same JsonObject, not a copy.
                fragment.task = shown.get(position);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);
            }
        }));
        noRecord.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void filter(String taskState) {
        // Each filter also closes the menu that offered it.
        toggleMenu(llMenuMain, llBlure);
        state = taskState;
        showTasks();
    }

    @OnClick(R.id.llPending)
    void onPendingClicked(View view) { filter("Pending"); }

    @OnClick(R.id.llCompleted)
    void onCompletedClicked(View view) { filter("Completed"); }

    @OnClick(R.id.llClosed)
    void onClosedClicked(View view) { filter("Closed"); }

    @OnClick(R.id.llAddTask)
    void onAddTaskClicked(View view) {
        toggleMenu(llMenuMain, llBlure);
        // No task is set, so the fragment opens in create mode.
        mActivity.pushFragmentDontIgnoreCurrent(new CreateTaskFragment(), 0);
    }

    @OnClick(R.id.fabCreateTask)
    void onCreateTaskClicked(View view) { toggleMenu(llMenuMain, llBlure); }

    /**
     * Tapping the shade behind the menu closes it.
     */
    @OnClick(R.id.llBlure)
    void onBlureClicked(View view) { toggleMenu(llMenuMain, llBlure); }
}
