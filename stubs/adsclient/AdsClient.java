// Stand-in for the ads SDK (no network): the process-wide request configuration.
package adsclient;

import ads.TestDeviceConfig;

public final class AdsClient {

    private static final AdsClient INSTANCE = new AdsClient();

    public final Object lock = new Object();
    public TestDeviceConfig config;

    public static AdsClient getInstance() {
        return INSTANCE;
    }
}
