// Stand-in for ExoPlayer's MediaSource: its timeline; a_2 the period id (a window index).
package c.e.a.a.c2;

import c.e.a.a.x1;

public interface z {
    x1 getInitialTimeline();

    final class a_2 {
        public final int a;

        public a_2(int windowIndex) { a = windowIndex; }
    }
}
