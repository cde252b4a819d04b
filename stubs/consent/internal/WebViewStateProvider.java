// Stand-in for the consent SDK (no server): provides the form's web view state.
package consent.internal;


public final class WebViewStateProvider implements Provider<WebViewState> {

    private final Provider<?> formProvider;

    public WebViewStateProvider(InstanceProvider application, Provider<?> handler, Provider<FormConfig> config, FormDependency dependency, Provider<?> formProvider, Provider<ConsentStore> store) {
        this.formProvider = formProvider;
    }

    @Override
    public WebViewState get() {
        return new WebViewState(formProvider);
    }
}
