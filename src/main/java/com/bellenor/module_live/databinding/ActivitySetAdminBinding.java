/*
 * Declares the typed handle for the activity_set_admin layout: the EditText etAdminUid, the
 * ImageView ivBaseBack, the RecyclerView rvAdmin and the TextViews tvMainTitle and tvSetAdmin.
 * ActivitySetAdminBindingImpl maps them from the view tree and passes them to the protected
 * constructor, which stores each once. The inflate and bind overloads without a component forward
 * to the deprecated forms with DataBindingUtil.getDefaultComponent(), and those hand the layout id
 * to ViewDataBinding.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bellenor.module_live.R;

public abstract class ActivitySetAdminBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from slot 3 of the mapped array.
   */
  @NonNull
  public final EditText etAdminUid;

  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final RecyclerView rvAdmin;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSetAdmin;

  /**
   * Field order decides parameter order: the subclass passes slot 3 as etAdminUid and slot 1 as
   * ivBaseBack.
   */
  protected ActivitySetAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAdminUid, ImageView ivBaseBack, RecyclerView rvAdmin, TextView tvMainTitle,
      TextView tvSetAdmin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAdminUid = etAdminUid;
    this.ivBaseBack = ivBaseBack;
    this.rvAdmin = rvAdmin;
    this.tvMainTitle = tvMainTitle;
    this.tvSetAdmin = tvSetAdmin;
  }

  @NonNull
  public static ActivitySetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetAdminBinding>inflateInternal(inflater, R.layout.activity_set_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetAdminBinding>inflateInternal(inflater, R.layout.activity_set_admin, null, false, component);
  }

  public static ActivitySetAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_set_admin.
    return (ActivitySetAdminBinding)bind(component, view, R.layout.activity_set_admin);
  }
}
