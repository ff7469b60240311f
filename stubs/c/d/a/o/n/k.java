// Stand-in for Glide's DiskCacheStrategy (shrunk names): only recorded, there is no disk cache.
package c.d.a.o.n;

public final class k {
    public static final k a = new k();
}
