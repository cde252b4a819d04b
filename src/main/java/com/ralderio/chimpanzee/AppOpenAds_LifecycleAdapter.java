package com.ralderio.chimpanzee;

import androidx.lifecycle.d_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.o_2;

/**
 * Forwards ON_START events to AppOpenAds, at most once per logger.
 */
public class AppOpenAds_LifecycleAdapter implements d_2 {

    public final AppOpenAds appOpenAds;

    public AppOpenAds_LifecycleAdapter(AppOpenAds appOpenAds) {
        this.appOpenAds = appOpenAds;
    }

    @Override
    public void a(f_2.b_2 event, boolean onAny, o_2 logger) {
        // A null logger skips the duplicate check, so onStart is always forwarded.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == f_2.b_2.ON_START) {
            if (hasLogger) {
                // Bit 1 of the "onStart" entry records a previous call; the entry is updated
                // before the call so repeat deliveries are skipped.
                Integer calledMask = logger.i.get("onStart");
                int mask = calledMask != null ? calledMask : 0;
                boolean wasCalled = (mask & 1) != 0;
                logger.i.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            appOpenAds.onStart();
        }
    }
}
