// Stand-in for ExoPlayer's ExoPlayerImplInternal (shrunk names): messages 17 (sources), 0 (prepare).
package c.e.a.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import c.e.a.a.c2.j0;

import java.util.Collections;
import java.util.List;

/**
 * Handles its messages on the main looper, while ExoPlayer's internal player uses its own playback
 * thread, and reaches a final state without loading any media.
 */
public final class o0 {
    public final b_2 i = new b_2(new Handler(Looper.getMainLooper(), this::handle));
    private final m0 player;
    private List<z0.c_2> holders = Collections.emptyList();
    private boolean prepared, released;

    o0(m0 player) { this.player = player; }

    public boolean k() {
        released = true;
        i.a.removeCallbacksAndMessages(null);
        return true;
    }

    private boolean handle(Message msg) {
        if (released) return true;
        if (msg.what == 17) holders = ((a_2) msg.obj).a;
        if (msg.what == 0) prepared = true;
        if (prepared) {
            int windows = 0;
            for (z0.c_2 holder : holders) windows += holder.a.n.e;
            player.a(player.x.a(windows == 0 ? 4 : 3), false, 4, 0, 1, false);
        }
        player.r--;
        return true;
    }

    public static final class a_2 {
        final List<z0.c_2> a;
        final j0 b;
        final int c;
        final long d;

        public a_2(List<z0.c_2> holders, j0 shuffleOrder, int windowIndex, long positionUs, Object unused) {
            a = holders;
            b = shuffleOrder;
            c = windowIndex;
            d = positionUs;
        }
    }

    public static final class b_2 {
        public final Handler a;

        b_2(Handler handler) { a = handler; }

        public Message a(int what, Object obj) { return a.obtainMessage(what, obj); }
    }
}
