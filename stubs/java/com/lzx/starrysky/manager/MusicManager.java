// Stand-in for StarrySky (not served by the registry here): process-wide music manager; holds the application context (playback comes later).
package com.lzx.starrysky.manager;

import android.content.Context;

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
}
