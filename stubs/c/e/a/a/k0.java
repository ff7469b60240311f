// Stand-in for ExoPlayer's ExoPlaybackException.
package c.e.a.a;

public final class k0 extends Exception {
    k0(String message) { super(message); }
}
