// Stand-in for the consent SDK (no server): listener of a loaded form.
package y4;

public interface g_2 {
    void b(m3.j_2 form);
}
