/*
 * Robolectric tests of Home's consent flow: the consent update, the form's web view page and the
 * stored consent status. Each test opens Home after Splash and waits for the update, so a form
 * page is already loading when the test starts. The web view's page-finished callback is driven by
 * hand, and WebViewShadow.last is read to tell when a new page has been created.
 */
package com.ralderio.chimpanzee;

import android.app.Dialog;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import consent.OnConsentFormLoadSuccessListener;
import consent.internal.ConsentForm;
import consent.internal.ConsentSdk;
import consent.internal.FormWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private ActivityHome home;

    @Before
    public void openHome() throws Exception {
        Device.providers();
        home = Device.home();
        awaitUpdate(home);
    }

    /** Lets Home's consent update run on its executor, then its success listener on the main thread. */
    private static void awaitUpdate(ActivityHome home) throws Exception {
        ((ExecutorService) home.consentInformation.requester.executor).submit(() -> { }).get();
        // The idle comes after get, because the success listener reaches the main thread only once
        // the update has run.
        Device.idle();
    }

    /** The web view's part on a device: the page finishes loading. */
    private static void finish(WebView page) {
        shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
    }

    private int status() {
        // Reads the status straight from the stored preferences, giving 0 when nothing is stored.
        // The tests expect 2 before a choice and 3 after one.
        return home.consentInformation.store.preferences.getInt("consent_status", 0);
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("UserMessagingPlatform").stream().anyMatch(item -> item.msg.contains(message));
    }

    @Test
    public void formShowsUntilAChoiceIsStored() throws Exception {
        // With status 2 a form is needed, but no dialog appears until the page finishes loading.
        assertEquals(2, status());
        WebView page = WebViewShadow.last;
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        finish(page);
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        Device.idle();
        // Once the looper idles, the page has been told that its message was presented.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("\"UMP_messagePresented\""));

        // The app handles the consent URL itself: it stores status 3, closes the form and loads a
        // fresh page. That page finishes without being shown.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "consent:obtained"));
        assertEquals(3, status());
        assertFalse(form.isShowing());
        WebView reloaded = WebViewShadow.last;
        assertNotSame(page, reloaded);
        finish(reloaded);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // A later Home finds status 3 already stored, so its finished page shows no form either,
        // and the shown-dialog count stays at 1.
        ActivityHome later = Device.home();
        awaitUpdate(later);
        assertEquals(3, status());
        finish(WebViewShadow.last);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void errorPaths() throws Exception {
        WebView page = WebViewShadow.last;
        // Digs the form and its success listener out of the page's state, so the listener can be
        // called again after the form has already been shown.
        ConsentForm form = (ConsentForm) ((FormWebView) page).state.formProvider.get();
        OnConsentFormLoadSuccessListener loaded = form.loadListeners.get().success;
        finish(page);
        loaded.onConsentFormLoadSuccess(form);
        assertTrue(logged("Error 3: ConsentForm#show can only be invoked once."));
        WebView reloaded = WebViewShadow.last;
        assertNotSame(page, reloaded);

        // The reloaded page never finishes.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Ten seconds with the reloaded page unfinished make it time out. Finishing it late still
        // shows no new dialog.
        assertTrue(logged("Error 4: Web view timed out."));
        finish(reloaded);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // With the cached page cleared there is nothing to build a form from, so loading logs that
        // and creates no web view.
        ConsentSdk.get(home).formLoader().cachedPage.set(null);
        home.loadConsentForm();
        assertTrue(logged("No available form can be built."));
        assertSame(reloaded, WebViewShadow.last);

        // Loading the form off the main thread must throw IllegalStateException. The worker stores
        // what it catches so the test thread can check it after join.
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                home.loadConsentForm();
            } catch (Throwable e) {
                thrown.set(e);
            }
        });
        worker.start();
        worker.join();
        assertTrue(thrown.get() instanceof IllegalStateException);
    }
}
