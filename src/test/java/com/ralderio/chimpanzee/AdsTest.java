/*
 * Robolectric tests of three ad flows: the app-open ad shown when the app returns to the
 * foreground, the lifecycle adapter's once-per-logger dispatch of ON_START, and the sound board's
 * tab, loading HUD, interstitial and banner. App-open behaviour is checked by counting messages
 * logged under the AppOpenManager tag. Before each test the content providers are set up, so the
 * app context and the process lifecycle exist.
 */
package com.ralderio.chimpanzee;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import soundboard.InterstitialLoadCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void providers() {
        Device.providers();
    }

    private static long logged(String message) {
        // Counts exact matches rather than testing for presence, so a message logged twice shows
        // as 2.
        return ShadowLog.getLogsForTag("AppOpenManager").stream().filter(item -> item.msg.equals(message)).count();
    }

    /** The app goes to the background and comes back to the foreground. */
    private static void comeBack(ActivityController<?> activity) {
        activity.pause().stop();
        activity.restart().resume();
        Device.idle();
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBack() {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        // The first start comes before any ad has loaded, so showing is refused once.
        assertEquals(1, logged("Can not show ad."));
        // One second of main-looper time lets the pending ad load finish before the app is brought
        // back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        comeBack(splash);
        assertEquals(1, logged("Will show ad."));
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertTrue(AppOpenAds.isShowingAd);

        // A second return while the ad is still on screen must not show another: the log count
        // stays at 1 and only one dialog has ever been shown.
        comeBack(splash);
        assertEquals(1, logged("Will show ad."));
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Dismissing the ad's dialog is expected to clear isShowingAd and load the next ad. After
        // another second, a return shows a different dialog.
        ad.dismiss();
        Device.idle();
        assertFalse(AppOpenAds.isShowingAd);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        comeBack(splash);
        AlertDialog next = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(ad, next);
        next.dismiss();
        Device.idle();
    }

    @Test
    public void adapterForwardsOnStartOncePerLogger() {
        AppOpenAds ads = new AppOpenAds((MyApplication) RuntimeEnvironment.getApplication());
        ads.currentActivity = Robolectric.buildActivity(Splash.class).create().get();
        AppOpenAds_LifecycleAdapter adapter = new AppOpenAds_LifecycleAdapter(ads);
        MethodCallsLogger logger = new MethodCallsLogger();
        // The shared logger records the first ON_START call, so the second call with the same
        // logger is skipped and onStart is logged once.
        adapter.callMethods(Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(Lifecycle.Event.ON_START, false, logger);
        assertEquals(1, logged("onStart"));
        // With the third argument true, the ON_START handler is not called even with a fresh
        // logger.
        adapter.callMethods(Lifecycle.Event.ON_START, true, new MethodCallsLogger());
        assertEquals(1, logged("onStart"));
        // A null logger turns off the once-only check, so both calls reach onStart and the count
        // goes from 1 to 3.
        adapter.callMethods(Lifecycle.Event.ON_START, false, null);
        adapter.callMethods(Lifecycle.Event.ON_START, false, null);
        assertEquals(3, logged("onStart"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void soundBoardShowsItsTabTheInterstitialAndTheBanner() {
        // Start on Home opens the sound board, whose first tab is an intent for GridActivity with
        // tab index 0.
        Device.home().findViewById(R.id.estartapp).performClick();
        Sbtabs tabs = (Sbtabs) Device.next();
        Intent tab = shadowOf(shadowOf(tabs.tabHost).getSpecByTag("tab1")).getContentAsIntent();
        assertEquals(GridActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals(0, tab.getIntExtra("tabindex", -1));

        // The loading HUD shows until the interstitial load callback runs. One second later it is
        // dismissed and the ad's dialog is showing.
        assertTrue(tabs.loadingDialog.dialog.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(tabs.loadingDialog.dialog.isShowing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        assertSame(tabs.adView, tabs.adContainer.getChildAt(0));
        assertEquals(tabs.getString(R.string.AdsId), tabs.adView.adUnitId);
        // The banner's width follows the 411dp screen width that the Config qualifiers set.
        assertEquals(411, tabs.adView.adSize.width);
        assertEquals(64, tabs.adView.adSize.height);
        assertTrue(tabs.adView.adSize.anchoredAdaptive);

        // Showing the HUD again by hand checks that a failed load also dismisses it.
        tabs.loadingDialog.dialog.show();
        new InterstitialLoadCallback(tabs).onAdFailedToLoad(new ads.LoadAdError());
        assertFalse(tabs.loadingDialog.dialog.isShowing());
    }
}
