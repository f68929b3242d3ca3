/*
 * Exercises the room's two music pickers after a UI login: online search with paging and download,
 * and the device's own songs read through MediaStore. Both screens are opened by ARouter path, and
 * a picked song reaches the room as a FirstEvent on the default EventBus. Picked records that
 * event; it is registered after login and unregistered in tearDown before AppDriver is reset.
 * list() measures and lays out the recycler so its rows exist to click and read.
 */
package com.bellenor.module_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellenor.guduxingqiu.start.AppDriver;
import com.bellenor.module_live.model.FirstEvent;
import com.bellenor.module_live.ui.music.LocalMusicInfo;
import com.bellenor.module_live.ui.music.MusciActivity;
import com.bellenor.module_live.ui.music.MyMusciActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Locale;

/** Music for the room: online search and download (/live/music2), the device's songs (/live/music). */
@RunWith(RobolectricTestRunner.class)
public class MusicFlowTest {
    private final AppDriver app = new AppDriver();
    /**
     * One subscriber per test instance, so an event from an earlier test is never seen.
     */
    private final Picked picked = new Picked();

    /** Stands where the room listens for the chosen song ("10082"). */
    public static class Picked {
        /**
         * Stays null until the screen posts its event; the search test polls it.
         */
        public FirstEvent event;

        @Subscribe
        public void on(FirstEvent e) { event = e; }
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(picked);
        AppDriver.reset();
    }

    private void loginAndOpen(String path) {
        app.launch();
        app.act("tv_sure");
        app.act("checkbox");
        app.act("et_phone=13800000001");
        app.act("et_password=123456");
        app.act("btn_ok");
        // Registered after login and before navigation, so only events from the opened screen are
        // recorded.
        EventBus.getDefault().register(picked);
        ARouter.getInstance().build(path).navigation();
        // Lets navigation finish so app.current is the opened screen.
        app.settle();
    }

    private RecyclerView list() {
        RecyclerView rv = (RecyclerView) app.find("recyclerView");
        // A fixed 720×1280 layout makes the recycler create its rows; without it getChildAt would
        // find no child to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 1280);
        return rv;
    }

    @Test
    public void searchPagesDownloadsAndHandsTheSongToTheRoom() {
        loginAndOpen("/live/music2");
        MusciActivity screen = (MusciActivity) app.current;
        app.act("btnOk");
        assertEquals("请填写关键字", ShadowToast.getTextOfLatestToast());

        app.act("editName=星河");
        app.act("btnOk");
        // The first page holds 10 results.
        assertEquals(10, list().getAdapter().getItemCount());
        ((SmartRefreshLayout) app.find("refreshLayout")).autoLoadMore();
        app.settle();
        // Loading more adds one, so the keyword has 11 results in all.
        assertEquals(11, list().getAdapter().getItemCount());
        app.act("wait");   // the footer closes once the page is in, so a further pull asks again
        assertEquals(RefreshState.None, ((SmartRefreshLayout) app.find("refreshLayout")).getState());
        app.act("editName=tide");
        app.act("btnOk");   // a new search starts again at page 1
        assertEquals(1, list().getAdapter().getItemCount());

        // Clicking a result starts its download; the event is posted only once the file is
        // written, hence the settle loop of at most 20 rounds.
        list().getChildAt(0).performClick();
        for (int i = 0; i < 20 && picked.event == null; i++) app.settle();
        assertNotNull(picked.event);
        assertEquals("10082", picked.event.getTag());
        LocalMusicInfo song = picked.event.localMusicInfo;
        assertEquals("Ocean Drive", song.name);
        assertEquals("Blue Tide", song.adminUser);
        File file = new File(song.songUrl);
        assertEquals("music_13.wav", file.getName());
        assertEquals(String.valueOf(file.length()), song.size);
        // Expects 44 + 920000 = 920044 bytes, and the song's size field is that length as a
        // string.
        assertEquals(44 + 8000 * 115, file.length());
        assertTrue(screen.isFinishing());
    }

    /**
     * Inserts one audio row with title, artist, file path and byte size into the external audio
     * table.
     */
    private static void addSong(String title, String artist, String path, long size) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.Audio.Media.TITLE, title);
        v.put(MediaStore.Audio.Media.ARTIST, artist);
        v.put(MediaStore.Audio.Media.DATA, path);
        v.put(MediaStore.Audio.Media.SIZE, size);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, v);
    }

    @Test
    public void localListKeepsSongsOfAMegabyteOrMore() {
        // Registers the provider under the MediaStore authority so both these inserts and the
        // screen's query reach it.
        Robolectric.buildContentProvider(AppDriver.MediaStoreOnDevice.class).create(MediaStore.AUTHORITY);
        addSong("大海", "张雨生", "/sdcard/Music/dahai.mp3", 3145728L);
        // 3145728 bytes is 3 × 1048576 and is listed; 524288 is half of that unit and is left out.
        addSong("铃声", "系统", "/sdcard/Music/ring.mp3", 524288L);
        // Granted up front so the screen reads the library without asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loginAndOpen("/live/music");
        MyMusciActivity screen = (MyMusciActivity) app.current;
        RecyclerView rv = list();
        assertEquals(1, rv.getAdapter().getItemCount());
        // 3145728 / 1048576 = 3, shown with one decimal as "3.0M".
        assertEquals("3.0M", ((android.widget.TextView) rv.getChildAt(0).findViewById(R.id.textSize)).getText().toString());

        rv.getChildAt(0).performClick();
        assertEquals("/sdcard/Music/dahai.mp3", picked.event.localMusicInfo.songUrl);
        assertTrue(screen.isFinishing());

        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);   // a device that writes 3,00
        try {
            ARouter.getInstance().build("/live/music").navigation();
            app.settle();
            rv = list();
            assertEquals(1, rv.getAdapter().getItemCount());
            // The size must still read "3.0M" with a dot under a comma-decimal locale.
            assertEquals("3.0M", ((android.widget.TextView) rv.getChildAt(0).findViewById(R.id.textSize)).getText().toString());
        } finally {
            // Restored in finally so later tests keep the original default locale.
            Locale.setDefault(before);
        }
    }
}
