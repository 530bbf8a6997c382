package com.bravonia.fmsvapi.Fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bravonia.fmsvapi.MainActivity;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.Common_Methods;
import com.bravonia.fmsvapi.Utils.ConnectionUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BaseFragment extends Fragment {
    public static final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd/MM/yyyy");
    public static final SimpleDateFormat SDF_MMM_SPACE_DD_COMA_YYYY = new SimpleDateFormat("MMM dd, yyyy");

    public MainActivity mActivity;
    public Common_Methods methods = new Common_Methods();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (MainActivity) context;
    }

    public void setTitle(int titleId) {
        mActivity.setTitle(getString(titleId), 1);
    }

    public void setRecyclerItemDecorater(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
    }

    /** Before a server call: shows the progress when online, else says to check the connection. */
    public boolean online() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            return true;
        }
        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        return false;
    }

    /** Today as SDF_MMM_SPACE_DD_COMA_YYYY formats it. */
    public String getToday() {
        return SDF_MMM_SPACE_DD_COMA_YYYY.format(new Date());
    }

    /** Lets the user pick a date and writes it into the view as dd/MM/yyyy. */
    public void pickDate(final TextView into) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(into.getText().toString()));
        } catch (Exception e) {
            // no date yet: start on today
        }
        new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                into.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** A pick list; the listener gets the index of the chosen item. */
    public void pickFromList(String title, CharSequence[] items, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle(title).setItems(items, listener).show();
    }

    /** Opens or closes a floating menu together with the shade behind it. */
    public void toggleMenu(View llMenuMain, View llBlure) {
        int visibility = llMenuMain.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        llMenuMain.setVisibility(visibility);
        llBlure.setVisibility(visibility);
    }
}
