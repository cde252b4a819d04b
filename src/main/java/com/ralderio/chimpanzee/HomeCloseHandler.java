package com.ralderio.chimpanzee;

import consent.OnConsentFormLoadSuccessListener;

/**
 * Base of Home's consent form load listener; keeps the home screen that HomeCloseCallback
 * reloads the form on.
 */
public abstract class HomeCloseHandler implements OnConsentFormLoadSuccessListener {

    public final ActivityHome home;

    /**
     * The home is fixed for this listener's lifetime and is never replaced.
     */
    public HomeCloseHandler(ActivityHome home) {
        this.home = home;
    }
}
