/*
 * Creates circulars through the two-step form as the teacher and checks the date-grouped list, the
 * detail screen, the type filter, an empty month and the missing-title message. create fills every
 * field: it accepts the date dialog, picks a type and two recipients from list dialogs, and
 * attaches a PDF through a faked picker result before pressing Next and then Add. The list is
 * opened by tapping the heading that carries today's date.
 */
package com.bravonia.fmsvapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.bravonia.fmsvapi.Fragments.BaseFragment;
import com.bravonia.fmsvapi.Fragments.circular_new.CircularDetail_New_Fragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CircularTest extends AppTestBase {
    /**
     * Formatted with the app's own date format, so it equals the heading text the tests tap and
     * the date shown in the detail view.
     */
    String today = BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.format(new Date());

    @Before
    public void open() {
        signIn("teacher", "teach123");
        drawer("Circulars");
    }

    void pick(String item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The item must match a dialog entry exactly; its position in the dialog's items is what
        // gets clicked.
        shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(item));
        idle();
    }

    void tap(String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, and
        // the first match is clicked; with no match, get(0) throws.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    /** Today, to Ravi and Meera, with notice.pdf. */
    void create(String title, String type) {
        click(R.id.fabMenu);
        click(R.id.llCreateCircular);
        ((EditText) activity.findViewById(R.id.etTitle)).setText(title);
        ((EditText) activity.findViewById(R.id.etRemarks)).setText("Bring forms");
        click(R.id.tvDate);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // -1 is DialogInterface.BUTTON_POSITIVE, so the date the dialog opened with is accepted.
        date.onClick(date, -1);
        click(R.id.tvType);
        pick(type);
        click(R.id.tvRecipients);
        pick("Ravi Kumar");
        // The recipients dialog is opened a second time so that both names end up selected.
        click(R.id.tvRecipients);
        pick("Meera Nair");
        click(R.id.tvAttachments);
        Uri uri = Uri.parse("content://docs/notice.pdf");
        // Registered before the picker result arrives, so the app can read "%PDF" from the chosen
        // URI.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("%PDF".getBytes()));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        click(R.id.btnNext);
        click(R.id.acbAddCircular);
    }

    @Test
    public void createdCircularShowsUnderItsDate() {
        create("Sports day", "General");
        tap(today);
        assertTrue(texts().contains("Sports day\nGeneral"));
    }

    @Test
    public void detailShowsAllOfIt() {
        create("Sports day", "General");
        tap(today);
        tap("Sports day");
        assertTrue(top() instanceof CircularDetail_New_Fragment);
        assertTrue(texts().containsAll(Arrays.asList("Sports day", "Bring forms", today, "General", "By Asha Menon",
                "notice.pdf", "Ravi Kumar", "Meera Nair")));
    }

    @Test
    public void filterNarrowsTheList() {
        create("Sports day", "General");
        // A second circular of a different type on the same date gives the filter something to
        // exclude.
        create("Diwali", "Holiday");
        tap(today);
        assertTrue(texts().contains("Diwali\nHoliday"));
        click(R.id.fabMenu);
        click(R.id.llFilterCircular);
        pick("General");
        assertTrue(texts().contains("Sports day\nGeneral"));
        assertFalse(texts().contains("Diwali\nHoliday"));
    }

    @Test
    public void emptyMonthShowsNoData() {
        ((Spinner) activity.findViewById(R.id.acsMonth)).setSelection(0);
        idle();
        assertTrue(activity.findViewById(R.id.llNoDataFound).isShown());
    }

    @Test
    public void missingTitleIsNamed() {
        click(R.id.fabMenu);
        click(R.id.llCreateCircular);
        // Next is pressed with an empty form, so the title check is the one reported.
        click(R.id.btnNext);
        assertTrue(texts().contains("Please enter title"));
    }
}
