/*
 * One end-to-end check of the splash. With the device id set, starting SplashScreen and idling the
 * looper must fill ServerData's server list and start MainActivity exactly once. It must also
 * create a user record in Firebase under uids/, keyed by that device id.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashLoadsServersCreatesUserAndOpensMain() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ServerData.opnServerName.contains("Germany"));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // getNextStartedActivity consumes each intent, so a null second call proves there was no
        // further start.
        assertNull("the main screen opens once, not once per server", shadowOf(splash.get()).getNextStartedActivity());

        AtomicReference<DataSnapshot> uids = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference().child("uids").child("device-1").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot s) { uids.set(s); }
            @Override public void onCancelled(DatabaseError e) { }
        });
        // The single-value listener only runs when the looper is idled; if it never ran,
        // uids.get() is null and the check throws.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(uids.get().exists());
    }
}
