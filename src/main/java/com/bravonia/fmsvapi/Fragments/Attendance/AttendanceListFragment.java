/*
 * Shows the logged-in user's monthly attendance rows in a vertical list. Rows come only from the
 * local DBFlow table, and no network call is made here. Once the view exists, onViewCreated binds
 * the RecyclerView, adjusts the host activity's title and bars, and then queries the table and
 * attaches an adapter. When the fragment is shown again after being hidden, only the title and
 * title bar are set again, and the list is not reloaded.
 */
package com.bravonia.fmsvapi.Fragments.Attendance;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.fmsvapi.Adapter.AttendanceListAdapter;
import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.Common_Methods;
import com.bravonia.fmsvapi.response.StudentAttendanceMonth_Table;
import com.bravonia.fmsvapi.response.StudentAttendanceMonth_Table_Table;

import java.util.List;

public class AttendanceListFragment extends BaseFragment {
    /**
     * Bundle keys under which newInstance stores its two strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    @BindView(R.id.rv_attendance)
    RecyclerView rv_attendance;

    private RecyclerView.LayoutManager layoutManager;

    public AttendanceListFragment() {
    }

    /**
     * Puts both strings into the argument bundle, so they travel with the fragment when the system
     * recreates it. A null string is stored as null.
     */
    public static AttendanceListFragment newInstance(String param1, String param2) {
        AttendanceListFragment fragment = new AttendanceListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initComponent, because rv_attendance stays null until this binding fills
        // it.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Attendance", 2);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        initComponent();
    }

    /**
     * Sets up the layout manager before loadDataFromDb, so the adapter is attached to a
     * RecyclerView that can already lay out rows.
     */
    public void initComponent() {
        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip a
        // full relayout when items change.
        rv_attendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_attendance.setLayoutManager(layoutManager);

        loadDataFromDb();
    }

    /**
     * Runs the query on the calling thread, which is the UI thread from onViewCreated, and keeps
     * only rows whose Login_UserId matches the logged-in user's id. If no row matches, no adapter
     * is set and the list stays blank.
     */
    void loadDataFromDb() {
        List<StudentAttendanceMonth_Table> monthsList = new Select()
                .from(StudentAttendanceMonth_Table.class)
                .where(StudentAttendanceMonth_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList();


        if (monthsList != null && monthsList.size() > 0) {

            final AttendanceListAdapter adapter = new AttendanceListAdapter(mActivity, monthsList);
            rv_attendance.setAdapter(adapter);


        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again. The drawer call and the data load
        // from onViewCreated are not repeated here.
        if (!hidden) {
            mActivity.setTitle("Attendance", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
