/*
 * Robolectric tests of Home's buttons and back handling: the privacy dialog with its web view, the
 * disclaimer dialog, the start button that opens the sound board, and the two-second exit window
 * that back opens. Home is reached through Splash before each test.
 */
package com.ralderio.chimpanzee;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private ActivityHome home;

    @Before
    public void openHome() {
        Device.providers();
        home = Device.home();
    }

    @Test
    public void privacyShowsThePolicyPageAndOkClosesIt() {
        // The HUD that onCreate builds is not shown.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // The privacy dialog shows a web view on the policy URL. A link followed inside it loads
        // in the same view, and shouldOverrideUrlLoading returns true after loading it.
        home.findViewById(R.id.guideprivacy).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Privacy Policy", shadowOf(dialog).getTitle());
        WebView page = (WebView) shadowOf(dialog).getView();
        assertEquals(home.getString(R.string.privacy), shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://example.com/more"));
        assertEquals("https://example.com/more", shadowOf(page).getLastLoadedUrl());
        // The negative button acts as OK. Idling lets the dismissal take effect.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Device.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void disclaimerCannotBeCancelledAndOkClosesIt() {
        home.findViewById(R.id.disclaimer).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.disclaimer_title), shadowOf(dialog).getTitle());
        assertEquals(home.getString(R.string.disclaimer_msg), shadowOf(dialog).getMessage());
        // The dialog cannot be cancelled, so only its button closes it. The label ends with a
        // space.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("OK ", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Device.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startOpensTheSoundBoard() {
        home.findViewById(R.id.estartapp).performClick();
        assertEquals(Sbtabs.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backArmsExitForTwoSeconds() {
        // The first back shows the exit toast and sets exitPressed. Two seconds later the delayed
        // task of kind 2 clears the flag, so the next back opens the window again instead of
        // exiting.
        home.onBackPressed();
        assertEquals(home.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        assertTrue(home.exitPressed);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(home.exitPressed);
        ShadowToast.reset();
        home.onBackPressed();
        assertEquals(home.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        assertTrue(home.exitPressed);
    }
}
