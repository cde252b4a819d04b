// Stand-in for the consent SDK (no server): the form's configuration; nothing to set here.
package consent.internal;

public final class FormConfig {
}
