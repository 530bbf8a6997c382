/*
 * Signs in with the app.user and app.password system properties, or only launches when no user is
 * given. It then opens the drawer entry named by app.open if that is set, renders the window's
 * decor view into an ARGB bitmap, and writes it out before printing the texts.
 */
package com.bravonia.fmsvapi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** The README's Run: starts the app on the server stand-in, saves target/screen.png, prints the texts shown. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp extends AppTestBase {
    @Test
    public void run() throws Exception {
        String user = System.getProperty("app.user");
        if (user != null) {
            // A missing app.password gives an empty password.
            signIn(user, System.getProperty("app.password", ""));
        } else {
            launch();
        }
        if (System.getProperty("app.open") != null) {
            drawer(System.getProperty("app.open"));
            ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START, false);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so Android ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen texts: " + texts());
    }
}
