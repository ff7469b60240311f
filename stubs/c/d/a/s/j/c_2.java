// Stand-in for Glide's CustomTarget (shrunk names); no fields, as app code extends it.
package c.d.a.s.j;

import android.graphics.drawable.Drawable;

public abstract class c_2 implements g {
    @Override
    public void b(Drawable errorDrawable) {
    }

    @Override
    public void c(Drawable placeholder) {
    }
}
