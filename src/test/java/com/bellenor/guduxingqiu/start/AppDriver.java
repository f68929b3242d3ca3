package com.bellenor.guduxingqiu.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.bellenor.lib_base.base.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Runs the app as a user would under Robolectric: the backend stand-in beside it, the launcher
 * activity first, then whatever each step starts. Used by the tests and by the start command.
 */
public class AppDriver {
    private static BackendServer backend;

    /** The one backend stand-in of this JVM; the app's base URL points at it. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            System.setProperty("app.base_url", backend.baseUrl());
        }
        return backend;
    }

    /** ARouter and UserManager keep state in statics that outlive one test's Application. */
    public static void reset() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        UserManager.INSTANCE.setIS_LOGIN(false);
        backend().reset();
    }

    public Activity current;

    /** For the start command: print and screenshot every screen as it opens and after each step. */
    public boolean showEachScreen;

    private int shown;

    /**
     * Puts a person's files (paths split by commas) on the device: a picture in the shared Pictures
     * folder, a song in the Music folder and in the media store, titled by its name as the device's
     * scanner lists a song without tags.
     */
    public static void putOnDevice(String paths) throws IOException {
        boolean storeMade = false;
        for (String path : paths.split(",")) {
            if (path.trim().isEmpty()) continue;
            File file = new File(path.trim());
            boolean song = file.getName().toLowerCase().matches(".*\\.(mp3|m4a|aac|wav|flac|ogg)");
            File dir = Environment.getExternalStoragePublicDirectory(song ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            File copy = new File(dir, file.getName());
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("== put " + copy);
            if (!song) continue;
            if (!storeMade) Robolectric.buildContentProvider(MediaStoreOnDevice.class).create(MediaStore.AUTHORITY);
            storeMade = true;
            ContentValues v = new ContentValues();
            v.put(MediaStore.Audio.Media.TITLE, file.getName().replaceFirst("\\.[^.]*$", ""));
            v.put(MediaStore.Audio.Media.ARTIST, MediaStore.UNKNOWN_STRING);
            v.put(MediaStore.Audio.Media.DATA, copy.getAbsolutePath());
            v.put(MediaStore.Audio.Media.SIZE, copy.length());
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, v);
        }
    }

    /** The device's media store: the audio rows inserted, answered to any query. */
    public static class MediaStoreOnDevice extends ContentProvider {
        private final MatrixCursor rows = new MatrixCursor(new String[]{"title", "artist", "_data", "_size"});

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { rows.moveToPosition(-1); return rows; }
        @Override public Uri insert(Uri uri, ContentValues v) {
            rows.addRow(new Object[]{v.get("title"), v.get("artist"), v.get("_data"), v.get("_size")});
            return uri;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Starts the manifest's launcher activity and follows the screens it opens by itself. */
    public Activity launch() {
        backend();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        settle();
        if (showEachScreen) show();
        return current;
    }

    /**
     * Lets the main looper and the app's background calls run, starting each screen the app opens,
     * until nothing new has started for a while; the current screen is the newest one still open.
     */
    public Activity settle() {
        Application app = RuntimeEnvironment.getApplication();
        long quietUntil = System.currentTimeMillis() + 800;
        while (System.currentTimeMillis() < quietUntil) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the app's clock runs with ours
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                quietUntil = System.currentTimeMillis() + 800;
            } else {
                sleep();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        boolean closed = false;
        for (int i = open.size() - 1; i >= 0; i--) {
            Object[] asker = open.get(i).isFinishing() ? results.remove(open.get(i)) : null;
            if (asker != null && !((Activity) asker[0]).isFinishing()) { // its result goes back to the screen that asked
                shadowOf((Activity) asker[0]).receiveResult((Intent) asker[1], shadowOf(open.get(i)).getResultCode(), shadowOf(open.get(i)).getResultIntent());
            }
            if (open.get(i).isFinishing() || shadowOf(open.get(i)).isTaskMovedToBack()) {
                if (!open.get(i).isFinishing()) { // moved to the back: kept, a later start brings it again
                    inBack.add(open.get(i));
                    inBackControllers.add(controllers.get(i));
                }
                open.remove(i);
                controllers.remove(i);
                closed = true;
            }
        }
        for (int i = inBack.size() - 1; i >= 0; i--) {
            if (inBack.get(i).isFinishing()) {
                inBack.remove(i);
                inBackControllers.remove(i);
            }
        }
        if (closed && !open.isEmpty() && open.get(open.size() - 1) != current) {
            current = open.get(open.size() - 1);
            controllers.get(open.size() - 1).pause().resume(); // the screen under a closed one comes back: onResume runs again
            return settle();
        }
        current = open.isEmpty() ? current : open.get(open.size() - 1);
        return current;
    }

    private final List<Activity> open = new ArrayList<>();
    private final List<org.robolectric.android.controller.ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** Screens whose task moved to the back: still open, not shown. */
    private final List<Activity> inBack = new ArrayList<>();
    private final List<org.robolectric.android.controller.ActivityController<? extends Activity>> inBackControllers = new ArrayList<>();
    /** A screen started for a result: the screen that asked, and the intent it asked with. */
    private final java.util.Map<Activity, Object[]> results = new java.util.HashMap<>();

    private Activity start(Intent intent) {
        if (intent.getComponent() == null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            // Android's permission dialog: the user allows what the screen asks for.
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            System.out.println("== allow " + String.join(", ", names));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            int[] granted = new int[names.length];
            current.onRequestPermissionsResult(shadowOf(current).getLastRequestedPermission().requestCode, names, granted);
            return current;
        }
        // Started for a result: the asker gets it when the new screen closes.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = current == null ? null : shadowOf(current).peekNextStartedActivityForResult();
        Activity resultTo = asked != null && asked.intent == intent && asked.requestCode >= 0 ? current : null;
        if (resultTo != null) shadowOf(current).getNextStartedActivityForResult();
        Intent explicit = intent;
        if (intent.getComponent() == null) {
            android.content.pm.ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (handler == null) { // no app here handles it, as on a device without one: the asker gets "cancelled"
                System.out.println("== no app for " + intent.getAction());
                if (resultTo != null) shadowOf(resultTo).receiveResult(intent, Activity.RESULT_CANCELED, null);
                return current;
            }
            explicit = new Intent(intent).setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        }
        Activity running = singleTaskRunning(explicit);
        if (running != null) return running;
        System.out.println("== started " + explicit.getComponent().flattenToShortString());
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(explicit), delivered(explicit)).setup();
        Activity activity = controller.get();
        open.add(activity);
        controllers.add(controller);
        if (resultTo != null) results.put(activity, new Object[]{resultTo, intent});
        current = activity;
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (next != null && next.getComponent() == null) start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        if (showEachScreen) show();
        return activity;
    }

    /**
     * An activity declared singleTask that is already open, or in the back, comes to the top with
     * onNewIntent; the screens above it close. Null when the intent starts a new one.
     */
    private Activity singleTaskRunning(Intent intent) {
        try {
            if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                    != android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) return null;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
        for (int i = inBack.size() - 1; i >= 0; i--) {
            if (inBack.get(i).getClass().getName().equals(intent.getComponent().getClassName())) {
                org.robolectric.util.ReflectionHelpers.setField(shadowOf(inBack.get(i)), "isTaskMovedToBack", false);
                open.add(inBack.remove(i));
                controllers.add(inBackControllers.remove(i));
            }
        }
        for (int i = open.size() - 1; i >= 0; i--) {
            if (open.get(i).getClass().getName().equals(intent.getComponent().getClassName()) && !open.get(i).isFinishing()) {
                System.out.println("== brought back " + intent.getComponent().flattenToShortString());
                for (int k = open.size() - 1; k > i; k--) open.get(k).finish();
                current = open.get(i);
                controllers.get(i).newIntent(delivered(intent));
                if (showEachScreen) show();
                return current;
            }
        }
        return null;
    }

    /** A copy of the intent as a screen receives it across the system: its extras written out and read back. */
    private static Intent delivered(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(AppDriver.class.getClassLoader());
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Taps the view with this id name, or types into it with "name=text"; "name=@sms:PHONE" types
     * the last SMS code the backend stand-in sent to PHONE; "list#N" taps row N of that list, or turns
     * that wheel to row N; "~text" taps what a finger on that text reaches; "name!enter" presses the
     * keyboard's enter key in that field, "name!long" long-presses it; "back" presses the back key;
     * "wait" lets a second of the app's time pass.
     */
    public Activity act(String step) {
        String[] parts = step.split("=", 2);
        if (parts.length > 1 && parts[1].startsWith("@sms:")) {
            parts[1] = backend().lastSmsCode(parts[1].substring(5));
        }
        String[] row = parts[0].split("#", 2); // "list#N": row N of the list (or grid) with this id
        String[] press = parts[0].split("!", 2); // "name!enter", "name!long"
        View list = row.length > 1 ? find(row[0]) : null;
        View view = step.equals("back") || step.equals("wait") ? null
                : list instanceof android.widget.AdapterView ? ((ViewGroup) list).getChildAt(Integer.parseInt(row[1]))
                : list instanceof androidx.recyclerview.widget.RecyclerView ? ((androidx.recyclerview.widget.RecyclerView) list).getLayoutManager().findViewByPosition(Integer.parseInt(row[1]))
                : list != null ? list
                : parts[0].startsWith("~") ? byText(parts[0].substring(1)) : find(press[0]); // "~text": the view showing this text
        System.out.println("== " + (view == null ? step : (parts.length > 1 ? "type \"" + parts[1] + "\" into" : "tap") + " @id/" + parts[0]));
        if (step.equals("back")) {
            press(KeyEvent.KEYCODE_BACK, null);
        } else if (step.equals("wait")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } else if (parts.length > 1) {
            ((TextView) view).setText(parts[1]);
        } else if (press.length > 1) {
            if (press[1].equals("long")) view.performLongClick();
            else press(KeyEvent.KEYCODE_ENTER, view);
        } else if (list instanceof android.widget.AdapterView) {
            ((android.widget.AdapterView<?>) list).performItemClick(view, Integer.parseInt(row[1]), Integer.parseInt(row[1]));
        } else if (list instanceof android.widget.NumberPicker) {
            ((android.widget.NumberPicker) list).setValue(Integer.parseInt(row[1]));
        } else {
            while (parts[0].startsWith("~") && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
        }
        settle();
        if (showEachScreen) show();
        return current;
    }

    /** A key pressed and let go: in this view, else on the dialog or popup on top, else on the screen. */
    private void press(int keyCode, View view) {
        Dialog dialog = onTop();
        List<View> popups = popups();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, keyCode);
            if (view != null) view.dispatchKeyEvent(event);
            else if (dialog != null) dialog.dispatchKeyEvent(event);
            else if (!popups.isEmpty()) popups.get(0).dispatchKeyEvent(event);
            else current.dispatchKeyEvent(event);
        }
    }

    /** The view with this id name in the dialog on top, if one is showing, else on the current screen. */
    public View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        Dialog dialog = onTop();
        View view = id == 0 || dialog == null ? null : dialog.getWindow().getDecorView().findViewById(id);
        for (View popup : popups()) if (view == null && id != 0) view = popup.findViewById(id);
        if (view == null && id != 0) view = current.getWindow().getDecorView().findViewById(id);
        if (view == null) throw new IllegalStateException("no view @id/" + idName + " on " + current);
        return view;
    }

    /** The popup windows showing over the current screen (a PopupWindow is no dialog), the topmost first. */
    private List<View> popups() {
        List<View> out = new ArrayList<>();
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View v = windows.getRootView(names[i]);
            if (v != null && v.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).type == android.view.WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                    && ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).token == current.getWindow().getDecorView().getWindowToken()) out.add(v);
        }
        return out;
    }

    /** The visible view showing exactly this text, on the dialog or popup on top, else on the current screen. */
    private View byText(String text) {
        List<View> roots = new ArrayList<>();
        if (onTop() != null) roots.add(onTop().getWindow().getDecorView());
        roots.addAll(popups());
        roots.add(current.getWindow().getDecorView());
        for (View root : roots) {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) if (v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        }
        throw new IllegalStateException("no view showing \"" + text + "\" on " + current);
    }

    /** The dialog showing over the current screen, if any. */
    private Dialog onTop() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        for (Context c = dialog.getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c == current) return dialog;
        }
        return null;
    }

    /** Prints the current screen and its latest toast, and saves it as target/screenshots/start-N.png. */
    public void show() {
        for (int i = 0; i < 10; i++) { // lets images loading in the background land
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        System.out.println("== screen: " + current.getClass().getName());
        print();
        Dialog dialog = onTop();
        if (dialog != null) {
            System.out.println("== dialog: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "  ");
        }
        for (View popup : popups()) {
            System.out.println("== popup:");
            print(popup, "  ");
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        try {
            screenshot("start-" + shown++);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints the visible views: class, id, text and size, one line each, indented by depth. */
    public void print() {
        print(current.getWindow().getDecorView(), "  ");
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" @id/").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line.append(" [").append(view.getWidth()).append('x').append(view.getHeight()).append(']'));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    /** Draws the current screen into target/screenshots/NAME.png. */
    public File screenshot(String name) throws IOException {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        List<View> popups = popups();
        for (int i = popups.size() - 1; i >= 0; i--) { // the popups over it, where their windows stand
            View popup = popups.get(i);
            int[] at = new int[2];
            popup.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], (((android.view.WindowManager.LayoutParams) popup.getLayoutParams()).gravity & android.view.Gravity.BOTTOM) == android.view.Gravity.BOTTOM ? root.getHeight() - popup.getHeight() : at[1]);
            popup.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        return file;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
