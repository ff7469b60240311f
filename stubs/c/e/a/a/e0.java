// Stand-in for ExoPlayer's C (shrunk names): ms to us, C.TIME_UNSET kept.
package c.e.a.a;

public final class e0 {
    public static long a(long ms) { return ms == -9223372036854775807L ? ms : ms * 1000; }
}
