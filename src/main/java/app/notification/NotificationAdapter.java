/*
 * Supplies the notification's title, text, tap target and large icon for the song at the index
 * that player.t() gives in service.songs. Asking for the title also records that song as
 * service.currentSong and passes it, with service.playbackState, to service.listener, so the
 * screen changes song whenever the notification is refreshed. The large icon is read from the
 * media store's album-art entry for the song's albumId and kept in service.bitmap.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import app.model.Song;

import c.e.a.a.f1;
import c.e.a.a.f2.j;

import com.veltenex.musical.MainActivity;
import com.veltenex.musical.service.AudioPlayerService;

import java.io.IOException;

/**
 * Describes the service's current song to the notification, and hands that song to the screen.
 */
public class NotificationAdapter implements j.c_2 {
    public final AudioPlayerService service;

    public NotificationAdapter(AudioPlayerService service) {
        this.service = service;
    }

    /** The song at the player's window, or null when the playlist has none there. */
    public Song songAt(f1 player) {
        // An index outside 0 to songs.size()-1 gives null rather than an exception, e.g. -1, or 2
        // in a two-song list.
        int index = player.t();
        return index >= 0 && index < service.songs.size() ? service.songs.get(index) : null;
    }

    @Override
    public CharSequence getCurrentContentTitle(f1 player) {
        // A null song is still stored and reported to the listener, so the screen learns that
        // nothing is at that index.
        service.currentSong = songAt(player);
        if (service.listener != null) {
            service.listener.onSongUpdate(service.currentSong, service.playbackState);
        }
        return service.currentSong == null ? null : service.currentSong.title;
    }

    @Override
    public PendingIntent createCurrentContentIntent(f1 player) {
        Intent intent = new Intent(service, MainActivity.class);
        // Tapping the notification opens MainActivity; FLAG_IMMUTABLE stops the sender from
        // filling in or changing the intent.
        return PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public CharSequence getCurrentContentText(f1 player) {
        Song song = songAt(player);
        return song == null ? null : song.artist;
    }

    @Override
    public Bitmap getCurrentLargeIcon(f1 player) {
        Song song = songAt(player);
        // Cleared first so that no song, or a song whose art fails to load, leaves the previous
        // song's picture behind.
        service.bitmap = null;
        if (song != null) {
            Uri artUri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), song.albumId);
            try {
                service.bitmap = MediaStore.Images.Media.getBitmap(service.getContentResolver(), artUri);
            } catch (IOException e) {
                // no album art: the notification has no large icon
            }
        }
        return service.bitmap;
    }
}
