// Stand-in for AndroidX core's ContextCompat (shrunk names): permission check.
package b.h.f;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
