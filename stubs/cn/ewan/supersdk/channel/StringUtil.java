/*
 * Stand-in for StringUtil of the SDK's channel library, which no registry serves: only the
 * member that this project calls.
 */
package cn.ewan.supersdk.channel;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null and for a string of nothing but white space.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
