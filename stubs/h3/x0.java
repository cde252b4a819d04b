// Stand-in for the consent SDK (no server): form builder; a is the component, b the form data.
package h3;

public final class x0 {
    public Object a;
    public m3.n_2 b;
}
