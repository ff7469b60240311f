/*
 * Exercises AudioPlayerService against a saved two-song playlist at index 1, 2000 ms in. It covers
 * starting to play or to resume paused, starting with nothing saved or with no intent, the
 * foreground notification, what stopping writes back, and what an index past the end or an empty
 * list does. Setup registers the media provider and the service before anything starts. The start
 * helper hands one intent to the service and runs the main looper before the player is read.
 */
package com.veltenex.musical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.model.Song;
import app.storage.PlaybackStore;

import c.e.a.a.s0;

import com.veltenex.musical.service.AudioPlayerService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class PlaybackServiceTest {
    ServiceController<AudioPlayerService> controller;
    PlaybackStore store = new PlaybackStore(Device.app());

    @Before
    public void savedPlaylist() {
        // An empty library still registers the media provider, so album-art lookups fail instead
        // of returning made-up images.
        Device.library(List.of());
        // Created before any launch, so the activity's bind reaches this controller's service.
        controller = Device.service();
        store.saveSongs(new ArrayList<>(List.of(new Song(1, 10, "One", "A", "Ann", "/m/1.mp3"),
                new Song(2, 20, "Two", "B", "Bob", "/m/2.mp3"))));
        store.saveIndex(1);
        store.savePosition(2000);
    }

    AudioPlayerService start(String isPlay) {
        controller.withIntent(new Intent(Device.app(), AudioPlayerService.class).putExtra("isPlay", isPlay)).startCommand(0, 1);
        Device.idle();
        return controller.get();
    }

    @Test
    public void playStartsTheSavedSong() {
        AudioPlayerService service = start("play");
        // After a play start, player.b() is 3, player.m() is true, player.t() is the saved index
        // 1, and the store's bound flag is set.
        assertEquals(3, service.player.b());
        assertTrue(service.player.m());
        assertEquals(1, service.player.t());
        assertEquals("playing", service.playbackState);
        assertTrue(store.preferences.getBoolean("mbound", false));
    }

    @Test
    public void launchResumesPausedAtTheSavedPoint() {
        MainActivity activity = Device.launch();
        Intent start = Device.nextStart();
        // A launch asks for auto, not play; the service then loads the saved song with player.m()
        // false, at the saved 2000 ms.
        assertEquals("auto", start.getStringExtra("isPlay"));
        AudioPlayerService service = controller.withIntent(start).startCommand(0, 1).get();
        Device.idle();
        assertEquals(3, service.player.b());
        assertFalse(service.player.m());
        assertEquals(1, service.player.t());
        assertEquals(2000, service.player.w());
        assertEquals("Two", activity.titleText.getText().toString());
        assertEquals("Bob", activity.artistText.getText().toString());

        // a running service, paused or playing, is not started again
        Device.launch();
        assertNull(Device.nextStart());
        // Covers the playing case: after player.a(true), a relaunch must still send no start
        // request.
        service.player.a(true);
        Device.idle();
        Device.launch();
        assertNull(Device.nextStart());
    }

    @Test
    public void startsWithNothingSavedAndAfterAStickyRestart() {
        // Without a saved index or position, the service starts at index 0 and 0 ms.
        store.preferences.edit().remove("audioIndex").remove("PositionMs").apply();
        AudioPlayerService service = start("play");
        assertEquals(0, service.player.t());
        assertEquals(0, service.player.w());

        // the system recreates a killed sticky service and starts it with no intent
        service = Device.service().get();
        // A null intent must not fail; the player ends with b() at 3 and m() false, as after an
        // auto launch.
        service.onStartCommand(null, 0, 1);
        Device.idle();
        assertEquals(3, service.player.b());
        assertFalse(service.player.m());
    }

    @Test
    public void notificationShowsTheSongInTheForeground() {
        AudioPlayerService service = start("play");
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service creates channel 123, named Playback, and posts notification 12.
        assertEquals("Playback", manager.getNotificationChannel("123").getName().toString());
        Notification notification = shadowOf(manager).getNotification(12);
        assertEquals("Two", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Bob", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The posted notification is the same one the service went into the foreground with.
        assertEquals(notification, shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void stopSavesTheResumePointAndClosesTheScreen() {
        MainActivity activity = Device.launch();
        AudioPlayerService service = Device.deliverStart(controller);
        service.player.a(true);
        // Moves Robolectric's clock 500 ms after play, so the position read next reflects elapsed
        // time; the store must then hold exactly that value.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        long position = service.player.w();

        // After service.notificationManager.a(null), the service must have called stopSelf.
        service.notificationManager.a(null);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // After destroy, player.b() is 1, the index and the position read above are saved, the
        // bound flag is cleared, and the open MainActivity finishes.
        controller.destroy();
        assertEquals(1, service.player.b());
        assertEquals(1, store.preferences.getInt("audioIndex", -1));
        assertEquals(position, store.preferences.getLong("PositionMs", -1));
        assertFalse(store.preferences.getBoolean("mbound", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playlistRules() {
        store.saveIndex(2);
        // A fresh controller is needed for the next start, since this one failed inside
        // startCommand.
        assertThrows("seek past the playlist", s0.class, () -> start("play"));
        controller = Device.service();
        store.saveSongs(new ArrayList<>());
        store.saveIndex(0);
        // An empty saved list with index 0 leaves player.b() at 4 instead of throwing.
        assertEquals("an empty playlist ends", 4, start("play").player.b());
    }
}
