// Stand-in for the consent SDK (no server): a dependency of the form's web view; nothing here.
package m3;

public final class f_2 {
}
