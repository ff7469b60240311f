// Stand-in for ExoPlayer's DefaultDataSourceFactory (no data is read here).
package c.e.a.a.g2;

import android.content.Context;

public final class s implements l.a_2 {
    public s(Context context) {}
}
