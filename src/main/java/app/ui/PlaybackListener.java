/*
 * Callback for a tapped song row, given its position; the handler may throw IOException.
 */
package app.ui;

import java.io.IOException;

/**
 * Receives a tap on a song row; SongAdapter's holders cast their SongClickListener to this type.
 */
public interface PlaybackListener {
    void onSongClick(int position) throws IOException;
}
