/*
 * Music record persisted through LitePal, holding a name, a size text that the local list reads as
 * bytes, a song URL, an admin user and three boolean flags.
 */
package com.bellenor.module_live.ui.music;

import org.litepal.crud.LitePalSupport;

public class LocalMusicInfo extends LitePalSupport {

    public String name;
    public String size;
    public String songUrl;
    public String adminUser;
    public boolean isSelect;
    public boolean isNet;
    public boolean isStart;

}
