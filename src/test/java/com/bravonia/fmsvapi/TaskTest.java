/*
 * Creates and completes tasks through the Tasks screen. form opens the add-task form, enters an ID
 * number and looks the student up, and ok accepts the latest dialog, such as a date picker, with
 * its preset value. The tests check the rows of the by-me and to-me lists for both sides of a
 * task, the pending and completed filters, and the messages for an unknown ID number and an empty
 * start date.
 */
package com.bravonia.fmsvapi;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TaskTest extends AppTestBase {
    /**
     * Joins each child row's text with ";", and every child must be a TextView or the cast throws;
     * only children currently laid out are counted.
     */
    String rows(int id) {
        RecyclerView list = activity.findViewById(id);
        String rows = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            rows += ((TextView) list.getChildAt(i)).getText() + ";";
        }
        return rows;
    }

    void form(String idNo) {
        drawer("Tasks");
        click(R.id.fabCreateTask);
        click(R.id.llAddTask);
        ((EditText) activity.findViewById(R.id.acetIdNo)).setText(idNo);
        click(R.id.acibSearchId);
    }

    void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void taskCreatedForAStudentShowsForBothSides() {
        signIn("teacher", "teach123");
        form("S203");
        click(R.id.acetStartDate);
        ok();
        click(R.id.tilDueDate);
        ok();
        ((EditText) activity.findViewById(R.id.acetRemark)).setText("Draw a map");
        click(R.id.cvSave);
        assertTrue(rows(R.id.rvByMe).contains("Arjun Das\nDraw a map"));
        // Logging out before signing in as arjun lets the same task be checked from the student's
        // side, listed under the teacher's name.
        drawer("Logout");
        signIn("arjun", "arjun123");
        drawer("Tasks");
        assertTrue(rows(R.id.rvToMe).contains("Asha Menon\nDraw a map"));
    }

    @Test
    public void taskMarkedCompletedMovesUnderTheCompletedFilter() {
        signIn("ravi", "ravi123");
        drawer("Tasks");
        // The first to-me row is expected to be the "Science project" task, which opens for
        // editing.
        activity.<RecyclerView>findViewById(R.id.rvToMe).getChildAt(0).performClick();
        idle();
        click(R.id.accbIsCompleted);
        click(R.id.cvSave);
        click(R.id.fabCreateTask);
        // The pending filter must no longer list the task once it is saved as completed.
        click(R.id.llPending);
        assertFalse(rows(R.id.rvToMe).contains("Science project"));
        click(R.id.fabCreateTask);
        click(R.id.llCompleted);
        assertTrue(rows(R.id.rvToMe).contains("Science project\n02/03/2026 - 09/03/2026\nCompleted"));
    }

    @Test
    public void emptyFieldAndUnknownIdNoGiveMessages() {
        signIn("teacher", "teach123");
        form("S999");
        assertTrue(texts().contains("No student found with ID no. S999"));
        // Save is pressed with no dates chosen, so the start date is the first field reported.
        click(R.id.cvSave);
        assertTrue(texts().contains("Please select start date"));
    }
}
