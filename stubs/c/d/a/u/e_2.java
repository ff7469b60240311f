// Stand-in for Glide's Executors (shrunk names): the main-thread executor.
package c.d.a.u;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class e_2 {
    /**
     * Runs inline when already on the main thread, while Glide's always posts.
     */
    public static final Executor a = task -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    };
}
