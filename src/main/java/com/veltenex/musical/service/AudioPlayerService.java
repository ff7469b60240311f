/*
 * Owns the player, the song playlist, a media session and the playback notification, and shares
 * the player with bound clients through LocalBinder. onCreate builds the player, applies music
 * audio attributes and registers a listener that saves position, index and a running flag to
 * PlaybackStore on player events. Each onStartCommand reloads the songs, rebuilds the playlist,
 * seeks to the saved index and position, plays or stays paused according to the "isPlay" extra,
 * and recreates the notification and session. releasePlayer, run from onDestroy, saves state,
 * tears the player down and tells the registered PlaybackListener to stop.
 */
package com.veltenex.musical.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import app.model.Song;
import app.notification.NotificationAdapter;
import app.notification.NotificationListener;
import app.storage.PlaybackStore;

import c.e.a.a.b0;
import c.e.a.a.b1;
import c.e.a.a.c0;
import c.e.a.a.c2.e0;
import c.e.a.a.c2.j0;
import c.e.a.a.c2.o;
import c.e.a.a.c2.z;
import c.e.a.a.f0;
import c.e.a.a.f1;
import c.e.a.a.f2.j;
import c.e.a.a.g0;
import c.e.a.a.g2.l;
import c.e.a.a.g2.s;
import c.e.a.a.h1;
import c.e.a.a.h2.a0;
import c.e.a.a.h2.t;
import c.e.a.a.k0;
import c.e.a.a.m0;
import c.e.a.a.o0;
import c.e.a.a.p0;
import c.e.a.a.p1;
import c.e.a.a.q1;
import c.e.a.a.s0;
import c.e.a.a.s1;
import c.e.a.a.t0;
import c.e.a.a.t1;
import c.e.a.a.v1.m;
import c.e.a.a.z0;
import c.e.a.a.z1.g;

