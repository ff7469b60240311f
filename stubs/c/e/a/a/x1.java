// Stand-in for ExoPlayer's Timeline: only its window count e.
package c.e.a.a;

public class x1 {
    public final int e;

    public x1(int windowCount) { e = windowCount; }

    public boolean c() { return e == 0; }
}
