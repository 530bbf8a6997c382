package com.bravonia.fmsvapi.Fragments.Attendance;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.Common_Methods;
import com.bravonia.fmsvapi.Utils.ConnectionUtil;
import com.bravonia.fmsvapi.api.WebApiClient;
import com.bravonia.fmsvapi.response.AttendanceClassList;
import com.bravonia.fmsvapi.response.AttendanceClassList_Table;
import com.bravonia.fmsvapi.response.AttendanceDivisionList;
import com.bravonia.fmsvapi.response.AttendanceDivisionList_Table;
import com.bravonia.fmsvapi.response.AttendanceSubjectBatchList;
import com.bravonia.fmsvapi.response.AttendanceSubjectBatchList_Table;
import com.bravonia.fmsvapi.response.AttendanceSubjectList;
import com.bravonia.fmsvapi.response.AttendanceSubjectList_Table;
import com.bravonia.fmsvapi.response.AttendanceTypeList;
import com.bravonia.fmsvapi.response.AttendanceTypeList_Table;
import com.bravonia.fmsvapi.response.Login_Response_Table;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Chooses the register (date, class, division, type and what the type needs) and opens it in MakeAttendanceFragment. */
public class CreateAttendanceFragment extends BaseFragment {
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.btnClass)
    Button btnClass;
    @BindView(R.id.btnDiv)
    Button btnDiv;
    @BindView(R.id.btnAttType)
    Button btnAttType;
    @BindView(R.id.btnSubject)
    Button btnSubject;
    @BindView(R.id.btnSubjectBatch)
    Button btnSubjectBatch;
    @BindView(R.id.btnRepeatCount)
    Button btnRepeatCount;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tvSelSub)
    TextView tvSelSub;
    @BindView(R.id.tvSelSubVatch)
    TextView tvSelSubVatch;
    @BindView(R.id.tvSelRepCount)
    TextView tvSelRepCount;
    @BindView(R.id.rlRepeatCount)
    RelativeLayout rlRepeatCount;
    @BindView(R.id.rlSubjectBatch)
    RelativeLayout rlSubjectBatch;
    @BindView(R.id.rlSubject)
    RelativeLayout rlSubject;

    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    Calendar date = Calendar.getInstance();
    String BatchId = "", UserId = "", OrgGroupId = "", OrgId = "", ClassId = "", DivisionId = "", AttendanceTypeId = "",
            SubjectId = "", SubjectBatchId = "", RepeatCount = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_attendance, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_takeAttendance);
        Login_Response_Table loginUserDetails = Common_Methods.getLoginUser(mActivity);
        BatchId = loginUserDetails.getBatchId();
        UserId = loginUserDetails.getUserId();
        OrgId = loginUserDetails.getOrgId();
        OrgGroupId = loginUserDetails.getOrgGroupId();
        View.OnClickListener moveDay = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveDay(v == ibNext ? 1 : -1);
            }
        };
        ibPrevious.setOnClickListener(moveDay);
        ibNext.setOnClickListener(moveDay);
        moveDay(0);
        loadMasters();
    }

    void moveDay(int days) {
        date.add(Calendar.DATE, days);
        tvDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(date.getTime()));
    }

    /** Caches the classes (with their divisions and subject batches), types and subjects of the user's batch and org. */
    void loadMasters() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceMasters(BatchId, OrgId, new Callback<JsonObject>() {
                @Override
                public void success(JsonObject masters, Response response) {
                    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                    Delete.table(AttendanceClassList.class);
                    Delete.table(AttendanceDivisionList.class);
                    Delete.table(AttendanceSubjectBatchList.class);
                    Delete.table(AttendanceTypeList.class);
                    Delete.table(AttendanceSubjectList.class);
                    for (JsonElement classRow : masters.getAsJsonArray("Classes")) {
                        AttendanceClassList attendanceClass = gson.fromJson(classRow, AttendanceClassList.class);
                        attendanceClass.save();
                        for (JsonElement divisionRow : classRow.getAsJsonObject().getAsJsonArray("Divisions")) {
                            // Rows are stamped with the ids they are listed under, as the local fields are not sent.
                            AttendanceDivisionList division = gson.fromJson(divisionRow, AttendanceDivisionList.class);
                            division.setClassId(attendanceClass.getClassId());
                            division.save();
                            for (JsonElement subjectRow : divisionRow.getAsJsonObject().getAsJsonArray("Subjects")) {
                                for (JsonElement batchRow : subjectRow.getAsJsonObject().getAsJsonArray("Batches")) {
                                    AttendanceSubjectBatchList subjectBatch = gson.fromJson(batchRow, AttendanceSubjectBatchList.class);
                                    subjectBatch.setBatchId(BatchId);
                                    subjectBatch.setDivisionId(division.getDivisionId());
                                    subjectBatch.setSubjectId(subjectRow.getAsJsonObject().get("SubjectId").getAsString());
                                    subjectBatch.save();
                                }
                            }
                        }
                    }
                    for (JsonElement typeRow : masters.getAsJsonArray("Types")) {
                        gson.fromJson(typeRow, AttendanceTypeList.class).save();
                    }
                    for (JsonElement subjectRow : masters.getAsJsonArray("Subjects")) {
                        gson.fromJson(subjectRow, AttendanceSubjectList.class).save();
                    }
                    methods.isProgressHide();
                    preselect();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            preselect();
        }
    }

    /** Shows again the choice MakeAttendanceFragment saved after the last submit. */
    void preselect() {
        SharedPreferences last = mActivity.getSharedPreferences(OrgGroupId + OrgId + UserId, Context.MODE_PRIVATE);
        select(new Select().from(AttendanceClassList.class)
                .where(AttendanceClassList_Table.ClassId.eq(last.getString("ClassId", ""))).querySingle());
        select(new Select().from(AttendanceDivisionList.class)
                .where(AttendanceDivisionList_Table.DivisionId.eq(last.getString("DivisionId", ""))).querySingle());
        select(new Select().from(AttendanceTypeList.class)
                .where(AttendanceTypeList_Table.AttendanceTypeId.eq(last.getString("AttendanceTypeId", ""))).querySingle());
        select(new Select().from(AttendanceSubjectList.class)
                .where(AttendanceSubjectList_Table.SubjectId.eq(last.getString("SubjectId", ""))).querySingle());
        select(new Select().from(AttendanceSubjectBatchList.class)
                .where(AttendanceSubjectBatchList_Table.SubjectBatchId.eq(last.getString("SubjectBatchId", "")))
                .and(AttendanceSubjectBatchList_Table.DivisionId.eq(DivisionId))
                .and(AttendanceSubjectBatchList_Table.SubjectId.eq(SubjectId)).querySingle());
        select(last.getString("RepeatCount", ""));
    }

    static String title(Object row) {
        return row instanceof AttendanceSubjectBatchList ? ((AttendanceSubjectBatchList) row).getSubjectBatchTitle() : row.toString();
    }

    /** Takes a chosen row (a repeat count is a String) and clears the choices that depend on it. */
    void select(Object row) {
        if (row == null || "".equals(row)) {
            return;
        }
        if (row instanceof AttendanceClassList) {
            ClassId = ((AttendanceClassList) row).getClassId();
            btnClass.setText(title(row));
            DivisionId = "";
            btnDiv.setText("Select division");
        } else if (row instanceof AttendanceDivisionList) {
            DivisionId = ((AttendanceDivisionList) row).getDivisionId();
            btnDiv.setText(title(row));
            SubjectBatchId = "";
            btnSubjectBatch.setText("Select");
        } else if (row instanceof AttendanceTypeList) {
            AttendanceTypeList type = (AttendanceTypeList) row;
            AttendanceTypeId = type.getAttendanceTypeId();
            btnAttType.setText(title(row));
            rlSubject.setVisibility(type.isIsSubject() ? View.VISIBLE : View.GONE);
            rlSubjectBatch.setVisibility(type.isIsSubjectBatch() ? View.VISIBLE : View.GONE);
            rlRepeatCount.setVisibility(type.getRepeatCount() > 0 ? View.VISIBLE : View.GONE);
            SubjectId = SubjectBatchId = RepeatCount = "";
            btnSubject.setText("Select");
            btnSubjectBatch.setText("Select");
            btnRepeatCount.setText("Select");
        } else if (row instanceof AttendanceSubjectList) {
            SubjectId = ((AttendanceSubjectList) row).getSubjectId();
            btnSubject.setText(title(row));
            SubjectBatchId = "";
            btnSubjectBatch.setText("Select");
        } else if (row instanceof AttendanceSubjectBatchList) {
            SubjectBatchId = ((AttendanceSubjectBatchList) row).getSubjectBatchId();
            btnSubjectBatch.setText(title(row));
        } else {
            RepeatCount = (String) row;
            btnRepeatCount.setText(RepeatCount);
        }
    }

    /** A pick list of the rows; the chosen one goes to select. */
    void pick(String title, final List<?> rows) {
        String[] items = new String[rows.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = title(rows.get(i));
        }
        pickFromList(title, items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                select(rows.get(which));
            }
        });
    }

    @OnClick(R.id.btnClass)
    void setClassList() {
        pick("Class", new Select().from(AttendanceClassList.class).queryList());
    }

    @OnClick(R.id.btnDiv)
    void setDivisionList() {
        pick("Division", new Select().from(AttendanceDivisionList.class).where(AttendanceDivisionList_Table.ClassId.eq(ClassId)).queryList());
    }

    @OnClick(R.id.btnAttType)
    void setAttTypeList() {
        pick("Attendance type", new Select().from(AttendanceTypeList.class).queryList());
    }

    @OnClick(R.id.btnSubject)
    void setAttSubList() {
        pick("Subject", new Select().from(AttendanceSubjectList.class).queryList());
    }

    @OnClick(R.id.btnSubjectBatch)
    void setAttSubBatchList() {
        pick("Subject batch", new Select().from(AttendanceSubjectBatchList.class)
                .where(AttendanceSubjectBatchList_Table.DivisionId.eq(DivisionId))
                .and(AttendanceSubjectBatchList_Table.SubjectId.eq(SubjectId)).queryList());
    }

    @OnClick(R.id.btnRepeatCount)
    void setAttRepeatCountList() {
        List<String> counts = new ArrayList<>();
        AttendanceTypeList type = new Select().from(AttendanceTypeList.class)
                .where(AttendanceTypeList_Table.AttendanceTypeId.eq(AttendanceTypeId)).querySingle();
        while (counts.size() < type.getRepeatCount()) {
            counts.add("" + (counts.size() + 1));
        }
        pick("Repeat count", counts);
    }

    @OnClick(R.id.btn_submit)
    void proceedAhead() {
        String missing = ClassId.isEmpty() ? "class" : DivisionId.isEmpty() ? "division" : AttendanceTypeId.isEmpty() ? "attendance type"
                : rlSubject.isShown() && SubjectId.isEmpty() ? "subject"
                : rlSubjectBatch.isShown() && SubjectBatchId.isEmpty() ? "subject batch"
                : rlRepeatCount.isShown() && RepeatCount.isEmpty() ? "repeat count" : null;
        if (missing != null) {
            methods.showSnackbar(mActivity.rl_main, "Please select " + missing);
            return;
        }
        Bundle args = new Bundle();
        args.putString("AttendanceDate", sdf2.format(date.getTime()));
        args.putString("AttendanceTypeId", AttendanceTypeId);
        args.putString("BatchId", BatchId);
        args.putString("ClassId", ClassId);
        args.putString("DivisionId", DivisionId);
        args.putString("SubjectBatchId", SubjectBatchId);
        args.putString("SubjectId", SubjectId);
        args.putString("RepeatCount", RepeatCount);
        MakeAttendanceFragment makeAttendanceFragment = MakeAttendanceFragment.newInstance();
        makeAttendanceFragment.setArguments(args);
        mActivity.pushFragmentDontIgnoreCurrent(makeAttendanceFragment, 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_takeAttendance);
        }
    }
}
