// Stand-in for ExoPlayer's AudioFocusManager (shrunk names): keeps attributes and a focus flag.
package c.e.a.a;

import c.e.a.a.v1.m;

public final class b0 {
    public f1 c_4;
    m attributes;
    boolean focused;

    public void a() { focused = false; }

    public void a(m audioAttributes) { attributes = audioAttributes; }

    /** Command: 1 play, -1 don't. */
    public int a(boolean playWhenReady, int state) {
        focused = playWhenReady && state != 1;
        return playWhenReady ? 1 : -1;
    }
}
