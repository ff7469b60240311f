// Stand-in for ExoPlayer's IllegalSeekPositionException (unchecked).
package c.e.a.a;

public final class s0 extends IllegalStateException {
    /**
     * Only a message; ExoPlayer's keeps timeline, window and position fields.
     */
    public s0(h1 timeline, int windowIndex, long positionMs) {
        super("Illegal seek to window " + windowIndex + " of " + timeline.e + " at " + positionMs);
    }
}
