// Stand-in for StarrySky (not served by the registry here): process-wide music manager; holds the application context and reads the device's songs from its media store.
package com.lzx.starrysky.manager;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lzx.starrysky.model.SongInfo;

import java.util.ArrayList;
import java.util.List;

public final class MusicManager {

    private static final MusicManager INSTANCE = new MusicManager();

    private Context context;

    private MusicManager() {
    }

    /** Binds the manager to the application context; call once from Application.onCreate. */
    public static void initMusicManager(Context context) {
        synchronized (INSTANCE) {
            INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static MusicManager getInstance() {
        return INSTANCE;
    }

    /** The audio files the device's media store lists (title, artist, path, size in bytes), in title order. */
    public List<SongInfo> querySongInfoInLocal() {
        List<SongInfo> songs = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE};
        try (Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Audio.Media.TITLE)) {
            while (c != null && c.moveToNext()) {
                SongInfo song = new SongInfo();
                song.setSongName(c.getString(0));
                song.setArtist(c.getString(1));
                song.setSongUrl(c.getString(2));
                song.setSize(String.valueOf(c.getLong(3)));
                songs.add(song);
            }
        }
        return songs;
    }
}
