/*
 * Shows the student register for one attendance session and submits each student's presence to the
 * server. onCreate reads the session keys (date, type, class, division, subject, subject batch,
 * repeat count) from the arguments. onActivityCreated then overwrites BatchId and adds the user
 * and organisation ids from the logged-in user, fills the header labels from locally stored lookup
 * tables, and calls loadStudentRegisterList. That method fetches the register from the web API,
 * replaces the matching local rows with the fetched ones, and lets loadData read them back into
 * the list the adapter shows; when offline, only the local rows are shown. The submit button posts
 * each row's IsPresent and AcademicId and, on a success status, stores the selection in per-user
 * preferences and opens CreateAttendanceFragment.
 */
package com.bravonia.fmsvapi.Fragments.Attendance;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.fmsvapi.Adapter.MakeAttendanceAdapter;
import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.Common_Methods;
import com.bravonia.fmsvapi.Utils.ConnectionUtil;
import com.bravonia.fmsvapi.api.WebApiClient;
import com.bravonia.fmsvapi.response.AttendanceClassList;
import com.bravonia.fmsvapi.response.AttendanceClassList_Table;
import com.bravonia.fmsvapi.response.AttendanceDivisionList;
import com.bravonia.fmsvapi.response.AttendanceDivisionList_Table;
import com.bravonia.fmsvapi.response.AttendanceStudentRegisterList;
import com.bravonia.fmsvapi.response.AttendanceStudentRegisterList_Table;
import com.bravonia.fmsvapi.response.AttendanceSubjectList;
import com.bravonia.fmsvapi.response.AttendanceSubjectList_Table;
import com.bravonia.fmsvapi.response.AttendanceTypeList;
import com.bravonia.fmsvapi.response.AttendanceTypeList_Table;
import com.bravonia.fmsvapi.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MakeAttendanceFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * sdf2 parses the stored and transmitted yyyy-MM-dd date, and sdf1 reformats it as dd/MM/yyyy
     * for the date label only.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvClass)
    TextView tvClass;

    @BindView(R.id.tvSubject)
    TextView tvSubject;

    @BindView(R.id.tvAttType)
    TextView tvAttType;

    @BindView(R.id.rv_circular)
    RecyclerView rvAttendance;
    private RecyclerView.LayoutManager layoutManager;

    MakeAttendanceAdapter makeAttendanceAdapter;

    @BindView(R.id.btn_submit)
    Button btn_submit;
    /**
     * Starts empty and is handed to the adapter in onViewCreated; loadData later replaces it with
     * each query result, and updateRegister builds the Presence array from whatever list is held
     * here.
     */
    List<AttendanceStudentRegisterList> attendanceStudentRegisterLists = new ArrayList<>();

    /**
     * Session keys shared by the local query, the local delete, the API request and the submit
     * payload; they default to empty strings, so absent arguments become "" rather than null.
     */
    String AttendanceDate = "", AttendanceTypeId = "", BatchId = "", UserId = "", Presence = "", ClassId = "", SubjectId = "",
            DivisionId = "", OrgGroupId = "", OrgId = "", RepeatCount = "", SubjectBatchId = "";

    /**
     * Sets no arguments, so unless the caller attaches a Bundle before creation, every session key
     * stays empty.
     */
    public static MakeAttendanceFragment newInstance() {
        return new MakeAttendanceFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every key is read as a string with "" as the default; BatchId read here is later
        // replaced by the logged-in user's value in onActivityCreated.
        if (getArguments() != null) {
            AttendanceDate = getArguments().getString("AttendanceDate", "");
            AttendanceTypeId = getArguments().getString("AttendanceTypeId", "");
            BatchId = getArguments().getString("BatchId", "");
            ClassId = getArguments().getString("ClassId", "");
            DivisionId = getArguments().getString("DivisionId", "");
            SubjectBatchId = getArguments().getString("SubjectBatchId", "");
            SubjectId = getArguments().getString("SubjectId", "");
            RepeatCount = getArguments().getString("RepeatCount", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_make_attendance, container, false);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any view field is touched; onActivityCreated and loadData both
        // rely on these fields being set.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_takeAttendance);

        rvAttendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAttendance.setLayoutManager(layoutManager);
        // The adapter starts over the empty list, so loadData normally takes its addData branch
        // rather than creating a new adapter.
        makeAttendanceAdapter = new MakeAttendanceAdapter(mActivity, attendanceStudentRegisterLists);
        rvAttendance.setAdapter(makeAttendanceAdapter);
        setRecyclerItemDecorater(rvAttendance);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // BatchId from the login record overrides the argument value; UserId, OrgId and OrgGroupId
        // become extra query keys and, later, part of the preferences file name.
        Login_Response_Table loginUserDetails = Common_Methods.getLoginUser(mActivity);
        BatchId = loginUserDetails.getBatchId();
        UserId = loginUserDetails.getUserId();
        OrgId = loginUserDetails.getOrgId();
        OrgGroupId = loginUserDetails.getOrgGroupId();
        AttendanceSubjectList attendanceSubjectListsSelect = new Select()
                .from(AttendanceSubjectList.class)
                .where(AttendanceSubjectList_Table.SubjectId.eq(SubjectId)).querySingle();

        // An unparsable or empty AttendanceDate is only printed, leaving tvDate with its layout
        // text.
        try {
            Date d = sdf2.parse(AttendanceDate);
            tvDate.setText(sdf1.format(d));
        } catch (Exception e) {
            e.printStackTrace();
        }

        AttendanceClassList attendanceClassList = new Select()
                .from(AttendanceClassList.class)
                .where(AttendanceClassList_Table.ClassId.eq(ClassId)).querySingle();
        AttendanceDivisionList attendanceDivisionList = new Select()
                .from(AttendanceDivisionList.class)
                .where(AttendanceDivisionList_Table.DivisionId.eq(DivisionId)).querySingle();
        // The class label is set only when both lookups find a row, shown as class title, a dash,
        // then division title.
        if (attendanceClassList != null && attendanceDivisionList != null) {
            tvClass.setText(attendanceClassList.getClassTitle() + " - " + attendanceDivisionList.getDivisionTitle());
        }

        AttendanceTypeList attendanceTypeList = new Select()
                .from(AttendanceTypeList.class)
                .where(AttendanceTypeList_Table.AttendanceTypeId.eq(AttendanceTypeId)).querySingle();
        if (attendanceTypeList != null) {
            tvAttType.setText(attendanceTypeList.getAttendanceType());
        }


        // Rows appear only through this call, on whichever of its network or local paths runs.
        loadStudentRegisterList();

    }

    /**
     * Reads the rows stored for exactly this user and session, ordered by IdVal ascending, then
     * switches between list and empty state. tvSubject shows the row count, so 3 rows display "3".
     * With at least one row the list and submit button are shown; zero rows or a null result shows
     * tvNoData and hides both.
     */
    private void loadData() {
        attendanceStudentRegisterLists = new Select()
                .from(AttendanceStudentRegisterList.class)
                .where(AttendanceStudentRegisterList_Table.UserId.eq(UserId))
                .and(AttendanceStudentRegisterList_Table.AttendanceDate.eq(AttendanceDate))
                .and(AttendanceStudentRegisterList_Table.RepeatCount.eq(RepeatCount))
                .and(AttendanceStudentRegisterList_Table.AttendanceTypeId.eq(AttendanceTypeId))
                .and(AttendanceStudentRegisterList_Table.BatchId.eq(BatchId))
                .and(AttendanceStudentRegisterList_Table.ClassId.eq(ClassId))
                .and(AttendanceStudentRegisterList_Table.DivisionId.eq(DivisionId))
                .and(AttendanceStudentRegisterList_Table.OrgId.eq(OrgId))
                .and(AttendanceStudentRegisterList_Table.SubjectBatchId.eq(SubjectBatchId))
                .and(AttendanceStudentRegisterList_Table.SubjectId.eq(SubjectId))
                .orderBy(AttendanceStudentRegisterList_Table.IdVal, true).queryList();
        if (attendanceStudentRegisterLists != null) {
            tvSubject.setText("" + attendanceStudentRegisterLists.size());
            if (attendanceStudentRegisterLists.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                btn_submit.setVisibility(View.VISIBLE);
                rvAttendance.setVisibility(View.VISIBLE);
                if (makeAttendanceAdapter == null) {
                    makeAttendanceAdapter = new MakeAttendanceAdapter(mActivity, attendanceStudentRegisterLists);
                    rvAttendance.setAdapter(makeAttendanceAdapter);
                } else {
                    makeAttendanceAdapter.addData(attendanceStudentRegisterLists);
                }

            } else {
                btn_submit.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                rvAttendance.setVisibility(View.GONE);

            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.GONE);
            rvAttendance.setVisibility(View.GONE);
        }
    }

    /**
     * With a connection it shows progress and requests the register; if sending the request
     * throws, it hides progress and falls back to the local rows. Without a connection it shows
     * the local rows and a snackbar. Anything else thrown is only printed.
     */
    public void loadStudentRegisterList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstance(mActivity).getWebApi_gson().studentRegisterList(AttendanceDate, AttendanceTypeId, BatchId, ClassId, DivisionId, OrgId, RepeatCount,
                            SubjectId, SubjectBatchId, new Callback<List<AttendanceStudentRegisterList>>() {
                                @Override
                                public void success(List<AttendanceStudentRegisterList> studentRegisterLists, Response response) {

                                    try {
                                        // Uses the same ten conditions as the query in loadData,
                                        // so the rows saved below replace this session's earlier
                                        // copy instead of sitting beside it; a failed delete is
                                        // only printed and the saves still run.
                                        new Delete().from(AttendanceStudentRegisterList.class)
                                                .where(AttendanceStudentRegisterList_Table.UserId.eq(UserId))
                                                .and(AttendanceStudentRegisterList_Table.AttendanceDate.eq(AttendanceDate))
                                                .and(AttendanceStudentRegisterList_Table.RepeatCount.eq(RepeatCount))
                                                .and(AttendanceStudentRegisterList_Table.AttendanceTypeId.eq(AttendanceTypeId))
                                                .and(AttendanceStudentRegisterList_Table.BatchId.eq(BatchId))
                                                .and(AttendanceStudentRegisterList_Table.ClassId.eq(ClassId))
                                                .and(AttendanceStudentRegisterList_Table.DivisionId.eq(DivisionId))
                                                .and(AttendanceStudentRegisterList_Table.OrgId.eq(OrgId))
                                                .and(AttendanceStudentRegisterList_Table.SubjectBatchId.eq(SubjectBatchId))
                                                .and(AttendanceStudentRegisterList_Table.SubjectId.eq(SubjectId))
                                                .query();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Each fetched row is stamped with the session keys before
                                    // saving, because loadData finds rows only by those keys;
                                    // unstamped rows would never be shown.
                                    for (int i = 0; i < studentRegisterLists.size(); i++) {
                                        AttendanceStudentRegisterList attendanceStudentRegisterList = studentRegisterLists.get(i);
                                        attendanceStudentRegisterList.setSubjectBatchId(SubjectBatchId);
                                        attendanceStudentRegisterList.setAttendanceDate(AttendanceDate);
                                        attendanceStudentRegisterList.setClassId(ClassId);
                                        attendanceStudentRegisterList.setSubjectId(SubjectId);
                                        attendanceStudentRegisterList.setDivisionId(DivisionId);
                                        attendanceStudentRegisterList.setAttendanceTypeId(AttendanceTypeId);
                                        attendanceStudentRegisterList.setBatchId(BatchId);
                                        attendanceStudentRegisterList.setOrgId(OrgId);
                                        attendanceStudentRegisterList.setRepeatCount(RepeatCount);
                                        attendanceStudentRegisterList.setUserId(UserId);
                                        attendanceStudentRegisterList.setGenderId(studentRegisterLists.get(i).getGenderId());
                                        attendanceStudentRegisterList.save();
                                    }

                                    if (studentRegisterLists != null && studentRegisterLists.size() > 0) {
                                        // The first row's IsDeleted equal to "true", in any case,
                                        // is treated as a sign this session was already recorded;
                                        // the message is shown but the rows are still loaded and
                                        // editable.
                                        if (studentRegisterLists.get(0).getIsDeleted().equalsIgnoreCase("true")) {
                                            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Attendance is already taken");
                                        }
                                    }
                                    // Runs after all saves so the list reflects the freshly stored
                                    // server rows.
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure loadData is not called, so the list keeps
                                    // whatever it showed before.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    methods.isProgressHide();
                    loadData();
                    e.printStackTrace();
                }
            } else {
                loadData();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the session keys plus UserId and OrgGroupId, with a Presence array holding one object
     * of IsPresent and AcademicId per row of attendanceStudentRegisterLists, in list order;
     * offline it only shows a snackbar.
     */
    @OnClick(R.id.btn_submit)
    void updateRegister() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("AttendanceDate", AttendanceDate);
            jsonObject.addProperty("AttendanceTypeId", AttendanceTypeId);
            jsonObject.addProperty("BatchId", BatchId);
            jsonObject.addProperty("ClassId", ClassId);
            jsonObject.addProperty("DivisionId", DivisionId);
            jsonObject.addProperty("OrgId", OrgId);
            jsonObject.addProperty("RepeatCount", RepeatCount);
            jsonObject.addProperty("SubjectId", SubjectId);
            jsonObject.addProperty("SubjectBatchId", SubjectBatchId);
            jsonObject.addProperty("UserId", UserId);
            jsonObject.addProperty("OrgGroupId", OrgGroupId);

            JsonArray jsonarray = new JsonArray();
            for (int i = 0; i < attendanceStudentRegisterLists.size(); i++) {
                JsonObject jsonobject = new JsonObject();
                jsonobject.addProperty("IsPresent", attendanceStudentRegisterLists.get(i).getIsPresent());
                jsonobject.addProperty("AcademicId", attendanceStudentRegisterLists.get(i).getAcademicId());
                jsonarray.add(jsonobject);
            }
            jsonObject.add("Presence", jsonarray);
            WebApiClient.getInstance(mActivity).getWebApi().createStudentRegister(jsonObject,
                    new Callback<JsonObject>() {
                        @Override
                        public void success(final JsonObject status, Response response) {
                            methods.isProgressHide();
                            try {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                // The dialog cannot be dismissed by Back or an outside tap, so the
                                // outcome below is handled only when OK is pressed.
                                builder.setCancelable(false);
                                builder.setMessage(status.get("StatusText").getAsString())
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();


                                                // StatusId "1" or "11" counts as success; any other
                                                // status just closes the dialog and leaves the
                                                // register on screen. The preferences file is named
                                                // by joining OrgGroupId, OrgId and UserId, and the
                                                // date is not among the saved keys.
                                                if (status.has("StatusId") && (status.get("StatusId").getAsString().equalsIgnoreCase("1") || status.get("StatusId").getAsString().equalsIgnoreCase("11"))) {
                                                    // Remember the last selection for this user
                                                    mActivity.getSharedPreferences(OrgGroupId + OrgId + UserId, mActivity.MODE_PRIVATE).edit()
                                                            .putString("AttendanceTypeId", AttendanceTypeId)
                                                            .putString("BatchId", BatchId)
                                                            .putString("ClassId", ClassId)
                                                            .putString("DivisionId", DivisionId)
                                                            .putString("RepeatCount", RepeatCount)
                                                            .putString("SubjectId", SubjectId)
                                                            .putString("SubjectBatchId", SubjectBatchId)
                                                            .commit();

                                                    mActivity.clearBackStack();
                                                    mActivity.pushFragmentDontIgnoreCurrent(new CreateAttendanceFragment(), 0);
                                                }


                                            }
                                        }).
                                        show();
                            } catch (Exception e) {
                                e.printStackTrace();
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is set again when the fragment is shown after being hidden, since
        // onViewCreated does not run again for that change.
        if (!hidden) {
            setTitle(R.string.header_takeAttendance);
        }
    }
}
