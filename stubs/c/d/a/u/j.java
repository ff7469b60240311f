// Stand-in for Glide's Util (shrunk names): main-thread assertion.
package c.d.a.u;

import android.os.Looper;

public final class j {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
