// Stand-in for ExoPlayerLibraryInfo (shrunk names): registered module names.
package c.e.a.a;

public final class p0 {
    public static String a() { return "goog.exo.core"; }
}
