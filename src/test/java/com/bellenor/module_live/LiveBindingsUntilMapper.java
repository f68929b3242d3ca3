package com.bellenor.module_live;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_live.databinding.ActivityMusicBindingImpl;
import com.bellenor.module_live.databinding.ActivityMyMusciBindingImpl;
import com.bellenor.module_live.databinding.ActivityRankBindingImpl;
import com.bellenor.module_live.databinding.FragmentRankBindingImpl;

import java.lang.reflect.Method;

/**
 * Until module_live's DataBinderMapperImpl compiles (it needs every branch's bindings), this maps
 * the music, rank, PK and room-setting layouts the way it will, so their screens can run.
 */
final class LiveBindingsUntilMapper extends DataBinderMapper {

    static void install() {
        try {
            Method m = DataBindingUtil.class.getDeclaredMethod("mapper");
            m.setAccessible(true);
            ((MergedDataBinderMapper) m.invoke(null)).addMapper(new LiveBindingsUntilMapper());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_music) return new ActivityMusicBindingImpl(component, view);
        if (layoutId == R.layout.activity_my_musci) return new ActivityMyMusciBindingImpl(component, view);
        if (layoutId == R.layout.activity_rank) return new ActivityRankBindingImpl(component, view);
        if (layoutId == R.layout.fragment_rank) return new FragmentRankBindingImpl(component, view);
        if (layoutId == R.layout.activity_pk_creat) return new com.bellenor.module_live.databinding.ActivityPkCreatBindingImpl(component, view);
        if (layoutId == R.layout.activity_pk_list) return new com.bellenor.module_live.databinding.ActivityPkListBindingImpl(component, view);
        if (layoutId == R.layout.activity_pk_detail) return new com.bellenor.module_live.databinding.ActivityPkDetailBindingImpl(component, view);
        if (layoutId == R.layout.activity_room_setting) return new com.bellenor.module_live.databinding.ActivityRoomSettingBindingImpl(component, view);
        if (layoutId == R.layout.activity_room_setting_init) return new com.bellenor.module_live.databinding.ActivityRoomSettingInitBindingImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
