/*
 * Round-trips a playlist, index, position and bound flag through PlaybackStore, and pins how
 * loadSongs treats absent, null and malformed saved text.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.model.Song;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaybackStoreTest {
    /**
     * Robolectric gives each test fresh preferences, so loadRules starts with nothing saved even
     * when the other test ran first.
     */
    PlaybackStore store = new PlaybackStore(RuntimeEnvironment.getApplication());

    @Test
    public void savesAndLoadsThePlaylistAndResumePoint() {
        store.saveSongs(new ArrayList<>(Arrays.asList(new Song(1, 10, "One", "A", "Ann", "/m/1.mp3"),
                new Song(2, 20, "Two", "B", "Bob", "/m/2.mp3"))));
        store.saveIndex(1);
        store.savePosition(1500L);
        store.saveBound(true);

        ArrayList<Song> songs = store.loadSongs();
        assertEquals(2, songs.size());
        assertEquals("Two", songs.get(1).title);
        assertEquals("Bob", songs.get(1).artist);
        assertEquals("/m/2.mp3", songs.get(1).path);
        assertEquals(20, songs.get(1).albumId);
        // Read straight from preferences by key, so renaming a key in the store breaks these
        // checks.
        assertEquals(1, store.preferences.getInt("audioIndex", -1));
        assertEquals(1500L, store.preferences.getLong("PositionMs", -1));
        assertTrue(store.preferences.getBoolean("mbound", false));
    }

    @Test
    public void loadRules() {
        assertNull("nothing saved", store.loadSongs());
        // Saving null stores the JSON text null, which loads back as null, the same result as
        // nothing saved.
        store.saveSongs(null);
        assertEquals("null", store.preferences.getString("audioArrayList", ""));
        assertNull(store.loadSongs());

        // Writes raw text into the preferences file the store reads, to give loadSongs input it
        // never saved itself.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.example.retro", Context.MODE_PRIVATE)
                .edit().putString("audioArrayList", "[] x").commit();
        // Text after a valid array, and a broken array, both surface as JsonSyntaxException rather
        // than as an empty or partial list.
        assertThrows("trailing content", JsonSyntaxException.class, store::loadSongs);
        RuntimeEnvironment.getApplication().getSharedPreferences("com.example.retro", Context.MODE_PRIVATE)
                .edit().putString("audioArrayList", "[{]").commit();
        assertThrows("malformed", JsonSyntaxException.class, store::loadSongs);
    }
}
