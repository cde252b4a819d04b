// Stand-in for the consent SDK (no server): the form's web view state; a provides its form.
package m3;

public final class t_2 {

    public final m0_2<?> a;

    public t_2(m0_2<?> formProvider) {
        this.a = formProvider;
    }
}
