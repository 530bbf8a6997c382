/*
 * Renders one circular from a JSON string stored in the "Circular" argument: with() writes it,
 * onCreateView parses it into circular and fills the fields, and showList turns its Attachments
 * and Recipients arrays into text rows. The other circular screens share str to read a field and
 * to turn the server's year-month-day date into day/month/year for display. Subclasses reuse the
 * layout and the parsed circular.
 */
package com.bravonia.fmsvapi.Fragments.circular_new;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.fmsvapi.Adapter.TextRowAdapter;
import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/** Shows the circular handed over as JSON in the "Circular" argument. */
public class CircularDetail_New_Fragment extends BaseFragment {
    @BindView(R.id.actvTitle) AppCompatTextView actvTitle;
    @BindView(R.id.actvRemarks) AppCompatTextView actvRemarks;
    @BindView(R.id.actvDate) AppCompatTextView actvDate;
    @BindView(R.id.actvCircularType) AppCompatTextView actvCircularType;
    @BindView(R.id.actvAssignee) AppCompatTextView actvAssignee;
    @BindView(R.id.actvAttachment) AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment) RecyclerView rvAttachment;
    @BindView(R.id.rvSelectedList) RecyclerView rvSelectedList;
    @BindView(R.id.actvNoCircularAdded) AppCompatTextView actvNoCircularAdded;
    @BindView(R.id.cvScope) CardView cvScope;

    /**
     * Parsed in onCreateView; subclasses can read it only after calling super.
     */
    JsonObject circular;

    static Fragment with(Fragment fragment, JsonElement circular) {
        Bundle args = new Bundle();
        // Stored as a string so a JsonElement fits into a Bundle; it is parsed again when the view
        // is created.
        args.putString("Circular", circular.toString());
        fragment.setArguments(args);
        return fragment;
    }

    /** A field of a circular; its date (yyyy-MM-dd) as dd/MM/yyyy. */
    static String str(JsonElement circular, String field) {
        // Gson's get returns null for an absent field, so every field read here must be present or
        // this line throws.
        String value = circular.getAsJsonObject().get(field).getAsString();
        // The value is split by position: characters 8 on are the day, 5 to 6 the month and 0 to 3
        // the year, so "yyyy-MM-dd" becomes "dd/MM/yyyy"; every other field comes back unchanged.
        return field.equals("CircularDate") ? value.substring(8) + "/" + value.substring(5, 7) + "/" + value.substring(0, 4) : value;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_detail_new, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Circular", 2);
        circular = new JsonParser().parse(getArguments().getString("Circular")).getAsJsonObject();
        actvTitle.setText(str(circular, "Title"));
        actvRemarks.setText(str(circular, "Remarks"));
        actvDate.setText(str(circular, "CircularDate"));
        actvCircularType.setText(str(circular, "CircularType"));
        actvAssignee.setText("By " + str(circular, "AssigneeName"));
        showList(rvAttachment, actvAttachment, "Attachments", "FileName");
        showList(rvSelectedList, actvNoCircularAdded, "Recipients", "Name");
        return view;
    }

    /** Lists a field of the array's entries, or shows the empty view. */
    void showList(RecyclerView recyclerView, View empty, String array, String field) {
        List<String> rows = new ArrayList<>();
        // The array must be present, and each of its entries must carry the field, which is read
        // through str.
        for (JsonElement element : circular.getAsJsonArray(array)) {
            rows.add(str(element, field));
        }
        // A null listener leaves the rows without click handling.
        recyclerView.setAdapter(new TextRowAdapter(rows, null));
        empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
