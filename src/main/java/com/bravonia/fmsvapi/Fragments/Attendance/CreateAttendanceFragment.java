/*
 * Walks the user through six dependent choices (class, division, attendance type, subject, subject
 * batch, repeat count) plus a date, then hands them to MakeAttendanceFragment as arguments. When
 * the view is created, the masters are fetched and cached in the local database, or the existing
 * cache is used offline. The last submitted choice is then restored from preferences. Choice lists
 * are always read from that cache: divisions are filtered by the chosen class, and batches by
 * division and subject. Selecting a choice clears each later one, so the ids array and the button
 * texts stay in step.
 */
package com.bravonia.fmsvapi.Fragments.Attendance;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.bravonia.fmsvapi.api.WebApiClient;
import com.bravonia.fmsvapi.response.AttendanceClassList;
import com.bravonia.fmsvapi.response.AttendanceDivisionList;
import com.bravonia.fmsvapi.response.AttendanceDivisionList_Table;
import com.bravonia.fmsvapi.response.AttendanceSubjectBatchList;
import com.bravonia.fmsvapi.response.AttendanceSubjectBatchList_Table;
import com.bravonia.fmsvapi.response.AttendanceSubjectList;
import com.bravonia.fmsvapi.response.AttendanceTypeList;
import com.bravonia.fmsvapi.response.Login_Response_Table;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Chooses a register and opens it in MakeAttendanceFragment. */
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

    /** The choices in order: argument and preference keys (also the rows' id fields) and names. */
    static final String[] KEYS = {"ClassId", "DivisionId", "AttendanceTypeId", "SubjectId", "SubjectBatchId", "RepeatCount"};
    static final String[] NAMES = {"class", "division", "attendance type", "subject", "subject batch", "repeat count"};
    /**
     * The chosen id per KEYS index; an empty string means not chosen.
     */
    String[] ids = new String[KEYS.length];
    Button[] buttons;
    /**
     * The chosen attendance type. It decides which of the subject, batch and repeat count rows are
     * visible and how many repeat counts are offered.
     */
    AttendanceTypeList type;
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    /**
     * The attendance date, starting on today; the arrows move it one day at a time.
     */
    Calendar date = Calendar.getInstance();
    Login_Response_Table user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_attendance, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_takeAttendance);
        user = Common_Methods.getLoginUser(mActivity);
        // Same order as KEYS and NAMES; clearFrom, select and proceedAhead index all three by the
        // same number, so they must stay aligned.
        buttons = new Button[]{btnClass, btnDiv, btnAttType, btnSubject, btnSubjectBatch, btnRepeatCount};
        // Sets every id to empty and every button to its prompt before anything is picked or
        // restored.
        clearFrom(0);
        View.OnClickListener moveDay = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both arrows, and the tapped view decides the step.
                // Calendar.add rolls month and year over, so stepping forward from the last day of
                // a month lands on the 1st of the next.
                date.add(Calendar.DATE, v == ibNext ? 1 : -1);
                tvDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(date.getTime()));
            }
        };
        ibPrevious.setOnClickListener(moveDay);
        ibNext.setOnClickListener(moveDay);
        tvDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(date.getTime()));
        // Runs after buttons and ids are ready, because preselect writes to both.
        loadMasters();
    }

    /** Caches the classes, divisions, types, subjects and subject batches of the user's batch and org. */
    void loadMasters() {
        // online() also shows the progress indicator, which both callbacks hide. Offline, the
        // cache from an earlier run is used as it is.
        if (online()) {
            WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceMasters(user.getBatchId(), user.getOrgId(), new Callback<JsonObject>() {
                @Override
                public void success(JsonObject masters, Response response) {
                    cache(masters, "Classes", AttendanceClassList.class);
                    cache(masters, "Divisions", AttendanceDivisionList.class);
                    cache(masters, "Types", AttendanceTypeList.class);
                    cache(masters, "Subjects", AttendanceSubjectList.class);
                    // Emptied first, like each table in cache(), so the table holds only the
                    // latest response.
                    Delete.table(AttendanceSubjectBatchList.class);
                    // Batches are stamped with their group's division and subject.
                    for (JsonElement group : masters.getAsJsonArray("SubjectBatches")) {
                        for (JsonElement row : group.getAsJsonObject().getAsJsonArray("Batches")) {
                            AttendanceSubjectBatchList subjectBatch = gson.fromJson(row, AttendanceSubjectBatchList.class);
                            // The batch id comes from the signed-in user, not from the row.
                            subjectBatch.setBatchId(user.getBatchId());
                            subjectBatch.setDivisionId(group.getAsJsonObject().get("DivisionId").getAsString());
                            subjectBatch.setSubjectId(group.getAsJsonObject().get("SubjectId").getAsString());
                            subjectBatch.save();
                        }
                    }
                    methods.isProgressHide();
                    // Restoring runs only after every table is refilled, because preselect reads
                    // the cache.
                    preselect();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            preselect();
        }
    }

    void cache(JsonObject masters, String key, Class<? extends BaseModel> type) {
        Delete.table(type);
        for (JsonElement row : masters.getAsJsonArray(key)) {
            // Each row is parsed as the given model type and stored with DBFlow's save.
            gson.fromJson(row, type).save();
        }
    }

    /** Shows again the choice MakeAttendanceFragment saved after the last submit. */
    void preselect() {
        // The preference file name joins org group, org and user ids, so each signed-in user keeps
        // their own last choice.
        SharedPreferences last = mActivity.getSharedPreferences(user.getOrgGroupId() + user.getOrgId() + user.getUserId(), 0);
        for (int i = 0; i < KEYS.length; i++) {
            // Choices run in KEYS order, so each select fills ids[i] before choices(i+1) filters
            // on it. For example, divisions are queried with the class id just restored.
            for (Object row : choices(i)) {
                // If no row matches, ids[i] stays empty and later filtered choices are queried
                // with an empty id.
                if (id(row, i).equals(last.getString(KEYS[i], ""))) {
                    select(i, row);
                }
            }
        }
    }

    /** The cached rows of a choice; repeat counts are Strings. */
    List<?> choices(int choice) {
        switch (choice) {
            case 0:
                return new Select().from(AttendanceClassList.class).queryList();
            case 1:
                // Queried with ids[0], which is empty until a class is picked.
                return new Select().from(AttendanceDivisionList.class).where(AttendanceDivisionList_Table.ClassId.eq(ids[0])).queryList();
            case 2:
                return new Select().from(AttendanceTypeList.class).queryList();
            case 3:
                return new Select().from(AttendanceSubjectList.class).queryList();
            case 4:
                return new Select().from(AttendanceSubjectBatchList.class).where(AttendanceSubjectBatchList_Table.DivisionId.eq(ids[1]))
                        .and(AttendanceSubjectBatchList_Table.SubjectId.eq(ids[3])).queryList();
        }
        // Index 5 falls through to the repeat counts 1..n of the chosen type; a count of 3 gives
        // "1", "2", "3". With no type chosen, the list is empty.
        List<String> counts = new ArrayList<>();
        while (type != null && counts.size() < type.getRepeatCount()) {
            counts.add("" + (counts.size() + 1));
        }
        return counts;
    }

    /** A row's id is its field named by the choice's key. */
    String id(Object row, int choice) {
        // Strings are their own id. A model row is serialised with the Expose-only gson and the
        // field named KEYS[choice] is read back, so that field must be exposed and present.
        return row instanceof String ? (String) row : gson.toJsonTree(row).getAsJsonObject().get(KEYS[choice]).getAsString();
    }

    static String title(Object row) {
        // Rows other than subject batches show their own toString text.
        return row instanceof AttendanceSubjectBatchList ? ((AttendanceSubjectBatchList) row).getSubjectBatchTitle() : row.toString();
    }

    /**
     * Resets the given choice and each later one to not chosen, since the division and subject
     * batch lists are filtered by earlier ids.
     */
    void clearFrom(int choice) {
        for (int i = choice; i < KEYS.length; i++) {
            ids[i] = "";
            buttons[i].setText("Select " + NAMES[i]);
        }
    }

    void select(int choice, Object row) {
        // Later choices are cleared first, so a changed class can't leave a division of another
        // class chosen.
        clearFrom(choice + 1);
        ids[choice] = id(row, choice);
        buttons[choice].setText(title(row));
        // Only a type changes which rows are visible; a type with repeat count 0 hides the repeat
        // count row.
        if (row instanceof AttendanceTypeList) {
            type = (AttendanceTypeList) row;
            rlSubject.setVisibility(type.isIsSubject() ? View.VISIBLE : View.GONE);
            rlSubjectBatch.setVisibility(type.isIsSubjectBatch() ? View.VISIBLE : View.GONE);
            rlRepeatCount.setVisibility(type.getRepeatCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    void pick(final int choice) {
        // The list is captured once, so the dialog index maps to the same row it showed.
        final List<?> rows = choices(choice);
        String[] items = new String[rows.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = title(rows.get(i));
        }
        pickFromList("Select " + NAMES[choice], items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                select(choice, rows.get(which));
            }
        });
    }

    @OnClick(R.id.btnClass)
    void setClassList() {
        pick(0);
    }

    @OnClick(R.id.btnDiv)
    void setDivisionList() {
        pick(1);
    }

    @OnClick(R.id.btnAttType)
    void setAttTypeList() {
        pick(2);
    }

    @OnClick(R.id.btnSubject)
    void setAttSubList() {
        pick(3);
    }

    @OnClick(R.id.btnSubjectBatch)
    void setAttSubBatchList() {
        pick(4);
    }

    @OnClick(R.id.btnRepeatCount)
    void setAttRepeatCountList() {
        pick(5);
    }

    @OnClick(R.id.btn_submit)
    void proceedAhead() {
        Bundle args = new Bundle();
        for (int i = 0; i < KEYS.length; i++) {
            // A choice may stay empty only when its button is not on screen, for example because
            // select hid its row for the chosen type. Hidden choices are still sent, as empty
            // strings.
            if (ids[i].isEmpty() && buttons[i].isShown()) {
                methods.showSnackbar(mActivity.rl_main, "Please select " + NAMES[i]);
                return;
            }
            args.putString(KEYS[i], ids[i]);
        }
        // The argument uses yyyy-MM-dd, unlike the dd/MM/yyyy shown in tvDate.
        args.putString("AttendanceDate", new SimpleDateFormat("yyyy-MM-dd").format(date.getTime()));
        args.putString("BatchId", user.getBatchId());
        MakeAttendanceFragment fragment = MakeAttendanceFragment.newInstance();
        fragment.setArguments(args);
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);
    }
}
