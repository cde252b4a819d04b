// Stand-in for the consent SDK (no server): a delayed task of the given kind; kind 3 is a form's
// load timeout, which fails the load when the page has not finished.
package consent.internal;


public final class FormDelayedTask implements Runnable {

    private final int kind;
    private final Object target;

    public FormDelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) {
            FormLoadListeners listeners = ((ConsentForm) target).loadListeners.getAndSet(null);
            if (listeners != null) {
                listeners.failure.onConsentFormLoadFailure(new FormException("Web view timed out.", 4).report());
            }
        }
    }
}
