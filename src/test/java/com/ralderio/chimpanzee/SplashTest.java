/*
 * Robolectric test that Splash opens Home after five seconds whether or not a network is
 * connected, finishing itself either way, and that only the offline run shows a connectivity
 * toast. It also checks that the manifest's application class is in use and that the app-open
 * manager logs during Splash's start.
 */
package com.ralderio.chimpanzee;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void providers() {
        Device.providers();
    }

    @Test
    public void splashOpensHomeAfterFiveSecondsOnlineOrOffline() {
        assertTrue(app instanceof MyApplication);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertFalse(ShadowLog.getLogsForTag("AppOpenManager").isEmpty());
        // At four seconds no activity has been started yet; the fifth second starts Home.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ActivityHome.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(ShadowToast.getLatestToast());

        // A null active network makes the second Splash see the device as offline. Its toast shows
        // by the time the five seconds pass, and Home still opens.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Splash offline = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("Please Check your connectivity", ShadowToast.getTextOfLatestToast());
        assertEquals(ActivityHome.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(offline.isFinishing());
    }
}
