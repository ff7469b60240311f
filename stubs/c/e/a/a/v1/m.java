// Stand-in for ExoPlayer's AudioAttributes (shrunk names): c_4 usage.
package c.e.a.a.v1;

public final class m {
    public final int c_4;

    /**
     * Keeps only the usage and drops the other arguments, while AudioAttributes stores them all.
     */
    public m(int contentType, int flags, int usage, int allowedCapturePolicy, Object unused) {
        c_4 = usage;
    }
}
