package com.ralderio.chimpanzee;

import y4.g_2;

/**
 * Base of Home's consent form load listener; keeps the home screen that HomeCloseCallback
 * reloads the form on.
 */
public abstract class HomeCloseHandler implements g_2 {

    /**
     * The home screen, seen through the one call that HomeCloseCallback makes on it: javac gives
     * Home's anonymous subclass its own ActivityHome-typed this$0, which a field of that type here
     * would clash with.
     */
    public interface Home {
        void loadConsentForm();
    }

    public final Home this$0;

    public HomeCloseHandler(ActivityHome home) {
        this.this$0 = home::loadConsentForm;
    }
}
