// Stand-in for ExoPlayer's ExoPlayerImpl (shrunk names): playback info, holders, listeners.
package c.e.a.a;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import c.e.a.a.c2.j0;
import c.e.a.a.c2.z;
import c.e.a.a.g2.q;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class m0 {
    public final o0 f = new o0(this);
    public final Handler d = new Handler(Looper.getMainLooper());
    public final c.e.a.a.u1.a_2 m = new c.e.a.a.u1.a_2();
    public final q o = new q(m);
    public final List<a_2> k = new ArrayList<>();
    public boolean l;
    public j0 v = new j0(0);
    public b1 x = new b1(new h1(k, v), new z.a_2(0), 1, null, false, 0);
    public int r;
    final CopyOnWriteArraySet<f1.a_2> listeners = new CopyOnWriteArraySet<>();

    public int a() { return x.b.a; }

    public long w() { return x.positionUs() / 1000; }

    public void a(int from, int to) {
        k.subList(from, to).clear();
        v = v.cloneAndRemove(from, to);
    }

    /** (window, position us); TIME_UNSET is the window start. */
    public Pair<Integer, Long> a(h1 timeline, int windowIndex, long positionMs) {
        // Here TIME_UNSET gives 0, while ExoPlayer uses the window's default position; 1,500 ms
        // gives 1,500,000 us.
        return Pair.create(windowIndex, positionMs == -9223372036854775807L ? 0 : e0.a(positionMs));
    }

    public b1 a(b1 info, h1 timeline, Pair<Integer, Long> position) {
        return info.copy(timeline, position.first, position.second);
    }

    /** Sets x; listeners are told through handler d. */
    public void a(b1 info, boolean positionDiscontinuity, int discontinuityReason,
            int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed) {
        b1 old = x;
        x = info;
        // Only these four changes are reported, while ExoPlayer also reports timeline, error and
        // loading changes.
        d.post(() -> {
            if (positionDiscontinuity) a(e -> e.onPositionDiscontinuity(discontinuityReason));
            if (old.j != info.j) a(e -> e.onPlayWhenReadyChanged(info.j, playWhenReadyChangeReason));
            if (old.d != info.d) a(e -> e.d(info.d));
            if (old.isPlaying() != info.isPlaying()) a(e -> e.f(info.isPlaying()));
        });
    }

    public void a(c0.b_2 invocation) {
        for (f1.a_2 listener : listeners) invocation.a(listener);
    }

    public void a(f1.a_2 listener) { listeners.add(listener); }

    public static void c(f1.a_2 listener) {
        listener.onPlayerError(new k0("Player release timed out."));
    }

    public static final class a_2 {
        final Object a;
        final x1 b;

        public a_2(Object uid, x1 timeline) {
            a = uid;
            b = timeline;
        }
    }
}
