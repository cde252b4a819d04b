// Stand-in for the consent SDK (no server): listener of a failed form load.
package y4;

public interface f_2 {
    void a(h3.d_2 error);
}
