// Stand-in for the consent SDK (no server): the form's page, a its base URL, b its HTML.
package m3;

public final class n_2 {

    public final String a;
    public final String b;

    public n_2(String baseUrl, String html) {
        this.a = baseUrl;
        this.b = html;
    }
}
