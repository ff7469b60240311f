// Stand-in for ExoPlayer's Player interface (shrunk and public names).
package c.e.a.a;

public interface f1 {
    int t();
    long w();
    boolean m();
    int b();
    void a(boolean playWhenReady);
    void a(int windowIndex, long positionMs);
    void addListener(a_2 listener);
    void removeListener(a_2 listener);
    boolean hasNext();
    boolean hasPrevious();
    void next();
    void previous();

    /** EventListener: d(state), f(isPlaying). */
    interface a_2 {
        default void d(int state) {}
        default void f(boolean isPlaying) {}
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
        default void onPositionDiscontinuity(int reason) {}
        default void onPlayerError(k0 error) {}
    }
}
