/*
 * Opens the canteen menu as three different users and checks the cards built for it: the dishes of
 * each day with only today's card tinted orange, a day without menu rows still getting a card, and
 * the no-data view when a user has no menu.
 */
package com.bravonia.fmsvapi;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CanteenMenuTest extends AppTestBase {
    void openMenu(String user, String password) {
        // Runs AsyncTask work inline on the calling thread, so any load the screen starts finishes
        // inside signIn and drawer, before the list is read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        signIn(user, password);
        drawer("Canteen menu");
    }

    @Test
    public void menuShowsEachDayWithTodayOrange() {
        openMenu("teacher", "teach123");
        assertTrue(texts().containsAll(java.util.Arrays.asList("Rice, dal", "Payasam", "Chapati")));
        // The date is formatted with the pattern the card date field is compared against, and a
        // card counts as today only on an exact string match.
        String today = new SimpleDateFormat("MMM dd, yyyy").format(new Date());
        RecyclerView list = activity.findViewById(R.id.rvCanteen);
        int orange = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            boolean isToday = ((TextView) card.findViewById(R.id.actvMenuDate)).getText().toString().equals(today);
            int color = ((CardView) card).getCardBackgroundColor().getDefaultColor();
            assertEquals(activity.getColor(isToday ? R.color.color_alphaOrange : R.color.white), color);
            orange += isToday ? 1 : 0;
        }
        // Exactly one orange card means today appears once in the list and every other card stays
        // white.
        assertEquals(1, orange);
    }

    @Test
    public void dayWithoutMenuRowsKeepsItsCard() {
        openMenu("ravi", "ravi123");
        assertTrue(texts().containsAll(java.util.Arrays.asList("Idli", "Bun")));
        // Three adapter items, including one for a day whose dishes are absent.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvCanteen)).getAdapter().getItemCount());
    }

    @Test
    public void noMenuShowsNoData() {
        openMenu("meera", "meera123");
        assertTrue(activity.findViewById(R.id.llNoDataFound).isShown());
    }
}
