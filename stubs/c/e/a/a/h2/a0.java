// Stand-in for ExoPlayer's Util (shrunk names): SDK level, device info, equality, stream types.
package c.e.a.a.h2;

import android.os.Build;

public final class a0 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;

    public static boolean a(Object o1, Object o2) { return o1 == null ? o2 == null : o1.equals(o2); }

    public static int c(int usage) {
        switch (usage) {
            case 2: return 0;
            case 3: return 8;
            case 4: return 4;
            case 6: return 2;
            case 13: return 1;
            case 5: case 7: case 8: case 9: case 10: return 5;
            default: return 3;
        }
    }
}
