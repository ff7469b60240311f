// Stand-in for Glide's Glide class (shrunk names): one instance per process, with its retriever.
package c.d.a;

import android.content.Context;

public class b_2 {
    private static b_2 glide;
    public final c.d.a.p.l h = new c.d.a.p.l();

    public static synchronized b_2 a(Context context) {
        if (glide == null) glide = new b_2();
        return glide;
    }

    /**
     * Makes a new k every call, while Glide.with reuses them.
     */
    public static k b(Context context) {
        return new k(a(context), context);
    }
}
