// Stand-in for ExoPlayer's PlaylistTimeline (shrunk names): windows of all holders' timelines.
package c.e.a.a;

import c.e.a.a.c2.j0;

import java.util.List;

public final class h1 extends x1 {
    public h1(List<m0.a_2> holders, j0 shuffleOrder) { super(count(holders)); }

    private static int count(List<m0.a_2> holders) {
        int n = 0;
        for (m0.a_2 holder : holders) n += holder.b.e;
        return n;
    }
}
