package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.Song;

import c.e.c.e0.b_2;
import c.e.c.e0.d_2;
import c.e.c.j;
import c.e.c.p;
import c.e.c.q;
import c.e.c.w;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class PlaybackStore {
    public Context context;
    public PlaybackStore(Context context){this.context=context;}
    /**
     * preferences is reassigned on every call, so it stays null until the first save or load.
     */
    public SharedPreferences preferences;



    public void saveSongs(ArrayList<Song> songs){
        preferences = context.getSharedPreferences("com.example.retro", context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        j gson = new j();
        String json;
        // A null list still stores a string, serialized from q.a, so the key is always written.
        if (songs == null) {
            q jsonNull = q.a;
            StringWriter writer = new StringWriter();
            try {
                gson.a(jsonNull, gson.a(writer));
            } catch (IOException e) {
                throw new p(e);
            }
            json = writer.toString();
        } else {
            // Serialization uses the runtime class of songs. A writer IOException is wrapped in p.
            Class songsClass = songs.getClass();
            StringWriter writer = new StringWriter();
            try {
                gson.a(songs, songsClass, gson.a(writer));
            } catch (IOException e) {
                throw new p(e);
            }
            json = writer.toString();
        }
        editor.putString("audioArrayList", json);
        // apply() updates the in-memory preferences at once and writes to disk later, so an
        // immediate loadSongs sees the new value.
        editor.apply();
    }

    public void saveIndex(int audioIndex)
    {
        preferences = context.getSharedPreferences("com.example.retro", context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putInt("audioIndex", audioIndex);
        editor.apply();
    }

    public void savePosition(long mPositionms)
    {
        preferences = context.getSharedPreferences("com.example.retro", context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putLong("PositionMs", mPositionms);
        editor.apply();
    }
    public void saveBound(boolean mbound)
    {
        preferences = context.getSharedPreferences("com.example.retro", context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putBoolean("mbound",mbound);
        editor.apply();
    }

    public ArrayList<Song> loadSongs(){
        preferences = context.getSharedPreferences("com.example.retro", context.MODE_PRIVATE);

        j gson = new j();
        Object songs = null;
        // If the key is missing, json stays null and the method returns null rather than an empty
        // list.
        String json = preferences.getString("audioArrayList", null);
        Type type = new c.e.c.d0.a_2<ArrayList<Song>>() {}.b;
        if (json != null) {
            c.e.c.e0.a_2 reader = new c.e.c.e0.a_2(new StringReader(json));
            boolean lenient = gson.j;
            // reader.d is forced true for this read regardless of gson.j. The finally block puts
            // it back even when reading throws.
            reader.d = lenient;
            reader.d = true;
            try {
                // empty turns false only after the first reader.s() returns. An EOFException there
                // therefore yields null, while a later one is wrapped in w.
                boolean empty = true;
                try {
                    reader.s();
                    empty = false;
                    songs = gson.a(new c.e.c.d0.a_2(type)).a(reader);
                } catch (EOFException e) {
                    // an empty document reads as null
                    if (!empty) {
                        throw new w(e);
                    }
                } catch (IllegalStateException e) {
                    throw new w(e);
                } catch (IOException e) {
                    throw new w(e);
                } catch (AssertionError e) {
                    AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                    error.initCause(e);
                    throw error;
                }
            } finally {
                reader.d = lenient;
            }
            // After a non-null result, any token other than END_DOCUMENT means trailing content
            // and throws p.
            if (songs != null) {
                try {
                    if (reader.s() != b_2.END_DOCUMENT) {
                        throw new p("JSON document was not fully consumed.");
                    }
                } catch (d_2 e) {
                    throw new w(e);
                } catch (IOException e) {
                    throw new p(e);
                }
            }
        }
        // The cast is unchecked, so the stored JSON must describe a list of Song objects.
        return (ArrayList<Song>) songs;
    }
}
