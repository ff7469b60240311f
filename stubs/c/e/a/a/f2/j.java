// Stand-in for ExoPlayer's PlayerNotificationManager (shrunk names): posts the player's notification.
package c.e.a.a.f2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import c.e.a.a.f0;
import c.e.a.a.f1;
import c.e.a.a.g0;
import c.e.a.a.h2.a0;

public class j {
    public d_2 w;
    public MediaSessionCompat.Token x;
    public f0 t_2 = new g0();
    private final Context context;
    private final String channelId;
    private final int id;
    private final c_2 adapter;
    private final NotificationManager manager;
    private final f1.a_2 listener = new f1.a_2() {
        @Override public void d(int state) { a(); }
        @Override public void f(boolean isPlaying) { a(); }
        @Override public void onPositionDiscontinuity(int reason) { a(); }
    };
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable update = this::update;
    private f1 player;
    private boolean posted;

    public j(Context context, String channelId, int notificationId, c_2 adapter) {
        this.context = context;
        this.channelId = channelId;
        id = notificationId;
        this.adapter = adapter;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** invalidate: the notification is built and posted when the main thread next runs */
    public void a() {
        // Posts even before a player is set, and update then returns early; ExoPlayer's invalidate
        // does nothing until its notification has started.
        handler.removeCallbacks(update);
        handler.post(update);
    }

    private void update() {
        if (player == null) return;
        CharSequence title = adapter.getCurrentContentTitle(player);
        boolean ongoing = player.m() && player.b() == 3;
        Notification.Builder builder = a0.a >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        // The small icon is fixed and no action buttons are added, while ExoPlayer's manager adds
        // play, pause and other actions.
        builder.setSmallIcon(android.R.drawable.ic_media_play).setContentTitle(title)
                .setContentText(adapter.getCurrentContentText(player))
                .setContentIntent(adapter.createCurrentContentIntent(player))
                .setLargeIcon(adapter.getCurrentLargeIcon(player)).setOngoing(ongoing);
        if (x != null) {
            builder.setStyle(new Notification.MediaStyle().setMediaSession((MediaSession.Token) x.getToken()));
        }
        Notification notification = builder.build();
        manager.notify(id, notification);
        posted = true;
        if (w != null) w.onNotificationPosted(id, notification, ongoing);
    }

    /** setPlayer */
    public void a(f1 newPlayer) {
        // No thread checks are made here, while ExoPlayer requires the main thread and a player on
        // the main looper.
        if (player == newPlayer) return;
        if (player != null) player.removeListener(listener);
        player = newPlayer;
        if (newPlayer != null) {
            newPlayer.addListener(listener);
            a();
        } else if (posted) {
            handler.removeCallbacks(update);
            posted = false;
            manager.cancel(id);
            if (w != null) w.onNotificationCancelled(id, false);
        }
    }

    public interface c_2 {
        CharSequence getCurrentContentTitle(f1 player);
        PendingIntent createCurrentContentIntent(f1 player);
        CharSequence getCurrentContentText(f1 player);
        Bitmap getCurrentLargeIcon(f1 player);
    }

    public interface d_2 {
        void onNotificationPosted(int notificationId, Notification notification, boolean ongoing);
        void onNotificationCancelled(int notificationId, boolean dismissedByUser);
    }
}
