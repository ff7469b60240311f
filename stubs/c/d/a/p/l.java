// Stand-in for Glide's RequestManagerRetriever (shrunk names): a request manager for an activity.
package c.d.a.p;

import android.app.Activity;
import c.d.a.b_2;
import c.d.a.k;

public class l {
    /**
     * Unlike Glide, a destroyed activity is not rejected.
     */
    public k a(Activity activity) {
        return new k(b_2.a(activity), activity);
    }
}
