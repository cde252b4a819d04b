// Stand-in for the consent SDK (no server): the form's web view state; its provider gives the form.
package consent.internal;

public final class WebViewState {

    public final Provider<?> formProvider;

    public WebViewState(Provider<?> formProvider) {
        this.formProvider = formProvider;
    }
}
