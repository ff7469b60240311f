// Stand-in for Glide's BitmapImageViewTarget (shrunk names).
package c.d.a.s.j;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Ignores the transition, which Glide's version would run when one is given.
 */
public class b_2 extends e_2 {
    public b_2(ImageView view) {
        super(view);
    }

    @Override
    public void a(Object resource, c.d.a.s.k.b_2 transition) {
        view.setImageBitmap((Bitmap) resource);
    }
}
