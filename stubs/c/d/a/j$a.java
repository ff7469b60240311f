// Stand-in for the switch map that Glide's RequestBuilder uses over ImageView scale types.
package c.d.a;

import android.widget.ImageView.ScaleType;

public final class j$a {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType = new int[ScaleType.values().length];

    static {
        ScaleType[] order = {ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE, ScaleType.FIT_CENTER,
                ScaleType.FIT_START, ScaleType.FIT_END, ScaleType.FIT_XY, ScaleType.CENTER, ScaleType.MATRIX};
        for (int i = 0; i < order.length; i++) {
            $SwitchMap$android$widget$ImageView$ScaleType[order[i].ordinal()] = i + 1;
        }
    }
}
