/*
 * Lifecycle adapter for AppOpenAds that dispatches only the ON_START event to its onStart method.
 * It ignores calls made for the any-event case. Bit 1 of the "onStart" entry in the logger's map
 * records that the call has already been made.
 */
package com.ralderio.chimpanzee;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards ON_START events to AppOpenAds, at most once per logger.
 */
public class AppOpenAds_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenAds appOpenAds;

    public AppOpenAds_LifecycleAdapter(AppOpenAds appOpenAds) {
        this.appOpenAds = appOpenAds;
    }

    @Override
    public void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Without a logger there is no record of past calls, so every ON_START reaches onStart.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                Integer calledMask = logger.calledMethods.get("onStart");
                // Example: with no entry the mask is 0, so wasCalled is false, 1 is stored and
                // onStart runs; a second pass with the same logger reads 1 and returns early.
                int mask = calledMask != null ? calledMask : 0;
                boolean wasCalled = (mask & 1) != 0;
                logger.calledMethods.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            appOpenAds.onStart();
        }
    }
}
