// Stand-in for Glide's ImageViewTarget (shrunk names): placeholders go into the view.
package c.d.a.s.j;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * No view sizing or request tagging, which Glide's ImageViewTarget does.
 */
public abstract class e_2 implements g {
    protected final ImageView view;

    public e_2(ImageView view) {
        this.view = view;
    }

    @Override
    public void b(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void a(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void c(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }
}
