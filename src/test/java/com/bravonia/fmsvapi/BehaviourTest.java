/*
 * Drives the Behaviour screen through its UI as the teacher user and checks both the list on
 * screen and the records the server object received. The cases are a name search, one record for a
 * looked-up student with a gallery image, one record per ID number, and the messages for an
 * unknown ID number or an empty title. openAdd signs in, opens the add form from the floating menu
 * and fills the title, so each add test starts from that form and only sets the student fields
 * afterwards.
 */
package com.bravonia.fmsvapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class BehaviourTest extends AppTestBase {
    void openAdd(String title) {
        signIn("teacher", "teach123");
        drawer("Behaviour");
        click(R.id.fabMenu);
        click(R.id.llAddBehaviour);
        type(R.id.acetTitle, title);
    }

    void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void searchNarrowsTheList() {
        signIn("teacher", "teach123");
        drawer("Behaviour");
        assertTrue(texts().contains("Ravi Kumar (S201)\nAppreciation, 03/12/2026\nHelped a friend"));
        click(R.id.fabMenu);
        click(R.id.llSearch);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("arjun");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Arjun Das (S203)\nMisconduct, 01/12/2026\nLate to class", texts().get(2));
        assertFalse(texts().toString().contains("Ravi"));
    }

    @Test
    public void recordForLookedUpStudentWithGalleryFileIsListed() {
        openAdd("Won the quiz");
        type(R.id.acetIdNo, "S202");
        click(R.id.acibSearchIdNo);
        assertTrue(texts().contains("Class 1, Division 1"));
        click(R.id.cvAttachment);
        click(R.id.llGallery);
        Uri uri = Uri.parse("content://media/quiz.jpg");
        // The stream is registered before the picker result is delivered, so reading the chosen
        // URI yields the single byte 7.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{7}));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        assertTrue(texts().contains("quiz.jpg"));
        click(R.id.acbAddBehaviour);
        assertTrue(texts().toString().contains("Meera Nair (S202)\nAppreciation, "));
        // The byte 7 is 00000111, which Base64-encodes as "Bw==", so the saved record must carry
        // the file name next to exactly that content.
        assertTrue(server.data.toString().contains("\"FileName\":\"quiz.jpg\",\"FileContent\":\"Bw==\""));
    }

    @Test
    public void multipleIdsGiveOneRecordEach() {
        openAdd("Cleaned the lab");
        click(R.id.cbIdMultiple);
        type(R.id.acetIdNoMultiple, "S201, S203");
        click(R.id.acbAddBehaviour);
        // Four Behaviours rows after one add with two ID numbers.
        assertEquals(4, server.list("Behaviours").size());
        // The joined text ends with "]", so a match at the very end still leaves a piece after it;
        // for example "a X b X ]" splits into three pieces, which gives two occurrences.
        assertEquals(2, texts().toString().split("Cleaned the lab").length - 1);
    }

    @Test
    public void unknownIdNoIsRefused() {
        openAdd("x");
        type(R.id.acetIdNo, "S999");
        click(R.id.acibSearchIdNo);
        assertTrue(texts().contains("No student with ID no. S999"));
    }

    @Test
    public void missingTitleIsNamed() {
        openAdd("");
        type(R.id.acetIdNo, "S201");
        click(R.id.acbAddBehaviour);
        assertTrue(texts().contains("Please enter title"));
    }
}
