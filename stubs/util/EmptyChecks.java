// Stand-in for TedPermission's helpers: null, an empty text and an empty array are empty.
package util;

import java.lang.reflect.Array;

public final class EmptyChecks {

    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        return value.getClass().isArray() && Array.getLength(value) == 0;
    }
}
