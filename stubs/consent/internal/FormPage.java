// Stand-in for the consent SDK (no server): the form's page: its base URL and its HTML.
package consent.internal;

public final class FormPage {

    public final String baseUrl;
    public final String html;

    public FormPage(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
