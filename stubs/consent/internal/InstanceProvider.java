// Stand-in for the consent SDK (no server): provides one given instance.
package consent.internal;


public final class InstanceProvider implements Provider<Object> {

    private final Object value;

    public InstanceProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
