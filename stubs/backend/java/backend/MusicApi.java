// Music area of the backend stand-in: the rooms' online music catalogue (search by name or artist, in
// pages) and each song's download, a silent WAV file of the song's length that the stand-in serves. Seeded from seed.json's "music".
package backend;

import backend.BackendServer.AppError;
import backend.BackendServer.Session;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.param;

class MusicApi {
    private static final int RATE = 8000;

    private final BackendServer server;
    private final List<JsonObject> songs = new ArrayList<>();

    MusicApi(BackendServer s) {
        server = s;
        for (JsonElement e : s.seed.getAsJsonArray("music")) songs.add(e.getAsJsonObject());
        s.route("room/get_room_music_list", "success", this::list);
        s.route("room/get_room_music_info", "success", this::info);
    }

    /** Songs whose name or artist contains the keywords (all songs for none), 10 a page. */
    private Object list(Map<String, String> p, Session s) {
        server.currentUser(s);
        String k = param(p, "keywords").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject song : songs) {
            if (song.get("name").getAsString().toLowerCase(Locale.ROOT).contains(k)
                    || song.get("artist").getAsString().toLowerCase(Locale.ROOT).contains(k)) found.add(song);
        }
        int page;
        try { page = Math.max(1, Integer.parseInt(param(p, "page"))); } catch (NumberFormatException e) { page = 1; }
        int from = Math.min(found.size(), (page - 1) * HomeApi.PAGE_SIZE);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject song : found.subList(from, Math.min(found.size(), from + HomeApi.PAGE_SIZE))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", song.get("id").getAsString());
            o.addProperty("name", song.get("name").getAsString());
            o.addProperty("artist", song.get("artist").getAsString());
            out.add(o);
        }
        return out;
    }

    /** Where to download a song and its size in bytes; the file is made on first request. */
    private Object info(Map<String, String> p, Session s) {
        server.currentUser(s);
        JsonObject song = null;
        for (JsonObject o : songs) if (o.get("id").getAsString().equals(param(p, "id"))) song = o;
        if (song == null) throw new AppError(400, "歌曲不存在");
        String name = "music_" + song.get("id").getAsString() + ".wav";
        int seconds = song.get("seconds").getAsInt();
        byte[] file = server.files.computeIfAbsent(name, n -> silence(RATE * seconds));
        JsonObject d = new JsonObject();
        d.addProperty("url", server.fileUrl(name));
        d.addProperty("size", String.valueOf(file.length));
        return d;
    }

    /** A WAV file of this many 8-bit mono samples at 8 kHz, all silent. */
    private static byte[] silence(int samples) {
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE)
                .putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) b.put((byte) 128);
        return b.array();
    }
}
