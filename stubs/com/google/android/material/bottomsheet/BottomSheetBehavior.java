// Stand-in for Material's BottomSheetBehavior (shrunk member names): a sheet that is shown whole
// (expanded) or only down to its first child, the drag view (collapsed).
package com.google.android.material.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    private static final WeakHashMap<View, BottomSheetBehavior> behaviors = new WeakHashMap<>();

    public int z = STATE_COLLAPSED;
    public final ArrayList<c_2> J = new ArrayList<>();
    private final WeakReference<View> sheet;

    private BottomSheetBehavior(View view) {
        sheet = new WeakReference<>(view);
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
        place();
    }

    /**
     * Makes a behavior for any view on the first call, while BottomSheetBehavior.from throws
     * unless the view's CoordinatorLayout params hold a BottomSheetBehavior.
     */
    public static BottomSheetBehavior b(View view) {
        BottomSheetBehavior behavior = behaviors.get(view);
        if (behavior == null) behaviors.put(view, behavior = new BottomSheetBehavior(view));
        return behavior;
    }

    public void c(int state) {
        z = state;
        place();
    }

    private void place() {
        View view = sheet.get();
        if (view == null) return;
        float offset = 0;
        if (z == STATE_COLLAPSED && view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            offset = view.getHeight() - ((ViewGroup) view).getChildAt(0).getHeight();
        }
        view.setTranslationY(offset);
    }

    public abstract static class c_2 {
    }
}
