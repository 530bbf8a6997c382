/*
 * Shared Robolectric harness for screen tests: a fresh SchoolServer starts before each test, and
 * the helpers drive MainActivity as a user would. launch, click and drawer each end in idle, which
 * pumps the main looper until no ProgressDialog shows; this works because Common_Methods shows one
 * while a server call is pending. texts then reads what is visible, so tests can assert on exact
 * strings.
 */
package com.bravonia.fmsvapi;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bravonia.fmsvapi.server.SchoolServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in and the app, signs in through the login screen, and waits for the server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected SchoolServer server;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = SchoolServer.start();
    }

    protected MainActivity launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Launches the app and signs in as a new user would. */
    protected MainActivity signIn(String userName, String password) {
        launch();
        ((EditText) activity.findViewById(R.id.etUserName)).setText(userName);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        click(R.id.btnLogin);
        return activity;
    }

    /** Runs the main looper until no server call is pending (no progress dialog shows). */
    protected void idle() {
        // Gives the server at most 10 seconds (10000 ms) before the test fails.
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            // Only the latest dialog is checked, so an alert shown after the progress dialog ends
            // the wait.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (!(dialog instanceof ProgressDialog && dialog.isShowing())) {
                return;
            }
            try {
                // The short sleep lets the server thread answer between looper passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("the server did not answer");
    }

    protected void click(int id) {
        View view = activity.findViewById(id);
        // Fails early with the view's resource name when the view is missing or hidden, instead of
        // clicking nothing.
        assertTrue("view not shown: " + activity.getResources().getResourceEntryName(id), view != null && view.isShown());
        view.performClick();
        idle();
    }

    /** Taps the drawer entry with that label. */
    protected void drawer(String label) {
        ListView list = activity.findViewById(R.id.lvDrawer);
        List<String> items = Arrays.asList(MainActivity.DRAWER_ITEMS);
        assertTrue("no drawer entry " + label, items.contains(label));
        int position = items.indexOf(label);
        // The index in DRAWER_ITEMS is used as both list position and id, so the drawer must list
        // its items in that array's order.
        list.performItemClick(list, position, position);
        idle();
    }

    /** The fragment on top of the screen. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T top() {
        // Unchecked cast: a fragment of another type fails where the result is assigned.
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Every text the screen shows, the open dialog's last, in order. */
    protected List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is hidden, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped; TextView subclasses such as Button and EditText count too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
