// Stand-in for ExoPlayer's SimpleExoPlayer (shrunk names); no renderers, no audio output.
package c.e.a.a;

import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import c.e.a.a.h2.t;
import c.e.a.a.v1.m;

import java.util.concurrent.CopyOnWriteArraySet;

public class p1 implements f1 {
    public final m0 c_4 = new m0();
    public final c_2 m_2 = new c_2();
    public final q1 o;
    public final s1 p = new s1();
    public final t1 q_2 = new t1();
    public final b0 n_2 = new b0();
    public TextureView x;
    public SurfaceHolder.Callback d;
    public SurfaceHolder w;
    public Surface t_2;
    public boolean u, J, K;
    public t I;
    public m D;
    public final CopyOnWriteArraySet<c.e.a.a.v1.o> f = new CopyOnWriteArraySet<>();

    public p1(b_2 builder) {
        o = new q1(builder.context);
        n_2.c_4 = this;
    }

    /**
     * Only logs a warning off the main looper; SimpleExoPlayer checks against the application
     * looper it was built with.
     */
    public void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) Log.w("SimpleExoPlayer", "Wrong thread");
    }

    public long w() { return c_4.w(); }
    public int t() { return c_4.a(); }
    public boolean m() { return c_4.x.j; }
    public int b() { return c_4.x.d; }

    /** Renderer message: there are no renderers here. */
    public void a(int trackType, int messageType, Object payload) {}

    public void a(boolean playWhenReady, int playerCommand, int reason) {
        boolean value = playWhenReady && playerCommand != -1;
        if (c_4.x.j != value) c_4.a(c_4.x.copyWithPlayWhenReady(value), false, 4, 0, reason, false);
    }

    public static int a(boolean playWhenReady, int playerCommand) {
        return playWhenReady && playerCommand != 1 ? 2 : 1;
    }

    public void a(boolean playWhenReady) {
        a();
        int command = n_2.a(playWhenReady, b());
        a(playWhenReady, command, a(playWhenReady, command));
    }

    public void a(int windowIndex, long positionMs) {
        a();
        h1 timeline = c_4.x.a;
        if (windowIndex < 0 || (!timeline.c() && windowIndex >= timeline.e)) {
            throw new s0(timeline, windowIndex, positionMs);
        }
        c_4.a(c_4.a(c_4.x, timeline, c_4.a(timeline, windowIndex, positionMs)), true, 1, 0, 1, true);
    }

    public void addListener(f1.a_2 listener) { c_4.a(listener); }
    public void removeListener(f1.a_2 listener) { c_4.listeners.remove(listener); }
    /**
     * Compares the window index with the window count only, ignoring the repeat mode and shuffle
     * order that ExoPlayer's hasNext and hasPrevious take into account.
     */
    public boolean hasNext() { return t() + 1 < c_4.x.a.e; }
    public boolean hasPrevious() { return t() > 0; }
    public void next() { if (hasNext()) a(t() + 1, 0); }
    public void previous() { if (hasPrevious()) a(t() - 1, 0); }

    public static final class b_2 {
        final Context context;
        public boolean u;

        public b_2(Context context) { this.context = context; }
    }

    /** AudioBecomingNoisyManager (never enabled here). */
    public static final class c_2 {
        boolean enabled;

        public void a(boolean enabled) { this.enabled = enabled; }
    }
}
