// Stand-in for Glide's BaseRequestOptions (shrunk names): the options that are set, and bits for them.
package c.d.a.s;

import c.d.a.o.m;
import c.d.a.o.p.c.l;

public class a_2 implements Cloneable {
    // bits: 4 disk cache strategy, 128 placeholder, 2048 transformation, 4096 decode as Bitmap
    public int c_4;
    public boolean p = true;
    public boolean A;
    public int placeholderId;
    public c.d.a.o.n.k diskCacheStrategy;
    public l downsampleStrategy;
    public m transformation;

    public static boolean b(int flags, int bit) {
        return (flags & bit) != 0;
    }

    /**
     * Always edits this object, while Glide first clones when auto-clone is on and throws once the
     * options are locked.
     */
    public a_2 a(int resourceId) {
        placeholderId = resourceId;
        c_4 |= 128;
        return this;
    }

    public a_2 a(l strategy, m transformation) {
        downsampleStrategy = strategy;
        this.transformation = transformation;
        c_4 |= 2048;
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
