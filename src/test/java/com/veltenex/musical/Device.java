/*
 * Stands in for the phone around the app. It fills a media library behind MediaStore's external
 * audio URI, pre-creates AudioPlayerService and registers its binder so that the app's binds reach
 * it, drains start requests, and drives Splash_Screen through to MainActivity. Callers fill the
 * library and register the service before launch, because the screens query the library and bind
 * while they are built. idle runs the main looper so that posted work has finished before
 * assertions.
 */
package com.veltenex.musical;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;

import com.veltenex.musical.service.AudioPlayerService;

import host.MediaProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The phone around the app under Robolectric: its media library, and the system's part in
 * launching the app and in starting and binding its service. Used by the start and the tests.
 */
final class Device {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Fills the media library, one song a line: id|album id|title|album|artist|path[|album-art file]. */
    static void library(Iterable<String> lines) {
        // Registers MediaProvider for the media authority, so MediaStore content URIs, audio rows
        // and album art alike, resolve to it; PlaybackServiceTest calls this with no lines just
        // for that.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        String[] columns = {"_id", "album_id", "title", "album", "artist", "_data", "art"};
        for (String line : lines) {
            if (line.isBlank()) continue;
            // 1|10|One|A|Ann|/m/1.mp3 gives six fields; a seventh becomes the art column, and
            // anything past seven is dropped by the loop bound.
            String[] fields = line.split("\\|");
            ContentValues values = new ContentValues();
            for (int i = 0; i < fields.length && i < columns.length; i++) {
                // Trimming allows spaces around the bars; columns without a field are left out of
                // the row rather than set empty.
                values.put(columns[i], fields[i].trim());
            }
            app().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /** Creates the service as a bind with BIND_AUTO_CREATE does, and answers binds with its binder. */
    static ServiceController<AudioPlayerService> service() {
        ServiceController<AudioPlayerService> controller = Robolectric.buildService(AudioPlayerService.class).create();
        // Lets the app's bindService connect to this very instance, the one that the tests later
        // start and inspect.
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), AudioPlayerService.class), controller.get().onBind(null));
        return controller;
    }

    /** The next start request that the app sent to its service, or null. */
    static Intent nextStart() {
        Intent intent;
        // Robolectric lists bind requests among the started services; the app's binds carry no extras.
        do {
            // Each call takes one intent off Robolectric's queue, so a request is returned once;
            // null means the queue is empty.
            intent = shadowOf(app()).getNextStartedService();
        } while (intent != null && intent.getExtras() == null);
        return intent;
    }

    /** Hands the service the next start request that the app sent, then lets the main thread run. */
    static AudioPlayerService deliverStart(ServiceController<AudioPlayerService> controller) {
        // Flags 0 and start id 1, as for a first ordinary start.
        controller.withIntent(nextStart()).startCommand(0, 1);
        idle();
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the app from Splash_Screen, granting the storage permission when it is asked for. */
    static MainActivity launch() {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        if (!splash.isFinishing()) {
            // A splash that is not finishing is waiting for the permission; one that already held
            // it has gone straight on.
            shadowOf(splash).getNextStartedActivity(); // the permission dialog
            shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            // 54 is the request code Splash_Screen asks with, as LaunchTest checks.
            splash.onRequestPermissionsResult(54, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
        // MainActivity is built with the intent that the splash started, so any extras it set
        // carry over.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return activity;
    }
}
