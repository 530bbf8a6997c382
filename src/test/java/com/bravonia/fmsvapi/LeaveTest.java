/*
 * Applies for leave as the teacher through the new and the old form, which hold the same steps
 * under different view ids. pick handles both a Spinner and a button that opens a list dialog, and
 * date sets a day in June 2026 and confirms it, so apply can run one sequence for either form.
 * Each case then checks the message shown, the Leaves rows held by the server, and the available
 * balance.
 */
package com.bravonia.fmsvapi;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LeaveTest extends AppTestBase {
    // report date, type, period, from, to, reason, attachment, submit, balance
    static final int[] NEW = {R.id.acetReportDate, R.id.acsLeaveType, R.id.acsLeavePeriod, R.id.acetFromDate, R.id.acetToDate,
            R.id.acibSearchReason, R.id.cvAttachment, R.id.acbCreateLeave, R.id.acetAvailableLeave};
    /**
     * Index k names the same step in NEW and OLD, which lets apply and twoDaysLowerTheBalance take
     * either array.
     */
    static final int[] OLD = {R.id.btnReportDate, R.id.btnLeaveType, R.id.btnLeavePeriod, R.id.btnFromDate, R.id.btnToDate,
            R.id.tvSelReasons, R.id.llAttachment, R.id.btnSubmit, R.id.btnAvailableLeave};

    void pick(int id, int row) {
        View view = activity.findViewById(id);
        // The new form uses spinners, while the old one opens a list dialog whose row is clicked
        // by position.
        if (view instanceof Spinner) {
            ((Spinner) view).setSelection(row);
        } else {
            click(id);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
        }
        idle();
    }

    void date(int id, int day) {
        click(id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so 5 is June.
        dialog.updateDate(2026, 5, day);
        dialog.getButton(BUTTON_POSITIVE).performClick();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // a leave of that type from June 2 to June toDay
    void apply(String form, int[] ids, int type, int toDay, boolean reason) {
        signIn("teacher", "teach123");
        drawer(form);
        date(ids[0], 1);
        pick(ids[1], type);
        pick(ids[2], 0);
        date(ids[3], 2);
        date(ids[4], toDay);
        if (reason) {
            pick(ids[5], 0);
        }
        Uri uri = Uri.parse("content://docs/note.pdf");
        // The stream is registered before the attachment choice opens the picker, so the later
        // result can be read as a one-byte file.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1}));
        // Row 2 of the attachment chooser is the choice that starts another activity, whose result
        // is delivered on the next line.
        pick(ids[6], 2);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        assertTrue(texts().contains("note.pdf"));
        click(ids[7]);
    }

    void twoDaysLowerTheBalance(String form, int[] ids) {
        // Type row 0 from June 2 to June 3 is two days, after which the type-0 balance must read
        // 8.
        apply(form, ids, 0, 3, true);
        assertTrue(texts().contains("Leave applied"));
        assertTrue(server.list("Leaves").toString().contains("note.pdf"));
        // Reopening the form and reselecting type 0 reloads the balance field from the stored
        // leaves.
        drawer(form);
        pick(ids[1], 0);
        assertEquals("8", text(ids[8]));
    }

    @Test
    public void applyForLeave() {
        twoDaysLowerTheBalance("Apply for leave", NEW);
    }

    @Test
    public void applyForLeaveOldForm() {
        twoDaysLowerTheBalance("Apply for leave (old form)", OLD);
    }

    @Test
    public void moreDaysThanTheBalanceAreRefused() {
        // Type row 1 from June 2 to June 5 is four days, against the 3 days of sick leave
        // available, so it is refused and nothing is stored.
        apply("Apply for leave", NEW, 1, 5, true);
        assertTrue(texts().contains("Only 3 day(s) of Sick leave available"));
        assertEquals(0, server.list("Leaves").size());
    }

    @Test
    public void aMissingReasonIsNamed() {
        // reason false skips the reason step, so submitting reports that the reason is missing.
        apply("Apply for leave (old form)", OLD, 0, 3, false);
        assertTrue(texts().contains("Please enter leave reason"));
    }

    @Test
    public void hourlyPeriodShowsTheTimeFields() {
        signIn("teacher", "teach123");
        drawer("Apply for leave");
        assertFalse(activity.findViewById(R.id.llTime).isShown());
        // Period row 2 is the hourly choice, and only it reveals the time fields.
        pick(R.id.acsLeavePeriod, 2);
        assertTrue(activity.findViewById(R.id.llTime).isShown());
    }
}
