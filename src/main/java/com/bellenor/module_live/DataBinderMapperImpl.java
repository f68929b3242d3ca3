/*
 * Translates Android layout resource ids and root-view tags into data binding objects for this
 * module's sixteen layouts, and back again. A static table turns a resource id into a small
 * internal number from 1 to 16. getDataBinder switches on that number, checks the root view's tag
 * against the one string expected for that layout, and constructs the matching binding class.
 * getLayoutId and convertBrIdToString run the reverse lookups, from a tag string to a resource id
 * and from a variable id to its name, using two nested holder tables. collectDependencies returns
 * two further mappers, for the base adapters library and the lib_base module.
 */
package com.bellenor.module_live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_live.databinding.ActivityAdminHome1BindingImpl;
import com.bellenor.module_live.databinding.ActivityMusicBindingImpl;
import com.bellenor.module_live.databinding.ActivityMyMusciBindingImpl;
import com.bellenor.module_live.databinding.ActivityPkCreatBindingImpl;
import com.bellenor.module_live.databinding.ActivityPkDetailBindingImpl;
import com.bellenor.module_live.databinding.ActivityPkListBindingImpl;
import com.bellenor.module_live.databinding.ActivityRankBindingImpl;
import com.bellenor.module_live.databinding.ActivityRoomSettingBindingImpl;
import com.bellenor.module_live.databinding.ActivityRoomSettingInitBindingImpl;
import com.bellenor.module_live.databinding.ActivitySetAdminBindingImpl;
import com.bellenor.module_live.databinding.DialogBaoxiang2BindingImpl;
import com.bellenor.module_live.databinding.DialogBaoxiangBindingImpl;
import com.bellenor.module_live.databinding.FragmentRankBindingImpl;
import com.bellenor.module_live.databinding.RoomHomeBottomBindingImpl;
import com.bellenor.module_live.databinding.RoomHomeHeaderBindingImpl;
import com.bellenor.module_live.databinding.RoomHomeItem11BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapperImpl (:根据layout文件自动生成该类
 * 作用：layout布局文件中 若含有<data></data>或含有<variable></variable>标签
 * 则在装载layout文件时,会调用DataBinderMapperImpl的getDataBinder方法来实例化一个ViewDataBinding
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of this module's layouts"; a layout given the number 0 could never reach its
   * switch case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADMINHOME1 = 1;

  private static final int LAYOUT_ACTIVITYMUSIC = 2;

  private static final int LAYOUT_ACTIVITYMYMUSCI = 3;

  private static final int LAYOUT_ACTIVITYPKCREAT = 4;

  private static final int LAYOUT_ACTIVITYPKDETAIL = 5;

  private static final int LAYOUT_ACTIVITYPKLIST = 6;

  private static final int LAYOUT_ACTIVITYRANK = 7;

  private static final int LAYOUT_ACTIVITYROOMSETTING = 8;

  private static final int LAYOUT_ACTIVITYROOMSETTINGINIT = 9;

  private static final int LAYOUT_ACTIVITYSETADMIN = 10;

  private static final int LAYOUT_DIALOGBAOXIANG = 11;

  private static final int LAYOUT_DIALOGBAOXIANG2 = 12;

  private static final int LAYOUT_FRAGMENTRANK = 13;

  private static final int LAYOUT_ROOMHOMEBOTTOM = 14;

  private static final int LAYOUT_ROOMHOMEHEADER = 15;

  private static final int LAYOUT_ROOMHOMEITEM11 = 16;

  /**
   * Keys are resource ids from R.layout and values are the internal numbers above, with capacity
   * for the sixteen entries. Adding a layout takes a new constant, an entry here, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each put ties one resource id to one internal number; if two layouts shared a number, both
    // would reach the same case, and the one whose tag differs would throw there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_home_1, LAYOUT_ACTIVITYADMINHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_musci, LAYOUT_ACTIVITYMYMUSCI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_creat, LAYOUT_ACTIVITYPKCREAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_detail, LAYOUT_ACTIVITYPKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_list, LAYOUT_ACTIVITYPKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_setting, LAYOUT_ACTIVITYROOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_setting_init, LAYOUT_ACTIVITYROOMSETTINGINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_admin, LAYOUT_ACTIVITYSETADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_baoxiang, LAYOUT_DIALOGBAOXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_baoxiang2, LAYOUT_DIALOGBAOXIANG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_home_bottom, LAYOUT_ROOMHOMEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_home_header, LAYOUT_ROOMHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_home_item1_1, LAYOUT_ROOMHOMEITEM11);
  }

  /**
   * Worked trace: R.layout.activity_music looks up to 2, the tag must equal
   * "layout/activity_music_0", and an ActivityMusicBindingImpl is built on the view. An id not in
   * the table looks up to 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only once the layout is known to belong here, so views of layouts outside
    // this table are never checked.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws RuntimeException, while a tag naming a
      // different layout throws IllegalArgumentException in the case below, so callers see two
      // different exception types for these two cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMINHOME1: {
          // The expected tag is the layout's file name with the prefix "layout/" and the suffix
          // "_0". equals is called on the literal, so any other value, including a tag of another
          // type such as an Integer, falls through to the throw.
          if ("layout/activity_admin_home_1_0".equals(tag)) {
            return new ActivityAdminHome1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin_home_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSIC: {
          if ("layout/activity_music_0".equals(tag)) {
            return new ActivityMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMUSCI: {
          if ("layout/activity_my_musci_0".equals(tag)) {
            return new ActivityMyMusciBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_musci is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPKCREAT: {
          if ("layout/activity_pk_creat_0".equals(tag)) {
            return new ActivityPkCreatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_creat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPKDETAIL: {
          if ("layout/activity_pk_detail_0".equals(tag)) {
            return new ActivityPkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPKLIST: {
          if ("layout/activity_pk_list_0".equals(tag)) {
            return new ActivityPkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMSETTING: {
          if ("layout/activity_room_setting_0".equals(tag)) {
            return new ActivityRoomSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMSETTINGINIT: {
          if ("layout/activity_room_setting_init_0".equals(tag)) {
            return new ActivityRoomSettingInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_setting_init is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETADMIN: {
          if ("layout/activity_set_admin_0".equals(tag)) {
            return new ActivitySetAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBAOXIANG: {
          if ("layout/dialog_baoxiang_0".equals(tag)) {
            return new DialogBaoxiangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_baoxiang is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBAOXIANG2: {
          if ("layout/dialog_baoxiang2_0".equals(tag)) {
            return new DialogBaoxiang2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_baoxiang2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMHOMEBOTTOM: {
          if ("layout/room_home_bottom_0".equals(tag)) {
            return new RoomHomeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_home_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMHOMEHEADER: {
          if ("layout/room_home_header_0".equals(tag)) {
            return new RoomHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMHOMEITEM11: {
          if ("layout/room_home_item1_1_0".equals(tag)) {
            return new RoomHomeItem11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_home_item1_1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since each internal number from 1 to 16 has a case that
    // either returns or throws.
    return null;
  }

  /**
   * A null or empty array gives null. For a known layout, the first view's tag must be set or the
   * method throws, and in every other path this overload returns null, as no branch here builds a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: "layout/fragment_rank_0" gives
   * R.layout.fragment_rank. A null or unlisted tag gives 0, and the null test on tmpVal avoids a
   * NullPointerException when a missing entry would be unboxed.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 8 give their variable names; for example, 7 gives "vm". Any other id gives null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list is sized for its two entries and holds the base adapters library mapper first and the
   * lib_base mapper second. Each call builds new instances of both.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bellenor.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. The ids match this module's
   * BR.
   */
  private static class InnerBrLookup {
    /**
     * Its nine entries must stay in step with the values in BR, because a mismatch would return
     * the wrong name for an id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "data1");
      sKeys.put(3, "data2");
      sKeys.put(4, "ev");
      sKeys.put(5, "layout");
      sKeys.put(6, "main");
      sKeys.put(7, "vm");
      sKeys.put(8, "vm1");
    }
  }

  /**
   * The tag-to-resource-id table sits in a nested class, so the map is built only when the class
   * is first used, on the first getLayoutId call. Its keys must be exactly the strings that
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The order of the puts below does not matter; if a tag were put twice, only the last resource
     * id would be kept.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_admin_home_1_0", R.layout.activity_admin_home_1);
      sKeys.put("layout/activity_music_0", R.layout.activity_music);
      sKeys.put("layout/activity_my_musci_0", R.layout.activity_my_musci);
      sKeys.put("layout/activity_pk_creat_0", R.layout.activity_pk_creat);
      sKeys.put("layout/activity_pk_detail_0", R.layout.activity_pk_detail);
      sKeys.put("layout/activity_pk_list_0", R.layout.activity_pk_list);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_room_setting_0", R.layout.activity_room_setting);
      sKeys.put("layout/activity_room_setting_init_0", R.layout.activity_room_setting_init);
      sKeys.put("layout/activity_set_admin_0", R.layout.activity_set_admin);
      sKeys.put("layout/dialog_baoxiang_0", R.layout.dialog_baoxiang);
      sKeys.put("layout/dialog_baoxiang2_0", R.layout.dialog_baoxiang2);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/room_home_bottom_0", R.layout.room_home_bottom);
      sKeys.put("layout/room_home_header_0", R.layout.room_home_header);
      sKeys.put("layout/room_home_item1_1_0", R.layout.room_home_item1_1);
    }
  }
}
