/*
 * Inflates every listed generated view binding with an activity's LayoutInflater and checks that
 * each returns a root view, so a layout that fails to inflate fails this test. The activity is
 * only there to provide the inflater.
 */
package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingClassBindsItsLayout() {
        // An AppCompatActivity supplies an inflater with an AppCompat theme, which the layouts'
        // views may need.
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<Function<LayoutInflater, ViewBinding>> bindings = List.of(
                ActivityMainBinding::inflate, ActivityMycheckoutBinding::inflate, ActivityMysupportBinding::inflate,
                ActivityMytestBinding::inflate, ActivityPaymentWebViewBinding::inflate, NativeAdLayoutBinding::inflate,
                NoticeDialogBinding::inflate, OpnvServerlistBinding::inflate, PrimiumDialogBinding::inflate,
                SpinerColourLayoutBinding::inflate, UnlockDialoadBinding::inflate, VipdiloagBinding::inflate,
                WgServerlistBinding::inflate);
        for (Function<LayoutInflater, ViewBinding> inflate : bindings) {
            // The single-argument inflate uses no parent, so each root comes back detached and
            // nothing else is kept.
            assertNotNull(inflate.apply(inflater).getRoot());
        }
    }
}
