// Stand-in for ExoPlayer's WakeLockManager (shrunk names); never enabled here.
package c.e.a.a;

public class s1 {
    boolean enabled, held;
    public boolean d;

    /**
     * Only sets a flag, and no PowerManager wake lock is ever taken.
     */
    public void a() { held = enabled && d; }
}
