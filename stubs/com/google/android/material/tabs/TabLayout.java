// Stand-in for Material's TabLayout: a row of text tabs, one per ViewPager page.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import b.l.a.q;

public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Builds the tabs once, with no listener for page or adapter changes, which TabLayout
     * registers to keep its tabs and selection in step.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        removeAllViews();
        q adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.a();
        for (int i = 0; i < count; i++) {
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
