// Stand-in for Glide's RequestBuilder (shrunk names): a plain loader of a Bitmap or a content Uri,
// with no caches and no resampling.
package c.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import c.d.a.s.a_2;
import c.d.a.s.e;
import c.d.a.s.j.g;
import java.io.InputStream;
import java.util.concurrent.Executor;

public class j extends a_2 {
    public final Class<?> E;
    private final Context context;
    private Object model;

    public j(b_2 glide, k requestManager, Class<?> transcodeClass, Context context) {
        E = transcodeClass;
        this.context = context;
    }

    public j a(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Copies only the disk cache, placeholder and transformation values, while Glide's apply
     * merges every option that is set.
     */
    public j a(a_2 options) {
        c_4 |= options.c_4;
        if (b(options.c_4, 4)) diskCacheStrategy = options.diskCacheStrategy;
        if (b(options.c_4, 128)) placeholderId = options.placeholderId;
        if (b(options.c_4, 2048)) {
            downsampleStrategy = options.downsampleStrategy;
            transformation = options.transformation;
        }
        return this;
    }

    @Override
    public j clone() {
        return (j) super.clone();
    }

    /**
     * Decodes on the calling thread, while Glide loads off the main thread; the result is still
     * handed to the target through the executor.
     */
    public void a(g target, e listener, a_2 options, Executor executor) {
        Drawable placeholder = b(options.c_4, 128) ? context.getDrawable(options.placeholderId) : null;
        executor.execute(() -> target.c(placeholder));
        Bitmap bitmap = null;
        if (model instanceof Bitmap) {
            bitmap = (Bitmap) model;
        } else if (model instanceof Uri) {
            try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // a missing or unreadable stream fails the load
            }
        }
        Object resource = bitmap == null || Bitmap.class.equals(E) ? bitmap
                : new BitmapDrawable(context.getResources(), bitmap);
        executor.execute(() -> {
            if (resource == null) target.b(placeholder);
            else target.a(resource, null);
        });
    }
}
