// Stand-in for StarrySky (not served by the registry here): the link to the player's media session; the stand-in reads songs in-process, so there is no service to bind.
package com.lzx.starrysky.manager;

public final class MediaSessionConnection {

    private static final MediaSessionConnection INSTANCE = new MediaSessionConnection();

    private MediaSessionConnection() {
    }

    public static MediaSessionConnection getInstance() {
        return INSTANCE;
    }

    /** Nothing to bind: the local query runs in this process. */
    public void connect() {
    }
}