import com.veltenex.musical.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudioPlayerService extends Service {
    /**
     * The same binder is returned for every bind, and its getService hands out this instance
     * directly.
     */
    public final IBinder binder = new LocalBinder();
    public p1 player;
    /**
     * Holds at most one listener. MainActivity sets it on connect and clears it in onDestroy;
     * releasePlayer calls onStopRequested on it when it is not null.
     */
    public PlaybackListener listener;
    /**
     * Stays null until the player listener first sets "ready" or "playing". Clients read it when
     * they connect.
     */
    public String playbackState;

    public Song currentSong;
    public l.a_2 dataSourceFactory;
    public e0.b_2 mediaSourceFactory;
    public ArrayList<Song> songs = new ArrayList<>();
    public o playlist;
    public MediaSessionCompat mediaSession;
    /**
     * audioIndex and position are loaded in onStartCommand from the "audioIndex" and "PositionMs"
     * keys and used for the initial seek.
     */
    public int audioIndex;
    public j notificationManager;
    public final Context context = this;
    public Bitmap bitmap;
    public PlaybackStore songStore;
    public long position = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void releasePlayer() {
        // The position and index are read from the player and saved before any of the teardown
        // below.
        position = player.w();
        songStore.savePosition(position);
        songStore.saveIndex(player.t());
        songStore.saveBound(false);

        // notificationManager and mediaSession are only created in onStartCommand, so a service
        // that was bound but never started skips this step.
        if (notificationManager != null) {
            notificationManager.a(null);
            mediaSession.a.a();
        }

        // release the player
        player.a();
        player.m_2.a(false);
        q1 noisyReceiver = player.o;
        // The receiver is unregistered only while i is false, and i is then set, so a second
        // release does not unregister it again.
        if (!noisyReceiver.i) {
            noisyReceiver.a.unregisterReceiver(noisyReceiver.e);
            noisyReceiver.i = true;
        }
        s1 wakeLock = player.p;
        wakeLock.d = false;
        wakeLock.a();
        t1 wifiLock = player.q_2;
        wifiLock.d = false;
        wifiLock.a();
        b0 audioFocus = player.n_2;
        audioFocus.c_4 = null;
        audioFocus.a();
        m0 impl = player.c_4;
        // The release is logged with the hexadecimal identity hash of the instance being released.
        String hash = Integer.toHexString(System.identityHashCode(impl));
        String deviceInfo = a0.e;
        String registeredModules = p0.a();
        Log.i("ExoPlayerImpl", "Release " + hash + " [ExoPlayerLib/2.12.0] [" + deviceInfo + "] [" + registeredModules + "]");
        if (!impl.f.k()) {
            impl.a((c0.b_2) m0::c);
        }
        impl.d.removeCallbacksAndMessages(null);
        c.e.a.a.u1.a_2 analytics = impl.m;
        if (analytics != null) {
            impl.o.a(analytics);
        }
        b1 idleInfo = impl.x.a(1);
        impl.x = idleInfo;
        b1 releasedInfo = idleInfo.a(idleInfo.b);
        impl.x = releasedInfo;
        releasedInfo.n = releasedInfo.p;
        impl.x.o = 0L;
        TextureView textureView = player.x;
        if (textureView != null) {
            // The texture listener is cleared only if it is still player.d. If it has been
            // replaced, a warning is logged and the other listener is left in place.
            if (textureView.getSurfaceTextureListener() != player.d) {
                Log.w("SimpleExoPlayer", "SurfaceTextureListener already unset or replaced.");
            } else {
                player.x.setSurfaceTextureListener(null);
            }
            player.x = null;
        }
        SurfaceHolder surfaceHolder = player.w;
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(player.d);
            player.w = null;
        }
        Surface surface = player.t_2;
        if (surface != null) {
            // The surface itself is released only when player.u is set; in either case the
            // reference is dropped.
            if (player.u) {
                surface.release();
            }
            player.t_2 = null;
        }
        if (player.J) {
            t priorityTaskManager = player.I;
            b.s.t.a(priorityTaskManager);
            priorityTaskManager.b(0);
            player.J = false;
        }
        // K is the flag that onCreate checks before it applies the audio attributes.
        player.K = true;

        // The listener is told before stopSelf, so a bound MainActivity finishes along with
        // playback.
        if (listener != null) {
            listener.onStopRequested();
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Every destruction goes through releasePlayer, so position, index and the false flag are
        // saved each time the service is destroyed.
        releasePlayer();
        stopSelf();
        super.onDestroy();
    }


    public class LocalBinder extends Binder {
        public AudioPlayerService getService() {
            return AudioPlayerService.this;
        }
    }

    public interface PlaybackListener {
        /**
         * Implemented by MainActivity, which compares playbackState with "playing" to decide
         * whether to show its play image.
         */
        void onSongUpdate(Song song, String playbackState);

        void onStopRequested();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // PlaybackStore gets the application context, the same store whose preferences
        // onStartCommand reads for the saved index and position.
        songStore = new PlaybackStore(getApplicationContext());
        p1.b_2 builder = new p1.b_2(context);
        b.s.t.c(!builder.u);
        builder.u = true;
        player = new p1(builder);
        playlist = new o();

        // music audio attributes for media playback, with audio focus handling
        m audioAttributes = new m(AudioAttributes.CONTENT_TYPE_MUSIC, 0, AudioAttributes.USAGE_MEDIA, AudioAttributes.ALLOW_CAPTURE_BY_ALL, null);
        player.a();
        // The attributes are applied only while the player is not released (K false), and the
        // first block runs only when they differ from the current player.D.
        if (!player.K) {
            if (!a0.a(player.D, audioAttributes)) {
                player.D = audioAttributes;
                player.a(1, 3, audioAttributes);
                player.o.a(a0.c(audioAttributes.c_4));
                for (c.e.a.a.v1.o audioListener : player.f) {
                    audioListener.a(audioAttributes);
                }
            }
            player.n_2.a(audioAttributes);
            boolean playWhenReady = player.m();
            int playerCommand = player.n_2.a(playWhenReady, player.b());
            player.a(playWhenReady, playerCommand, p1.a(playWhenReady, playerCommand));
        }


        player.c_4.a(new f1.a_2() {

            @Override
            public void d(int state) {
                // buffering, ready, ended or idle
                if (state == 2 || state == 3 || state == 4 || state == 1) {
                    // Every state code from 1 to 4 sets the label to "ready", even right after
                    // playing, and saves the current position and index. Each state change
                    // therefore becomes the resume point for the next onStartCommand.
                    playbackState = "ready";
                    position = player.w();
                    songStore.savePosition(position);
                    songStore.saveIndex(player.t());
                    // the service still runs, so the flag stays set
                    songStore.saveBound(true);
                }
            }

            @Override
            public void f(boolean state) {
                // Only true switches the label to "playing" and sets the flag; false leaves the
                // previous label in place.
                if (state) {
                    playbackState = "playing";
                    songStore.saveBound(true);
                }
            }

        });

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The running flag is saved before any other step of the start command.
        songStore.saveBound(true);
        // A sticky restart brings no intent; it, like a missing extra, counts as "auto".
        String stringExtra = intent != null && intent.hasExtra("isPlay") ? intent.getStringExtra("isPlay") : "auto";
        // The previous list is emptied, then replaced by the one loaded from PlaybackStore.
        songs.clear();
        songs = null;
        playlist.h();
        songs = songStore.loadSongs();
        // Defaults are the first song and its start when nothing has been saved.
        audioIndex = (songStore.preferences = songStore.context.getSharedPreferences("com.example.retro", MODE_PRIVATE)).getInt("audioIndex", 0);
        position = (songStore.preferences = songStore.context.getSharedPreferences("com.example.retro", MODE_PRIVATE)).getLong("PositionMs", 0L);

        dataSourceFactory = new s(context);
        mediaSourceFactory = new e0.b_2(dataSourceFactory, new g());

        // Each song's path is parsed as a URI and wrapped in its own source, added to the playlist
        // in list order. Playlist index i is therefore songs.get(i), which is what the saved
        // audioIndex refers to.
        for (Song song : songs) {
            Uri uri = Uri.parse(song.path);
            t0.b_2 itemBuilder = new t0.b_2();
            itemBuilder.b_4 = uri;
            t0 mediaItem = itemBuilder.a();
            b.s.t.a(mediaItem.b_4);
            e0 source = new e0(mediaItem, mediaSourceFactory.a, mediaSourceFactory.c, mediaSourceFactory.b.a(mediaItem), mediaSourceFactory.d, mediaSourceFactory.e);
            playlist.a(source);
        }

        // set the playlist as the player's only media source
        player.a();
        // The playlist is wrapped in a one-element list, so the loops below each run once and the
        // player receives a single source that holds all songs.
        List<z> sources = Collections.singletonList(playlist);
        player.a();
        m0 impl = player.c_4;
        for (int index = 0; index < sources.size(); index++) {
            b.s.t.a(sources.get(index));
        }
        impl.a();
        impl.w();
        impl.r++;
        // When k still holds entries from an earlier start command, that whole range is passed to
        // a(0, k.size()) before the new holder is added.
        if (!impl.k.isEmpty()) {
            impl.a(0, impl.k.size());
        }
        ArrayList<z0.c_2> holders = new ArrayList<>();
        for (int index = 0; index < sources.size(); index++) {
            z0.c_2 holder = new z0.c_2(sources.get(index), impl.l);
            holders.add(holder);
            impl.k.add(index, new m0.a_2(holder.b, holder.a.n));
        }
        impl.v = impl.v.b(0, holders.size());
        h1 timeline = new h1(impl.k, impl.v);
        if (!timeline.c() && timeline.e <= 0) {
            throw new s0(timeline, 0, -9223372036854775807L);
        }
        b1 playbackInfo = impl.a(impl.x, timeline, impl.a(timeline, 0, -9223372036854775807L));
        int playbackStateCode = playbackInfo.d;
        if (playbackStateCode != 1) {
            if (!timeline.c() && timeline.e > 0) {
                playbackStateCode = 2;
            } else {
                playbackStateCode = 4;
            }
        }
        b1 newPlaybackInfo = playbackInfo.a(playbackStateCode);
        o0 internalPlayer = impl.f;
        long startPositionUs = c.e.a.a.e0.a(-9223372036854775807L);
        j0 shuffleOrder = impl.v;
        internalPlayer.i.a(17, new o0.a_2(holders, shuffleOrder, 0, startPositionUs, null)).sendToTarget();
        impl.a(newPlaybackInfo, false, 4, 0, 1, false);

        // prepare the player
        player.a();
        boolean playWhenReady = player.m();
        int playerCommand = player.n_2.a(playWhenReady, 2);
        player.a(playWhenReady, playerCommand, p1.a(playWhenReady, playerCommand));
        b1 currentInfo = impl.x;
        // Only a player still in state 1 is moved on to state 2 or 4 here; a player prepared by an
        // earlier start command skips this block.
        if (currentInfo.d == 1) {
            b1 clearedInfo = currentInfo.a((k0) null);
            b1 preparingInfo = clearedInfo.a(clearedInfo.a.c() ? 4 : 2);
            impl.r++;
            impl.f.i.a.obtainMessage(0).sendToTarget();
            impl.a(preparingInfo, false, 4, 1, 1, false);
        }

        // "auto" from MainActivity's launch prepares the player paused; any other value starts
        // playback.
        if (stringExtra.equalsIgnoreCase("auto")) {
            player.a(false);
        } else {
            player.a(true);
        }

        // The seek comes after the playlist is set, so the saved index counts into the rebuilt
        // playlist.
        player.a(audioIndex, position);


        // A running service releases its earlier session and detaches its earlier notification
        // manager, whose cancel must not stop the service.
        if (notificationManager != null) {
            notificationManager.w = null;
            notificationManager.a(null);
            mediaSession.a.a();
        }

        NotificationAdapter mediaDescriptionAdapter = new NotificationAdapter(this);
        // The channel id "123" is the same id given to the notification manager below. At
        // Build.VERSION_CODES.O and above, a notification cannot be posted without its channel,
        // and IMPORTANCE_LOW keeps it silent.
        if (a0.a >= Build.VERSION_CODES.O) {
            NotificationManager notificationManagerCompat = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            b.s.t.a(notificationManagerCompat);
            NotificationChannel notificationChannel = new NotificationChannel("123", context.getString(R.string.playback_channel_name), NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(context.getString(R.string.channel_description));
            notificationManagerCompat.createNotificationChannel(notificationChannel);
        }
        notificationManager = new j(context, "123", 12, mediaDescriptionAdapter);
        // This listener is the w field that the block above clears when a later start command
        // replaces the manager.
        notificationManager.w = new NotificationListener(this);

        // A new session with tag "1234" is made on each start command; the one from the previous
        // command is released above.
        mediaSession = new MediaSessionCompat(this, "1234");
        mediaSession.a.a(true);
        for (MediaSessionCompat.e_2 callback : mediaSession.b_4) {
            callback.a();
        }
        MediaSessionCompat.Token token = mediaSession.a.c();
        // The token is stored, and a() called, only when it differs from the one already held in
        // x.
        if (!a0.a(notificationManager.x, token)) {
            notificationManager.x = token;
            notificationManager.a();
        }
        f0 controlDispatcher = notificationManager.t_2;
        // Each of the two dispatcher fields is set to 0 only when the dispatcher is a g0, and each
        // change is followed by a().
        if(controlDispatcher instanceof g0) {
            ((g0) controlDispatcher).c = 0L;
            notificationManager.a();
        }
        controlDispatcher = notificationManager.t_2;
        if(controlDispatcher instanceof g0) {
            ((g0) controlDispatcher).b = 0L;
            notificationManager.a();
        }
        // The player is attached last, after the token and dispatcher settings are in place.
        notificationManager.a(player);
        // START_STICKY lets the system restart the service after it is killed. That restart runs
        // this method again, reloading the songs and seeking to the saved index and position.
        return START_STICKY;
    }
}
