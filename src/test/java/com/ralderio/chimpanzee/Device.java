package com.ralderio.chimpanzee;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import permission.AppContextHolder;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** The device's part that Robolectric leaves out: the manifest's providers, and started activities. */
final class Device {

    static void providers() {
        // Robolectric starts no manifest providers, so both must run before any activity is built.
        Robolectric.setupContentProvider(AppContextHolder.class);
        Robolectric.setupContentProvider(ProcessLifecycleInitializer.class);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches Splash, lets its 5 seconds pass and starts the activity that it asked for. */
    static Activity afterSplash() {
        Robolectric.buildActivity(Splash.class).setup();
        // Five seconds is how long Splash waits before starting the next screen.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return next();
    }

    static ActivityHome home() {
        return (ActivityHome) afterSplash();
    }

    /** Starts the next activity that the app asked for. */
    static Activity next() {
        // Each call takes the intent off the queue. If nothing was started since the last call,
        // this throws NullPointerException.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
