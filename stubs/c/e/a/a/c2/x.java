// Stand-in for ExoPlayer's MaskingMediaSource (shrunk names): n the wrapped source's timeline.
package c.e.a.a.c2;

import c.e.a.a.x1;

public final class x {
    public final x1 n;

    public x(z source, boolean lazy) { n = source.getInitialTimeline(); }
}
