package com.bellenor.module_home.message;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bellenor.lib_base.base.BaseViewModel;
import com.bellenor.module_home.main.ui.message.MessageFragment;

/**
 * A plain host for the messages tab, as the main screen will be: it shows MessageFragment and
 * hands it the unread counts from user_message/get_user_message_cover_info.
 */
public class MessageHostActivity extends AppCompatActivity {
    public MessageFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(com.bellenor.guduxingqiu.R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(android.R.id.custom);
        setContentView(root);
        fragment = new MessageFragment();
        getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        BaseViewModel vm = new ViewModelProvider(this).get(BaseViewModel.class);
        vm.getMessageReadBean().observe(this, fragment::setUnRead);
        vm.get_user_message_cover_info();
    }

    /** Route targets standing in for screens of other areas (/my/homepage, /live/main); tests read their intents. */
    public static class Homepage extends Activity {
    }

    public static class Room extends Activity {
    }
}
