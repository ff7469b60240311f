/*
 * Builds the song list from every media-store audio row marked as music and shows it through
 * SongAdapter, with this fragment as the row listener. A tap saves the whole list, the tapped
 * index and a zero position to PlaybackStore, then starts AudioPlayerService with isPlay set to
 * play. The store is written before the service is started, so the service finds the new playlist,
 * which PlaybackServiceTest shows it plays from the saved index.
 */
package app.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SongAdapter;
import app.model.Song;
import app.storage.PlaybackStore;

import c.e.a.a.h2.a0;

import com.veltenex.musical.R;
import com.veltenex.musical.service.AudioPlayerService;

import java.util.ArrayList;

/**
 * The Songs page: lists the device's music and starts playback of the tapped song.
 */
public class SongsFragment extends Fragment implements SongAdapter.SongClickListener, PlaybackListener {
    public ArrayList<Song> songs;
    public SongAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_songs, container, false);
        songs = new ArrayList<>();
        // The selection keeps rows whose IS_MUSIC is non-zero; each column read below must exist,
        // or getColumnIndexOrThrow throws IllegalArgumentException.
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null);
        // No cursor (no media library) leaves the list empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                songs.add(new Song(cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("album_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getString(cursor.getColumnIndexOrThrow("album")),
                        cursor.getString(cursor.getColumnIndexOrThrow("artist")),
                        cursor.getString(cursor.getColumnIndexOrThrow("_data"))));
            }
            cursor.close();
        }
        adapter = new SongAdapter(getContext(), songs);
        // Set before the adapter creates its holders, which read it.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onSongClick(int position) {
        PlaybackStore songStore = new PlaybackStore(getContext());
        songStore.saveSongs(songs);
        songStore.saveIndex(position);
        // Position 0 makes the tapped song start from its beginning, not from any point saved for
        // the previous song.
        songStore.savePosition(0);
        Intent intent = new Intent(getContext(), AudioPlayerService.class);
        intent.putExtra("isPlay", "play");
        // startForegroundService exists only from API level O on; below that, startService is the
        // call.
        if (a0.a >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(intent);
        } else {
            getActivity().startService(intent);
        }
    }
}
