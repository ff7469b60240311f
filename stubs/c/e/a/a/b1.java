// Stand-in for ExoPlayer's PlaybackInfo (shrunk names); position p (us) moves while playing.
package c.e.a.a;

import android.os.SystemClock;

import c.e.a.a.c2.z;

public final class b1 {
    public final h1 a;
    public final z.a_2 b;
    public final int d;
    final k0 e;
    final boolean j;
    public long n, o;
    public final long p;
    private final long time = SystemClock.elapsedRealtime();

    b1(h1 timeline, z.a_2 periodId, int state, k0 error, boolean playWhenReady, long positionUs) {
        a = timeline;
        b = periodId;
        d = state;
        e = error;
        j = playWhenReady;
        p = positionUs;
    }

    boolean isPlaying() { return j && d == 3; }

    /**
     * With j true and d 3, p = 2,000,000 read 1.5 s later gives 3,500,000 us; ExoPlayer's
     * PlaybackInfo holds a fixed position.
     */
    long positionUs() { return isPlaying() ? p + (SystemClock.elapsedRealtime() - time) * 1000 : p; }

    b1 copy(h1 timeline, int windowIndex, long positionUs) {
        return new b1(timeline, new z.a_2(windowIndex), d, e, j, positionUs);
    }

    b1 copyWithPlayWhenReady(boolean value) { return new b1(a, b, d, e, value, positionUs()); }

    public b1 a(int state) { return new b1(a, b, state, e, j, positionUs()); }

    public b1 a(k0 error) { return new b1(a, b, d, error, j, positionUs()); }

    public b1 a(z.a_2 periodId) { return new b1(a, periodId, d, e, j, positionUs()); }
}
