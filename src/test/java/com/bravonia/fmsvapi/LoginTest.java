/*
 * Signs in through the login screen: correct credentials store the user with id 101 and show the
 * title bar with the drawer open at the start edge, while a wrong password shows the refusal
 * message and stores no user.
 */
package com.bravonia.fmsvapi;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.bravonia.fmsvapi.Utils.Common_Methods;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestBase {
    @Test
    public void signInStoresTheUserAndOpensTheDrawer() {
        signIn("teacher", "teach123");
        assertEquals("101", Common_Methods.getLoginUser(activity).getUserId());
        assertTrue(activity.findViewById(R.id.llTitleBar).isShown());
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerVisible(Gravity.START));
    }

    @Test
    public void wrongPasswordShowsTheRefusalAndStoresNoUser() {
        signIn("teacher", "wrong");
        assertTrue(texts().contains("Invalid user name or password"));
        // Null proves the failed attempt persisted nothing, so a later screen cannot act as the
        // teacher.
        assertNull(Common_Methods.getLoginUser(activity));
    }
}
