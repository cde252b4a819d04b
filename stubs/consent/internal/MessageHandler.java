// Stand-in for the consent SDK (no server): the form's message handler, on the application.
package consent.internal;

import android.content.Context;

public final class MessageHandler {

    public final Context context;

    public MessageHandler(Context context) {
        this.context = context;
    }
}
