// Stand-in for the consent SDK (no server): a dependency of the form's web view; nothing here.
package consent.internal;

public final class FormDependency {
}
