// Stand-in for ExoPlayer's WifiLockManager (shrunk names): same flags as s1.
package c.e.a.a;

public class t1 extends s1 {
}
