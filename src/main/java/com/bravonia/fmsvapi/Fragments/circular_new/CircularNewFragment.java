/*
 * Shows the circulars of a chosen month and year: loadCirculars fetches them through CircularCall
 * into circulars, and showCirculars rebuilds the date, title and type lists from that array. It
 * uses the current type filter and the tapped date. The adapters hold those same list objects, so
 * the lists are cleared and refilled in place, then the adapters are notified. Picking a month
 * resets the filter and reloads, while tapping a date or choosing a type only refilters the
 * fetched array.
 */
package com.bravonia.fmsvapi.Fragments.circular_new;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.fmsvapi.Adapter.TextRowAdapter;
import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.api.WebApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static com.bravonia.fmsvapi.Fragments.circular_new.CircularDetail_New_Fragment.str;

/** The circulars of a month: their dates, and the circulars of the date tapped. */
public class CircularNewFragment extends BaseFragment {
    @BindView(R.id.acsMonth) AppCompatSpinner acsMonth;
    @BindView(R.id.actvYear) AppCompatTextView actvYear;
    @BindView(R.id.rvDate) RecyclerView rvDate;
    @BindView(R.id.rvCircular) RecyclerView rvCircular;
    @BindView(R.id.fabMenu) FloatingActionButton fabMenu;
    @BindView(R.id.fabCreateCircular) FloatingActionButton fabCreateCircular;
    @BindView(R.id.fabFilterCircular) FloatingActionButton fabFilterCircular;
    @BindView(R.id.llFilterCircular) LinearLayout llFilterCircular;
    @BindView(R.id.llCreateCircular) LinearLayout llCreateCircular;
    @BindView(R.id.llMenuMain) LinearLayout llMenuMain;
    @BindView(R.id.llNoDataFound) LinearLayout llNoDataFound;
    @BindView(R.id.actvFilterCircular) AppCompatTextView actvFilterCircular;
    @BindView(R.id.actvCreateCircular) AppCompatTextView actvCreateCircular;
    @BindView(R.id.llBlure) LinearLayout llBlure;

    /**
     * Holds the last fetched month; it is replaced wholesale, which works because no adapter holds
     * it.
     */
    JsonArray circulars = new JsonArray();
    /** The circular type shown and the date tapped. */
    String type = "All", date;
    /**
     * dates and titles back the two adapters, and types backs the filter dialog with "All" always
     * first.
     */
    List<String> dates = new ArrayList<>(), titles = new ArrayList<>(), types = new ArrayList<>();
    /**
     * Runs parallel to titles: row i of the circular list is shown.get(i), which onRowClick relies
     * on.
     */
    List<JsonElement> shown = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_new, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_circulars);
        // The year is today's and is sent as text; only the month can be changed, on the spinner.
        actvYear.setText("" + Calendar.getInstance().get(Calendar.YEAR));
        // Spinner positions are zero-based like Calendar.MONTH, so January is position 0.
        acsMonth.setSelection(Calendar.getInstance().get(Calendar.MONTH));
        // also called for the first selection
        acsMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                type = "All";
                loadCirculars();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        rvDate.setAdapter(new TextRowAdapter(dates, new TextRowAdapter.OnRowClickListener() {
            @Override
            public void onRowClick(int position) {
                // date stays set across reloads and month changes; in another month it matches
                // nothing, so the circular list is empty until a new date is tapped.
                date = dates.get(position);
                showCirculars();
            }
        }));
        rvCircular.setAdapter(new TextRowAdapter(titles, new TextRowAdapter.OnRowClickListener() {
            @Override
            public void onRowClick(int position) {
                mActivity.pushFragmentDontIgnoreCurrent(CircularDetail_New_Fragment.with(new CircularDetail_New_Fragment(), shown.get(position)), 0);
            }
        }));
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Returning from the add or detail screens shows this fragment again, so it fetches again
        // and picks up a newly created circular.
        if (!hidden) {
            setTitle(R.string.header_circulars);
            loadCirculars();
        }
    }

    void loadCirculars() {
        new CircularCall<JsonArray>() {
            @Override
            void call(WebApi webApi) {
                // Position 0 is sent as month 1, and position 11 as month 12.
                webApi.circularList(acsMonth.getSelectedItemPosition() + 1, actvYear.getText().toString(), this);
            }

            @Override
            void answer(JsonArray list) {
                circulars = list;
                showCirculars();
            }
        }.start(this);
    }

    /** Lists the types present, the dates of the type shown, and its circulars of the date. */
    void showCirculars() {
        dates.clear();
        titles.clear();
        shown.clear();
        types.clear();
        types.add("All");
        // Types are gathered from every circular before filtering, so the filter always offers all
        // the types of the month.
        for (JsonElement circular : circulars) {
            String day = str(circular, "CircularDate"), circularType = str(circular, "CircularType");
            if (!types.contains(circularType)) {
                types.add(circularType);
            }
            if (type.equals("All") || type.equals(circularType)) {
                // A date is listed once, however many circulars share it.
                if (!dates.contains(day)) {
                    dates.add(day);
                }
                // date is null until a row is tapped, so no circular is shown at first.
                if (day.equals(date)) {
                    shown.add(circular);
                    titles.add(str(circular, "Title") + "\n" + circularType);
                }
            }
        }
        // Dates sort as text in day/month/year form; within one month that orders them by day, so
        // "02/..." comes before "10/...".
        Collections.sort(dates);
        rvDate.getAdapter().notifyDataSetChanged();
        rvCircular.getAdapter().notifyDataSetChanged();
        // The empty view follows the date list, not the circulars of the tapped date.
        llNoDataFound.setVisibility(dates.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.fabMenu)
    void onFabMenuClicked(View view) {
        toggleMenu(llMenuMain, llBlure);
    }

    @OnClick(R.id.llBlure)
    void onBlureClicked(View view) {
        toggleMenu(llMenuMain, llBlure);
    }

    @OnClick(R.id.llFilterCircular)
    void onFilterCircularClicked(View view) {
        toggleMenu(llMenuMain, llBlure);
        pickFromList("Circular type", types.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The index refers to types as it was when the dialog was built; the tapped date
                // is kept.
                type = types.get(which);
                showCirculars();
            }
        });
    }

    @OnClick(R.id.llCreateCircular)
    void onCreateCircularClicked(View view) {
        toggleMenu(llMenuMain, llBlure);
        mActivity.pushFragmentDontIgnoreCurrent(new AddCircularFragment(), 0);
    }
}
