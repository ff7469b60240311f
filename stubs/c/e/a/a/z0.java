// Stand-in for ExoPlayer's MediaSourceList (shrunk names): its media source holder.
package c.e.a.a;

import c.e.a.a.c2.x;
import c.e.a.a.c2.z;

public final class z0 {
    public static final class c_2 {
        public final x a;
        public final Object b = new Object();

        public c_2(z source, boolean lazy) { a = new x(source, lazy); }
    }
}
