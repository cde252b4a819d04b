// Stand-in for the consent SDK (no server): the form's configuration; nothing to set here.
package m3;

public final class q0_2 {
}
