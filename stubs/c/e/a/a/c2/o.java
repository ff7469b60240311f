// Stand-in for ExoPlayer's ConcatenatingMediaSource (shrunk names): a(z) adds, h() clears.
package c.e.a.a.c2;

import c.e.a.a.x1;

import java.util.ArrayList;

public final class o implements z {
    private final ArrayList<z> sources = new ArrayList<>();

    public void a(z source) { sources.add(source); }

    public void h() { sources.clear(); }

    public x1 getInitialTimeline() {
        int windows = 0;
        for (z source : sources) windows += source.getInitialTimeline().e;
        return new x1(windows);
    }
}
