// Stand-in for the consent SDK (no server): told when the form has been closed.
package callback;

public interface CloseCallback {
    void onClose();
}
