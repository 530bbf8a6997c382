/*
 * Drives the teacher's attendance flow end to end: pick a class, division and type from dialog
 * lists, proceed to the register, toggle a student and submit. The tests check that the register
 * reopens as already taken and that the student's month counts it. They also check that a second
 * lab batch stays separate, the local row table keeps its columns, proceeding names the missing
 * choice, and with no network the cached register is shown.
 */
package com.bravonia.fmsvapi;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;

import com.bravonia.fmsvapi.Fragments.Attendance.MakeAttendanceFragment;
import com.bravonia.fmsvapi.response.AttendanceStudentRegisterList;
import com.bravonia.fmsvapi.response.AttendanceStudentRegisterList_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AttendanceTest extends AppTestBase {
    void choose(int button, int item) {
        // The click's idle lets any loading finish before an item of the latest alert dialog is
        // picked.
        click(button);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    /** Clicks a view of the fragment on top (a hidden one below may share its id). */
    void tap(int id) {
        top().getView().findViewById(id).performClick();
        idle();
    }

    /** The teacher opens today's Daily register of Class 1 - A. */
    void openRegister() {
        signIn("teacher", "teach123");
        drawer("Take attendance");
        choose(R.id.btnClass, 0);
        choose(R.id.btnDiv, 0);
        choose(R.id.btnAttType, 0);
        click(R.id.btn_submit);
    }

    /** Opens the Daily register, marks Ravi absent, submits and confirms. */
    void submitRaviAbsent() {
        openRegister();
        markRaviAbsentAndSubmit();
    }

    void markRaviAbsentAndSubmit() {
        RecyclerView students = top().getView().findViewById(R.id.rv_circular);
        // Row 0 is Ravi Kumar; clicking it flips him to absent.
        students.findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(R.id.btn_submit);
        // Confirms the submit prompt; the idle then lets the save reach the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void submitIsStoredAndReopeningSaysAlreadyTaken() {
        submitRaviAbsent();
        assertTrue(texts().containsAll(java.util.Arrays.asList("Class 1", "A", "Daily")));
        tap(R.id.btn_submit);
        assertTrue(texts().contains("1. Ravi Kumar (S201)   Absent"));
        assertTrue(texts().contains("2. Meera Nair (S202)   Present"));
        assertTrue(texts().contains("Attendance is already taken"));
    }

    @Test
    public void myAttendanceCountsTheSubmittedRegister() {
        submitRaviAbsent();
        drawer("Logout");
        signIn("ravi", "ravi123");
        drawer("My attendance");
        String month = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(new Date());
        // One register with Ravi absent gives Present 0 and Absent 1, so Total is 0 + 1 = 1.
        assertTrue(texts().contains(month + "\nPresent: 0   Absent: 1   Total: 1"));
    }

    /** Lab 1 is submitted with Ravi absent; Lab 2 of the same day is its own register, not yet taken. */
    @Test
    public void labRegisterIsKeptPerSubjectBatch() {
        signIn("teacher", "teach123");
        drawer("Take attendance");
        choose(R.id.btnClass, 0);
        choose(R.id.btnDiv, 0);
        choose(R.id.btnAttType, 2);
        choose(R.id.btnSubject, 1);
        choose(R.id.btnSubjectBatch, 0);
        click(R.id.btn_submit);
        markRaviAbsentAndSubmit();
        // Only the subject batch changes, so every other key matches the register just submitted.
        choose(R.id.btnSubjectBatch, 1);
        click(R.id.btn_submit);
        MakeAttendanceFragment make = top();
        // Lab 2 travels as SubjectBatchId "2" with today's date as yyyy-MM-dd, the keys that keep
        // it apart from Lab 1.
        assertEquals("2", make.getArguments().getString("SubjectBatchId"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), make.getArguments().getString("AttendanceDate"));
        assertTrue(texts().containsAll(java.util.Arrays.asList("Class 1 - A", "Lab", "1. Ravi Kumar (S201)   Present")));
        // Ravi shows Present and no already-taken notice appears, so Lab 1's absence did not carry
        // into Lab 2.
        assertFalse(texts().contains("Attendance is already taken"));
    }

    @Test
    public void registerRowSavedWithItsIdKeepsItsColumns() {
        launch();
        AttendanceStudentRegisterList row = new AttendanceStudentRegisterList();
        row.setIdVal(42);
        row.setIDNo("S201");
        row.setIsPresent("false");
        row.save();
        // Reading back by IdVal.eq(42) shows that IDNo and IsPresent survived the save under the
        // chosen key.
        AttendanceStudentRegisterList saved = new Select().from(AttendanceStudentRegisterList.class)
                .where(AttendanceStudentRegisterList_Table.IdVal.eq(42)).querySingle();
        assertEquals("S201", saved.getIDNo());
        assertEquals("false", saved.getIsPresent());
    }

    @Test
    public void proceedNamesTheMissingChoice() {
        signIn("teacher", "teach123");
        drawer("Take attendance");
        // Class item 1 is picked and no division is chosen, so proceeding must stop at the
        // division check.
        choose(R.id.btnClass, 1);
        click(R.id.btn_submit);
        assertTrue(texts().contains("Please select division"));
    }

    @Test
    public void offlineTheCachedRegisterIsShown() {
        openRegister();
        activity.onBackPressed();
        idle();
        // A null active network makes ConnectionUtil.isInternetAvailable return false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(R.id.btn_submit);
        assertTrue(texts().contains("Please check your internet connection"));
        // The row shows Present from the cache, because nothing was submitted before going
        // offline.
        assertTrue(texts().contains("1. Ravi Kumar (S201)   Present"));
    }
}
