// Stand-in for ExoPlayer's DefaultControlDispatcher (shrunk names): b rewind, c fast-forward (ms).
package c.e.a.a;

public class g0 implements f0 {
    public long b = 5000;
    public long c = 15000;
}
