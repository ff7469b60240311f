// Stand-in for AndroidX's ViewPager: shows the current page's fragment of a b.l.a.q adapter.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.l.a.q;

public class ViewPager extends FrameLayout {
    private q adapter;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(q adapter) {
        this.adapter = adapter;
        current = 0;
        removeAllViews();
        if (adapter != null && adapter.a() > 0) adapter.instantiateItem(this, 0);
    }

    public q getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, while ViewPager clamps them to the first or last
        // page.
        if (item == current || adapter == null || item < 0 || item >= adapter.a()) return;
        current = item;
        adapter.instantiateItem(this, item);
    }

    public int getCurrentItem() {
        return current;
    }
}
