// Stand-in for the consent SDK (no server): listener of a failed consent update.
package y4;

public interface c_2 {
}
