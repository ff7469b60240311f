// Stand-in for ExoPlayer's ShuffleOrder (unshuffled): keeps its length.
package c.e.a.a.c2;

public final class j0 {
    public final int a;

    public j0(int length) { a = length; }

    public j0 b(int index, int count) { return new j0(a + count); }

    public j0 cloneAndRemove(int from, int to) { return new j0(a - (to - from)); }
}
