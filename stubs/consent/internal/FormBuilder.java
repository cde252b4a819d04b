// Stand-in for the consent SDK (no server): form builder; the component it builds from and the form data.
package consent.internal;

public final class FormBuilder {
    public Object component;
    public FormPage formData;
}
