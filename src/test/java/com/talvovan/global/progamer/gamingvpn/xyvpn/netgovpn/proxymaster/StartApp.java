/*
 * Walks the app from the splash through the main screen to the server list. Each time it builds
 * the next activity from the intent the previous one started, and settles the looper before
 * printing. NATIVE graphics mode makes draw() paint real pixels into the bitmap.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): runs the app from its launcher activity, prints the texts of
 * each screen it reaches and writes a PNG of the main screen to target/main-screen.png. Excluded
 * from the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "local-device");
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        settle();
        print("SplashScreen", splash);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        print("MainActivity", main);
        View root = main.getWindow().getDecorView();
        // The decor view's laid-out size sets the bitmap size; createBitmap throws if either side
        // is 0, so this relies on setup having laid the window out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen written to " + png.getAbsolutePath());
        // Drains any activity main started on its own, so the call after the click returns the
        // server list intent.
        Intent list = shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.btnOpenServerList).performClick();
        list = shadowOf(main).getNextStartedActivity();
        Activity servers = Robolectric.buildActivity(allserver.class, list).setup().get();
        settle();
        print("allserver", servers);
    }

    /**
     * Twenty rounds advance the looper 250 ms each, 5 s in all, and sleep 50 ms of real time each,
     * 1 s in all, so work on other threads can post its results between rounds.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
    }

    private static void print(String screen, Activity activity) {
        System.out.println("== " + screen);
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // Returning here also skips the children, so nothing inside a hidden or gone container is
        // printed; buttons, being TextViews, print their labels.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
