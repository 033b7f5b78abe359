// R8 outline helper (no library class): appends an int and a suffix, and returns the text.
package B0;

public final class a_2 {
    public static String l(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
