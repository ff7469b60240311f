// Stand-in for AndroidViewAnimations' YoYo: plays a technique on a view for a duration and
// a number of repeats.
package com.daimajia.androidanimations.library;

import android.animation.ObjectAnimator;
import android.view.View;

public class YoYo {
    private final Techniques technique;
    private long duration = 1000;
    private int repeat;

    private YoYo(Techniques technique) {
        this.technique = technique;
    }

    public static YoYo with(Techniques technique) {
        return new YoYo(technique);
    }

    public YoYo duration(long ms) {
        duration = ms;
        return this;
    }

    public YoYo repeat(int times) {
        repeat = times;
        return this;
    }

    /**
     * Returns nothing, whereas YoYo's playOn returns a handle for stopping the animation.
     */
    public void playOn(View target) {
        ObjectAnimator animator = technique.animator(target);
        animator.setDuration(duration);
        animator.setRepeatCount(repeat);
        animator.start();
    }
}
