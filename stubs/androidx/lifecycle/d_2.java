// Stand-in for androidx.lifecycle: an observer's generated adapter.
package androidx.lifecycle;

public interface d_2 {
    void a(f_2.b_2 event, boolean onAny, o_2 logger);
}
