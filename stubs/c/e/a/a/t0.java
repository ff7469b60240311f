// Stand-in for ExoPlayer's MediaItem (shrunk names): b_4 playback properties, b_2 builder.
package c.e.a.a;

import android.net.Uri;

public final class t0 {
    public final e_2 b_4;

    t0(e_2 properties) { b_4 = properties; }

    public static final class b_2 {
        public Uri b_4;

        public t0 a() { return new t0(b_4 == null ? null : new e_2(b_4)); }
    }

    public static final class e_2 {
        public final Uri a;

        e_2(Uri uri) { a = uri; }
    }
}
