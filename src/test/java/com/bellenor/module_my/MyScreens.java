package com.bellenor.module_my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellenor.guduxingqiu.start.AppDriver;
import com.bellenor.module_home.main.ui.center.MainMyFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the "me" tests share: log in from the app's start, open a screen by its route, tap inside lists and dialogs. */
public final class MyScreens {
    private MyScreens() {
    }

    /** Hosts the "me" tab the way the main screen does, for the tests of the tab alone. */
    public static class TabHost extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout box = new FrameLayout(this);
            box.setId(View.generateViewId());
            setContentView(box);
            getSupportFragmentManager().beginTransaction().add(box.getId(), new MainMyFragment()).commitNow();
        }
    }

    /** From the launcher: agree, tick, type the phone and password, log in. */
    public static void login(AppDriver app, String phone, String password) {
        app.launch();
        try {
            app.act("tv_sure");
        } catch (IllegalStateException agreedBefore) {
            // the agreement is asked only on the first start
        }
        loginHere(app, phone, password);
    }

    /** On the login screen: tick, type the phone and password, log in. */
    public static void loginHere(AppDriver app, String phone, String password) {
        app.act("checkbox");
        app.act("et_phone=" + phone);
        app.act("et_password=" + password);
        app.act("btn_ok");
    }

    /** Opens a route with string extras (key, value, ...), as the app's own navigation does. */
    public static Activity open(AppDriver app, String path, String... extras) {
        Postcard card = ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) card.withString(extras[i], extras[i + 1]);
        card.navigation();
        return app.settle();
    }

    public static RecyclerView list(AppDriver app, String id) {
        return (RecyclerView) app.find(id);
    }

    /** Taps the view childId inside row position of the list (the whole row when childId is null). */
    public static Activity tapRow(AppDriver app, String listId, int position, String childId) {
        RecyclerView rv = list(app, listId);
        View row = rv.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            rv.scrollToPosition(position);
            app.settle();
            row = rv.getLayoutManager().findViewByPosition(position);
        }
        if (row == null) throw new IllegalStateException("no row " + position + " in @id/" + listId);
        View target = childId == null ? row : row.findViewById(id(childId));
        target.performClick();
        return app.settle();
    }

    public static String rowText(AppDriver app, String listId, int position, String childId) {
        View row = list(app, listId).getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(id(childId))).getText().toString();
    }

    public static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Taps the view showing this text in the newest dialog. */
    public static void tapInDialog(AppDriver app, String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = withText(d.getWindow().getDecorView(), text);
        if (v == null) throw new IllegalStateException("no \"" + text + "\" in the dialog");
        v.performClick();
        app.settle();
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the tab titled text in the tab strip with this id. */
    public static void tapTab(AppDriver app, String stripId, String text) {
        View v = withText(app.find(stripId), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        app.settle();
    }

    /** Lets the backend's answers arrive and land (background calls, then the main looper). */
    public static void idle(AppDriver app) {
        app.settle();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
