// Stand-in for AndroidX's shrunk precondition checks (Preconditions): null and state checks.
package b.s;

public final class t {
    public static <T> T a(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static <T> T a(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static void c(boolean state) {
        if (!state) throw new IllegalStateException();
    }
}
