/*
 * Checks how Splash_Screen gates entry. With the storage permission held it opens MainActivity and
 * finishes; on a denied or empty permission result it shows a toast and finishes without opening
 * anything. A saved night-mode flag is in force by the time the splash's resources are read.
 */
package com.veltenex.musical;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import b.b.k.j;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @After
    public void resetNightMode() {
        // j.c_4 is static and savedNightModeIsApplied leaves it at 2; resetting it to -100 stops
        // later tests from starting with that value.
        j.c_4 = -100;
    }

    @Test
    public void grantedPermissionOpensMainActivity() {
        shadowOf(Device.app()).grantPermissions(READ_EXTERNAL_STORAGE);
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // With the permission already held no request is made, and the first started activity is
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedOrEmptyResultClosesWithToast() {
        // An empty result array must count as a denial, the same as PERMISSION_DENIED, and must
        // not fail on index 0.
        for (int[] result : new int[][]{{PackageManager.PERMISSION_DENIED}, {}}) {
            Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
            assertEquals(54, shadowOf(splash).getLastRequestedPermission().requestCode);
            splash.onRequestPermissionsResult(54, new String[]{READ_EXTERNAL_STORAGE}, result);
            assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
            assertTrue(splash.isFinishing());
            // After the dialog nothing else, in particular not MainActivity, may have been
            // started.
            shadowOf(splash).getNextStartedActivity(); // the permission dialog
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    @Test
    public void savedNightModeIsApplied() {
        // Written before the splash is built, because the flag is read during setup.
        Device.app().getSharedPreferences("light_night_mode", Context.MODE_PRIVATE).edit().putBoolean("night_mode", true).commit();
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        assertEquals(2, j.c_4);
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                splash.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
