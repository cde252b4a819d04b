// Stand-in for the ads SDK (no network): the devices that get test ads.
package ads;

import java.util.List;

public final class TestDeviceConfig {

    public final List<String> testDeviceIds;

    public TestDeviceConfig(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
