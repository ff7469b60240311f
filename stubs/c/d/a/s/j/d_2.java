// Stand-in for Glide's DrawableImageViewTarget (shrunk names).
package c.d.a.s.j;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Animatable drawables are never started here, unlike Glide's.
 */
public class d_2 extends e_2 {
    public d_2(ImageView view) {
        super(view);
    }

    @Override
    public void a(Object resource, c.d.a.s.k.b_2 transition) {
        view.setImageDrawable((Drawable) resource);
    }
}
