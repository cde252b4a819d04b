// Stand-in for the ads SDK (no network): an ad load error.
package ads;

public class LoadAdError {
}
