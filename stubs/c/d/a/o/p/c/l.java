// Stand-in for Glide's DownsampleStrategy (shrunk names): a fit centre, b centre inside, c_4 centre outside.
package c.d.a.o.p.c;

public final class l {
    public static final l a = new l(), b = new l(), c_4 = new l();
}
