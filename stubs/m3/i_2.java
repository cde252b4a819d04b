// Stand-in for the consent SDK (no server): a form's load listeners, a on success, b on failure.
package m3;

import y4.f_2;
import y4.g_2;

public final class i_2 {

    public final g_2 a;
    public final f_2 b;

    public i_2(g_2 success, f_2 failure) {
        this.a = success;
        this.b = failure;
    }
}
