package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.Song;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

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
        Gson gson = new Gson();
        String json;
        // A null list still stores a string, serialized from JsonNull, so the key is always written.
        if (songs == null) {
            JsonNull jsonNull = JsonNull.INSTANCE;
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(jsonNull, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        } else {
            // Serialization uses the runtime class of songs. A writer IOException is wrapped in
            // JsonIOException.
            Class songsClass = songs.getClass();
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(songs, songsClass, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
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

        Gson gson = new Gson();
        Object songs = null;
        // If the key is missing, json stays null and the method returns null rather than an empty
        // list.
        String json = preferences.getString("audioArrayList", null);
        Type type = new TypeToken<ArrayList<Song>>() {}.getType();
        if (json != null) {
            JsonReader reader = gson.newJsonReader(new StringReader(json));
            boolean lenient = reader.isLenient();
            // The reader is made lenient for this read whatever gson's own setting. The finally
            // block puts it back even when reading throws.
            reader.setLenient(true);
            try {
                // empty turns false only after the first reader.peek() returns. An EOFException
                // there therefore yields null, while a later one is wrapped in JsonSyntaxException.
                boolean empty = true;
                try {
                    reader.peek();
                    empty = false;
                    songs = gson.getAdapter(TypeToken.get(type)).read(reader);
                } catch (EOFException e) {
                    // an empty document reads as null
                    if (!empty) {
                        throw new JsonSyntaxException(e);
                    }
                } catch (IllegalStateException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } catch (AssertionError e) {
                    AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                    error.initCause(e);
                    throw error;
                }
            } finally {
                reader.setLenient(lenient);
            }
            // After a non-null result, any token other than END_DOCUMENT means trailing content
            // and throws JsonIOException.
            if (songs != null) {
                try {
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        }
        // The cast is unchecked, so the stored JSON must describe a list of Song objects.
        return (ArrayList<Song>) songs;
    }
}
