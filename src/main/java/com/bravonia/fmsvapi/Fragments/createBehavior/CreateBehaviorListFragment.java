/*
 * Lists behaviour records fetched once from the server and filters them locally by a search typed
 * in a dialog. behaviours holds the raw answer, and showList rebuilds rows from it on each search;
 * the adapter holds rows and is refreshed in place. The floating menu toggles an overlay offering
 * search and add. Add opens CreateBehaviourAddFragment, which on success pushes a new instance of
 * this list that fetches again.
 */
package com.bravonia.fmsvapi.Fragments.createBehavior;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.fmsvapi.Adapter.TextRowAdapter;
import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.api.WebApiClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateBehaviorListFragment extends BaseFragment {
    @BindView(R.id.llNoDataFound) LinearLayout llNoDataFound;
    @BindView(R.id.rvBehaviourList) RecyclerView rvBehaviourList;
    @BindView(R.id.llBlure) LinearLayout llBlure;
    @BindView(R.id.llMenuMain) LinearLayout llMenuMain;
    @BindView(R.id.llAddBehaviour) LinearLayout llAddBehaviour;
    @BindView(R.id.llSearch) LinearLayout llSearch;
    @BindView(R.id.fabMenu) FloatingActionButton fabMenu;
    /**
     * Raw records; the array is empty until the request answers, so a search before then lists
     * nothing.
     */
    JsonArray behaviours = new JsonArray();
    /**
     * Also owned by the adapter, so it is only cleared and refilled, never replaced.
     */
    List<String> rows = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_behavior_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Behaviour", 1);
        rvBehaviourList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBehaviourList.setAdapter(new TextRowAdapter(rows, null));
        // Offline, the request is skipped and the list stays empty.
        if (online()) {
            WebApiClient.getInstance(mActivity).getWebApi().behaviourList(new Callback<JsonArray>() {
                @Override
                public void success(JsonArray list, Response response) {
                    methods.isProgressHide();
                    behaviours = list;
                    // An empty search matches every record, since every string contains "".
                    showList("");
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }
    }

    void showList(String search) {
        rows.clear();
        for (JsonElement element : behaviours) {
            JsonObject b = element.getAsJsonObject();
            // Each record must carry StudentName, IdNo, BehaviourDate, BehaviourType and Title as
            // strings.
            String name = b.get("StudentName").getAsString(), idNo = b.get("IdNo").getAsString();
            // BehaviourDate is expected as year-month-day, and its parts are shown as
            // day/month/year.
            String[] date = b.get("BehaviourDate").getAsString().split("-");
            // search must already be lower case; joining with a line break keeps a single-line
            // query from matching across the end of the name and the start of the ID.
            if ((name + "\n" + idNo).toLowerCase().contains(search)) {
                // Each row has three lines: "Name (IdNo)", then the type and date, then the title.
                rows.add(name + " (" + idNo + ")\n" + b.get("BehaviourType").getAsString() + ", "
                        + date[2] + "/" + date[1] + "/" + date[0] + "\n" + b.get("Title").getAsString());
            }
        }
        rvBehaviourList.getAdapter().notifyDataSetChanged();
        llNoDataFound.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.fabMenu)
    void onMenuClicked(View v) {
        toggleMenu(llMenuMain, llBlure);
    }

    @OnClick(R.id.llBlure)
    void onBlureClicked(View v) {
        toggleMenu(llMenuMain, llBlure);
    }

    @OnClick(R.id.llSearch)
    void onSearchClicked(View v) {
        toggleMenu(llMenuMain, llBlure);
        final EditText etSearch = new EditText(mActivity);
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle("Student name or ID no.").setView(etSearch)
                .setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed and lower-cased here because showList compares it as is against
                        // lower-cased text.
                        showList(etSearch.getText().toString().trim().toLowerCase());
                    }
                }).show();
    }

    @OnClick(R.id.llAddBehaviour)
    void onCreateBehaviourClicked(View v) {
        toggleMenu(llMenuMain, llBlure);
        // After a save, CreateBehaviourAddFragment pushes a new list, so this instance is not
        // shown again from there.
        mActivity.pushFragmentDontIgnoreCurrent(new CreateBehaviourAddFragment(), 0);
    }
}
