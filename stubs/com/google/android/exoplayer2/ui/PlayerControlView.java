// Stand-in for ExoPlayer's PlayerControlView: Previous, Play/Pause and Next buttons driving a player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import c.e.a.a.f1;

public class PlayerControlView extends LinearLayout {
    private final Button playPause;
    private final f1.a_2 listener = new f1.a_2() {
        @Override public void d(int state) { update(); }
        @Override public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { update(); }
    };
    private f1 player;
    private int repeatToggleModes;

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        button("Previous").setOnClickListener(v -> {
            if (player == null) return;
            if (player.hasPrevious()) player.previous();
            else player.a(player.t(), 0);
        });
        playPause = button("Play");
        playPause.setOnClickListener(v -> {
            if (player != null) player.a(!player.m());
            update();
        });
        button("Next").setOnClickListener(v -> {
            if (player != null && player.hasNext()) player.next();
        });
    }

    private Button button(String label) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setContentDescription(label);
        addView(button);
        return button;
    }

    private void update() {
        String label = player != null && player.m() ? "Pause" : "Play";
        playPause.setText(label);
        playPause.setContentDescription(label);
    }

    /**
     * The modes are only stored, and there is no repeat button here, while PlayerControlView uses
     * these modes to cycle its repeat toggle.
     */
    public void setRepeatToggleModes(int repeatToggleModes) {
        this.repeatToggleModes = repeatToggleModes;
    }

    public void setPlayer(f1 player) {
        if (this.player != null) this.player.removeListener(listener);
        this.player = player;
        if (player != null) player.addListener(listener);
        update();
    }
}
