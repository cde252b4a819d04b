// Stand-in for the consent SDK (no server): the form's parts; the providers of its message handler
// and of its web view state.
package consent.internal;

public final class FormComponents {

    public final Provider<MessageHandler> messageHandlerProvider;
    public final WebViewStateProvider webViewStateProvider;

    @SuppressWarnings("unchecked")
    public FormComponents(Provider<?> handler, WebViewStateProvider state) {
        this.messageHandlerProvider = (Provider<MessageHandler>) handler;
        this.webViewStateProvider = state;
    }
}
