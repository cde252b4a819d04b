// Stand-in for the consent SDK (no server): the consent requester; its executor runs the updates.
package consent.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentRequester {

    public final ConsentStore store;
    public final FormLoader formLoader;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public ConsentRequester(ConsentStore store, FormLoader formLoader) {
        this.store = store;
        this.formLoader = formLoader;
    }
}
