/*
 * Refreshes a local database copy of the logged-in user's canteen menu from the server, then opens
 * the pager on whatever is cached. open either fetches the menu, rebuilds both tables and calls
 * show, or, with no connection, warns and calls show at once on the old cache. When the request
 * fails, the activity's error handler runs and show is not called, so no pager opens.
 */
package com.bravonia.fmsvapi.Fragments.canteen;

import com.bravonia.fmsvapi.MainActivity;
import com.bravonia.fmsvapi.Utils.Common_Methods;
import com.bravonia.fmsvapi.Utils.ConnectionUtil;
import com.bravonia.fmsvapi.api.WebApiClient;
import com.bravonia.fmsvapi.response.canteen.CanteenDateDetail_Table;
import com.bravonia.fmsvapi.response.canteen.CanteenWeekDetail_Table;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The drawer's "Canteen menu": caches the user's menu, then shows the cached days. */
public class CanteenMenu {
    public static void open(final MainActivity mActivity) {
        final Common_Methods methods = new Common_Methods();
        // Offline, the old cache is still shown, so a menu saved earlier stays readable.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            show(mActivity);
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi().canteenMenu(Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<JsonArray>() {
            @Override public void success(JsonArray dates, Response response) {
                methods.isProgressHide();
                // Both tables are emptied before saving so the cache holds this answer only; day
                // rows and menu rows are deleted together so no menu row is left without its day.
                Delete.table(CanteenWeekDetail_Table.class);
                Delete.table(CanteenDateDetail_Table.class);
                for (JsonElement date : dates) {
                    CanteenDateDetail_Table day = new Gson().fromJson(date, CanteenDateDetail_Table.class);
                    // The day is saved before its rows, and each row gets the day's id value as
                    // refDateVal, which ties the row to its date.
                    day.save();
                    for (JsonElement row : date.getAsJsonObject().getAsJsonArray("Menu")) {
                        row.getAsJsonObject().addProperty("refDateVal", day.getIdVal());
                        new Gson().fromJson(row, CanteenWeekDetail_Table.class).save();
                    }
                }
                show(mActivity);
            }

            @Override public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    static void show(MainActivity mActivity) {
        List<CanteenDateDetail_Table> dayList = new Select().from(CanteenDateDetail_Table.class).queryList();
        CanteenPagerFragment fragment = new CanteenPagerFragment();
        // With an empty cache the fragment gets no arguments; otherwise the first day's canteen
        // and break ids open it, along with all days.
        if (dayList.size() > 0) {
            fragment.setArguments(dayList.get(0).getCanteenId(), dayList.get(0).getBreakId(), dayList);
        }
        mActivity.setTitle("Canteen menu", 1);
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);
    }
}
