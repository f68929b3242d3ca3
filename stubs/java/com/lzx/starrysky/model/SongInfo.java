// Stand-in for StarrySky (not served by the registry here): one song as the player and the local query know it.
package com.lzx.starrysky.model;

public class SongInfo {
    private String songName = "";
    private String artist = "";
    private String songUrl = "";
    private String size = "0";

    public String getSongName() { return songName; }
    public void setSongName(String songName) { this.songName = songName; }
    public String getArtist() { return artist; }
    public void setArtist(String artist) { this.artist = artist; }
    public String getSongUrl() { return songUrl; }
    public void setSongUrl(String songUrl) { this.songUrl = songUrl; }
    /** The file's size in bytes, as text. */
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
}
