// Stand-in for Glide's RequestManager (shrunk names): the Glide instance and the context of its loads.
package c.d.a;

import android.content.Context;
import c.d.a.s.f_2;

public class k {
    // options that decode as Bitmap (bit 4096 marks it; the transcode class decides the result)
    public static final f_2 m = new f_2();
    static {
        m.c_4 |= 4096;
    }

    public final b_2 c_4;
    public final Context d;

    public k(b_2 glide, Context context) {
        c_4 = glide;
        d = context;
    }
}
