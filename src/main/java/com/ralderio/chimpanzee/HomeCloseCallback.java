/*
 * Passes the close event to its HomeCloseHandler owner, whose home object then loads the consent
 * form.
 */
package com.ralderio.chimpanzee;

import callback.CloseCallback;

public final class HomeCloseCallback implements CloseCallback {

    public final HomeCloseHandler owner;

    public HomeCloseCallback(HomeCloseHandler handler) {
        this.owner = handler;
    }

    @Override
    public final void onClose() {
        owner.home.loadConsentForm();
    }
}
