// Stand-in for ExoPlayer's StreamVolumeManager (shrunk names): receiver e registered when made.
package c.e.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public final class q1 {
    public final Context a;
    public final BroadcastReceiver e = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only stores the new volume; StreamVolumeManager also notifies its listener when the
            // volume changes.
            volume = ((AudioManager) a.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(streamType);
        }
    };
    public boolean i;
    int streamType = 3, volume;

    q1(Context context) {
        a = context.getApplicationContext();
        a.registerReceiver(e, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
    }

    public void a(int streamType) { this.streamType = streamType; }
}
