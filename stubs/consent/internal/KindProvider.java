// Stand-in for the consent SDK (no server): provider of the given kind; kind 6 makes the form's
// message handler on the application.
package consent.internal;

import android.content.Context;


public final class KindProvider implements Provider<Object> {

    private final int kind;
    private final Object holder;

    public KindProvider(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object get() {
        if (kind != 6) {
            throw new IllegalArgumentException("kind " + kind);
        }
        return new MessageHandler((Context) ((InstanceProvider) holder).get());
    }
}
