// Stand-in for the ads SDK (no network): an ad load error.
package y1;

public class j_2 {
}
