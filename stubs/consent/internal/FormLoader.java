// Stand-in for the consent SDK (no server): the form loader; it makes form builders and caches the
// last form page that the update brought.
package consent.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class FormLoader {

    public final Provider<FormBuilder> builders;
    public final AtomicReference<FormPage> cachedPage = new AtomicReference<>();

    public FormLoader(Provider<FormBuilder> builders) {
        this.builders = builders;
    }
}
