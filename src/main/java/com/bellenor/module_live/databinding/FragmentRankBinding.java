/*
 * Declares the data binding for the fragment_rank layout: 34 public view fields set once by a
 * protected constructor, plus two bindable variables holding a RankFragment and a
 * RankFragmentViewModel. Callers get an instance from inflate, which builds
 * R.layout.fragment_rank, or from bind on an already inflated root. Both paths return the concrete
 * binding typed as this class. The two variables are supplied through setEv and setVm after
 * creation, and getEv and getVm read the stored fields back.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bellenor.lib_base.view.CircularImage;
import com.bellenor.module_live.ui.rank.RankFragment;
import com.bellenor.module_live.ui.rank.RankFragmentViewModel;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellenor.module_live.R;

public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImageKuang2;

  @NonNull
  public final ImageView headImageKuang3;

  @NonNull
  public final ImageView imageOne111;

  @NonNull
  public final ImageView imageOne222;

  @NonNull
  public final ImageView imageOne333;

  @NonNull
  public final ImageView imageTwo111;

  @NonNull
  public final ImageView imageTwo222;

  @NonNull
  public final ImageView imageTwo333;

  @NonNull
  public final CircularImage img1;

  @NonNull
  public final CircularImage img2;

  @NonNull
  public final CircularImage img3;

  @NonNull
  public final LinearLayout llRankId1;

  @NonNull
  public final LinearLayout llRankId2;

  @NonNull
  public final LinearLayout llRankId3;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final TextView rankExp1;

  @NonNull
  public final TextView rankExp2;

  @NonNull
  public final TextView rankExp3;

  @NonNull
  public final TextView rankId1;

  @NonNull
  public final TextView rankId2;

  @NonNull
  public final TextView rankId3;

  @NonNull
  public final TextView rankName1;

  @NonNull
  public final TextView rankName2;

  @NonNull
  public final TextView rankName3;

  @NonNull
  public final RecyclerView roomRankRv;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RelativeLayout three;

  @NonNull
  public final ConstraintLayout tou1;

  @NonNull
  public final ConstraintLayout tou2;

  @NonNull
  public final ConstraintLayout tou3;

  @NonNull
  public final TextView tvRenqizhi;

  @NonNull
  public final RelativeLayout two;

  @Bindable
  protected RankFragment mEv;

  @Bindable
  protected RankFragmentViewModel mVm;

  /**
   * The 34 views arrive in field-name order, so three comes before tou1 to tou3 and two comes
   * last. There are eight ImageView and ten TextView parameters, so a shifted argument still
   * compiles and wires the wrong view.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headImageKuang2, ImageView headImageKuang3, ImageView imageOne111, ImageView imageOne222, ImageView imageOne333, ImageView imageTwo111, ImageView imageTwo222, ImageView imageTwo333, CircularImage img1, CircularImage img2, CircularImage img3, LinearLayout llRankId1, LinearLayout llRankId2, LinearLayout llRankId3, LinearLayout noData, RelativeLayout one, TextView rankExp1, TextView rankExp2, TextView rankExp3, TextView rankId1, TextView rankId2, TextView rankId3, TextView rankName1, TextView rankName2, TextView rankName3, RecyclerView roomRankRv, SmartRefreshLayout srlView, CommonTabLayout tabLayout, RelativeLayout three, ConstraintLayout tou1, ConstraintLayout tou2, ConstraintLayout tou3, TextView tvRenqizhi, RelativeLayout two) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.headImageKuang2 = headImageKuang2;
    this.headImageKuang3 = headImageKuang3;
    this.imageOne111 = imageOne111;
    this.imageOne222 = imageOne222;
    this.imageOne333 = imageOne333;
    this.imageTwo111 = imageTwo111;
    this.imageTwo222 = imageTwo222;
    this.imageTwo333 = imageTwo333;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.llRankId1 = llRankId1;
    this.llRankId2 = llRankId2;
    this.llRankId3 = llRankId3;
    this.noData = noData;
    this.one = one;
    this.rankExp1 = rankExp1;
    this.rankExp2 = rankExp2;
    this.rankExp3 = rankExp3;
    this.rankId1 = rankId1;
    this.rankId2 = rankId2;
    this.rankId3 = rankId3;
    this.rankName1 = rankName1;
    this.rankName2 = rankName2;
    this.rankName3 = rankName3;
    this.roomRankRv = roomRankRv;
    this.srlView = srlView;
    this.tabLayout = tabLayout;
    this.three = three;
    this.tou1 = tou1;
    this.tou2 = tou2;
    this.tou3 = tou3;
    this.tvRenqizhi = tvRenqizhi;
    this.two = two;
  }

  /**
   * There is no body here. The concrete binding supplies storage of ev and any rebind, while getEv
   * only reads mEv.
   */
  public abstract void setEv(@Nullable RankFragment ev);

  @Nullable
  public RankFragment getEv() {
    // This returns null until a RankFragment has been set.
    return mEv;
  }

  public abstract void setVm(@Nullable RankFragmentViewModel vm);

  @Nullable
  public RankFragmentViewModel getVm() {
    // This returns null until a view model has been set.
    return mVm;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached. With true, it is added to root.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the layout parameters on the layout's top element are not applied.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_rank. The cast assumes the binding found for that view is
    // of this type.
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
