package com.bravonia.fmsvapi.Fragments.createBehavior;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import butterknife.*;

import com.bravonia.fmsvapi.Adapter.TextRowAdapter;
import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.*;
import com.bravonia.fmsvapi.api.WebApiClient;
import com.google.gson.*;

import java.text.SimpleDateFormat;
import java.util.*;

import retrofit.*;
import retrofit.client.Response;

public class CreateBehaviorListFragment extends BaseFragment {
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id_2.llNoDataFound) LinearLayout llNoDataFound;
    @BindView(R.id_2.rvBehaviourList) RecyclerView rvBehaviourList;
    @BindView(R.id_2.llBlure) LinearLayout llBlure;
    @BindView(R.id_2.llMenuMain) LinearLayout llMenuMain;
    @BindView(R.id_2.llAddBehaviour) LinearLayout llAddBehaviour;
    @BindView(R.id_2.llSearch) LinearLayout llSearch;
    @BindView(R.id_2.fabMenu) FloatingActionButton fabMenu;

    JsonArray behaviours = new JsonArray();
    List<String> rows = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_behavior_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_behaviour);
        rvBehaviourList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBehaviourList.setAdapter(new TextRowAdapter(rows, null));
        setRecyclerItemDecorater(rvBehaviourList);
        loadBehaviourList();
    }

    public void loadBehaviourList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi().behaviourList(Common_Methods.getLoginUser(mActivity).getUserId(),
                    new Callback<JsonArray>() {
                        @Override
                        public void success(JsonArray list, Response response) {
                            methods.isProgressHide();
                            behaviours = list;
                            showList("");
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

    /** Shows the records whose student name or ID no. contains the search text. */
    void showList(String search) {
        rows.clear();
        for (JsonElement element : behaviours) {
            JsonObject behaviour = element.getAsJsonObject();
            String name = behaviour.get("StudentName").getAsString(), idNo = behaviour.get("IdNo").getAsString();
            if (name.toLowerCase().contains(search) || idNo.toLowerCase().contains(search)) {
                String date = behaviour.get("BehaviourDate").getAsString();
                try {
                    date = SDF_DD_SLASH_MM_SLASH_YYYY.format(sdf2.parse(date));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rows.add(name + " (" + idNo + ")\n" + behaviour.get("BehaviourType").getAsString() + ", " + date
                        + "\n" + behaviour.get("Title").getAsString());
            }
        }
        rvBehaviourList.getAdapter().notifyDataSetChanged();
        llNoDataFound.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id_2.fabMenu)
    void onMenuClicked(View view) {
        toggleMenu(llMenuMain, llBlure);
    }

    @OnClick(R.id_2.llBlure)
    void onBlureClicked(View view) {
        toggleMenu(llMenuMain, llBlure);
    }

    @OnClick(R.id_2.llSearch)
    void onSearchClicked(View view) {
        toggleMenu(llMenuMain, llBlure);
        final EditText etSearch = new EditText(mActivity);
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle("Student name or ID no.").setView(etSearch)
                .setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showList(etSearch.getText().toString().trim().toLowerCase());
                    }
                }).show();
    }

    @OnClick(R.id_2.llAddBehaviour)
    void onCreateBehaviourClicked(View view) {
        toggleMenu(llMenuMain, llBlure);
        mActivity.pushFragmentDontIgnoreCurrent(new CreateBehaviourAddFragment(), 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_behaviour);
            loadBehaviourList();
        }
    }
}
