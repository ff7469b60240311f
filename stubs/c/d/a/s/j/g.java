// Stand-in for Glide's Target (shrunk names): ready, failed, cleared and started callbacks.
package c.d.a.s.j;

import android.graphics.drawable.Drawable;

public interface g {
    void a(Object resource, c.d.a.s.k.b_2 transition);

    void b(Drawable errorDrawable);

    void a(Drawable placeholder);

    void c(Drawable placeholder);
}
