// Stand-in for ExoPlayer's ProgressiveMediaSource (shrunk names): one window; nothing is loaded.
package c.e.a.a.c2;

import c.e.a.a.g2.l;
import c.e.a.a.t0;
import c.e.a.a.x1;
import c.e.a.a.z1.g;

public final class e0 implements z {
    public e0(t0 item, l.a_2 dataSource, g extractors, Object drm, Object errorPolicy, int bytes) {}

    /**
     * Always one window here, while ExoPlayer's default getInitialTimeline returns null.
     */
    public x1 getInitialTimeline() { return new x1(1); }

    /** Factory; b gives no DRM. */
    public static final class b_2 {
        public final l.a_2 a;
        public final c_2 b = item -> null;
        public final g c;
        public final Object d = null;
        public final int e = 1048576;

        public b_2(l.a_2 dataSource, g extractors) {
            a = dataSource;
            c = extractors;
        }
    }

    public interface c_2 {
        Object a(t0 item);
    }
}
