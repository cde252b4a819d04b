// Stand-in for the consent SDK (no server): listener of a done consent update.
package y4;

public interface d_2 {
    void a();
}
