// Stand-in for Glide's RequestOptions (shrunk names).
package c.d.a.s;

public class f_2 extends a_2 {
    public static f_2 b(c.d.a.o.n.k strategy) {
        f_2 options = new f_2();
        options.diskCacheStrategy = strategy;
        options.c_4 |= 4;
        return options;
    }
}
