/*
 * Shows a canteen menu for a list of days. setArguments supplies the days, and onCreateView binds
 * the layout and starts getDetailFromDB. That method loads each day's menu rows from the local
 * database into pageList on a background thread, then, on the UI thread, either shows the no-data
 * panel or fills rvCanteen. Each page is a CanteenDetailBean holding one day's date string and its
 * rows. CanteenAdapter draws one card per day and nests a DetailAdapter listing that day's rows;
 * today's card is highlighted and the list scrolls to it after loading.
 */
package com.bravonia.fmsvapi.Fragments.canteen;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.R;
import com.bravonia.fmsvapi.Utils.Common_Methods;
import com.bravonia.fmsvapi.response.Login_Response_Table;
import com.bravonia.fmsvapi.response.canteen.CanteenDateDetail_Table;
import com.bravonia.fmsvapi.response.canteen.CanteenWeekDetail_Table;
import com.bravonia.fmsvapi.response.canteen.CanteenWeekDetail_Table_Table;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CanteenPagerFragment extends BaseFragment {

    long canteenId,breakId;
    /**
     * If setArguments is never called, this empty default leaves pageList empty and the no-data
     * panel is shown.
     */
    List<CanteenDateDetail_Table> dayList = new ArrayList<>();
    Login_Response_Table userBean;
    /**
     * Filled off the UI thread, read on it in onPostExecute, and handed to CanteenAdapter as its
     * data list.
     */
    List<CanteenDetailBean> pageList = new ArrayList<>();
    @BindView(R.id.rvCanteen) RecyclerView rvCanteen;
    @BindView(R.id.llNoDataFound) LinearLayout llNoDataFound;

    /**
     * Must be called before onCreateView, because the view loads its menu from the dayList given
     * here.
     */
    public void setArguments(long canteenId,long breakId, List<CanteenDateDetail_Table> dayList) {
        this.canteenId = canteenId;
        this.breakId = breakId;
        this.dayList = dayList;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_canteen_pager, container, false);
        ButterKnife.bind(this, view);

        userBean =Common_Methods.getLoginUser(mActivity);

        rvCanteen.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvCanteen);

        getDetailFromDB();

        return view;
    }

    @SuppressLint("StaticFieldLeak")
    void getDetailFromDB() {
        new AsyncTask<Void, Void, Void>() {
            @Override protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the UI thread before the background work, so a repeated load starts from
                // an empty list instead of appending to the previous days.
                pageList.clear();
            }

            @Override protected Void doInBackground(Void... voids) {
                for(int i=0; i<dayList.size(); i++) {
                    // One query per day, selecting rows whose refDateVal equals that day's idVal.
                    // A day with no rows still gets a page, with an empty menuList, and pages keep
                    // the order of dayList.
                    List<CanteenWeekDetail_Table> menuList = new Select().from(CanteenWeekDetail_Table.class)
                            .where(CanteenWeekDetail_Table_Table.refDateVal.eq(dayList.get(i).getIdVal())).queryList();
                    CanteenDetailBean canteenDetailBean = new CanteenDetailBean();
                    canteenDetailBean.date = dayList.get(i).getMenudate();
                    canteenDetailBean.menuList = menuList;
                    pageList.add(canteenDetailBean);
                }
                return null;
            }

            @Override protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if(pageList!=null && pageList.size() > 0) {
                    rvCanteen.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                    CanteenAdapter adapter = new CanteenAdapter(pageList);
                    rvCanteen.setAdapter(adapter);

                    // today is read once. Each page date is reparsed and reformatted so it can be
                    // compared in the same text form the adapter uses for the highlight.
                    String today = getToday();
                    for(int i=0; i<pageList.size(); i++) {
                        try {
                            Date d = SDF_DD_SLASH_MM_SLASH_YYYY.parse(pageList.get(i).date);
                            if(today.equalsIgnoreCase(SDF_MMM_SPACE_DD_COMA_YYYY.format(d))) {
                                // The loop does not stop at a match, so if several pages fall on
                                // today, the last one is left in view. For example, with five
                                // pages and only index 2 matching, the list scrolls to position 2.
                                rvCanteen.getLayoutManager().scrollToPosition(i);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }else {
                    // Reached only when dayList was empty, because every day adds a page even when
                    // it has no menu rows.
                    rvCanteen.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }

            }
        }.execute();
    }

    class CanteenAdapter extends RecyclerView.Adapter<CanteenAdapter.ViewHolder> {

        /**
         * Holds the list instance passed in, here pageList itself, not a copy.
         */
        List<CanteenDetailBean> detailList = new ArrayList<>();
        public CanteenAdapter(List<CanteenDetailBean> detailList) {
            this.detailList = detailList;
        }
        @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_canteen_list, parent, false));
        }
        @Override public void onBindViewHolder(ViewHolder holder, int position) {
            // The day name comes from the first menu row of the page; a day with no rows has none.
            holder.actvDayName.setText(detailList.get(position).menuList.isEmpty() ? "" : detailList.get(position).menuList.get(0).getDays());
            // If the date does not parse, the raw date string is shown and this call does not set
            // the card colour.
            try {
                Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(detailList.get(position).date);

                String strDate = SDF_MMM_SPACE_DD_COMA_YYYY.format(date);
                holder.actvMenuDate.setText(strDate);

                // Today's card gets the alpha-orange background and every other card gets white,
                // so a recycled card does not keep the highlight once its date parses.
                if(getToday().equalsIgnoreCase(strDate)) {
                    holder.cvDayMenu.setCardBackgroundColor(getResources().getColor(R.color.color_alphaOrange));
                }else{
                    holder.cvDayMenu.setCardBackgroundColor(getResources().getColor(R.color.white));
                }
            }catch (Exception e) {
                holder.actvMenuDate.setText(detailList.get(position).date);
            }

            // A new layout manager and DetailAdapter are created on every bind, so the nested list
            // always shows the rows of the page at this position.
            holder.rvDetail.setLayoutManager(new LinearLayoutManager(mActivity));
            DetailAdapter detailAdapter = new DetailAdapter(detailList.get(position).menuList);
            holder.rvDetail.setAdapter(detailAdapter);

        }
        @Override public int getItemCount() {
            return detailList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvDayName) AppCompatTextView actvDayName;
            @BindView(R.id.actvMenuDate) AppCompatTextView actvMenuDate;
            @BindView(R.id.rvDetail) RecyclerView rvDetail;
            @BindView(R.id.cvDayMenu) CardView cvDayMenu;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {

        List<CanteenWeekDetail_Table> menuList = new ArrayList<>();
        public DetailAdapter(List<CanteenWeekDetail_Table> menuList) {
            this.menuList = menuList;
        }

        @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_canteen_detail, parent, false));
        }

        @Override public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvTitle.setText(menuList.get(position).getTitle());
            holder.actvBreak.setText(menuList.get(position).getBreak());
            holder.actvItem.setText(menuList.get(position).getItem());
        }

        @Override public int getItemCount() {
            return menuList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle) AppCompatTextView actvTitle;
            @BindView(R.id.actvBreak) AppCompatTextView actvBreak;
            @BindView(R.id.actvItem) AppCompatTextView actvItem;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One day's page: date is the day's raw menudate string, parsed only when the card is bound,
     * and menuList is that day's query result.
     */
    class CanteenDetailBean {
        String date;
        List<CanteenWeekDetail_Table> menuList = new ArrayList<>();
    }

}
