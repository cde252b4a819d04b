package com.ralderio.chimpanzee;

import y4.g_2;

/**
 * Base of Home's consent form load listener; keeps the home screen that HomeCloseCallback
 * reloads the form on.
 */
public abstract class HomeCloseHandler implements g_2 {

    public final ActivityHome home;

    public HomeCloseHandler(ActivityHome home) {
        this.home = home;
    }
}
