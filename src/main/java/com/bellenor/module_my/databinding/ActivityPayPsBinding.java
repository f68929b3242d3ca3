/*
 * Declares the typed view holder for the activity_pay_ps layout. It holds nine non-null view
 * fields, set by a subclass through the protected constructor, and a bindable PayPsViewModel slot
 * exposed by getLayout. The static inflate and bind factories create or attach the concrete
 * binding through ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one.
 */
package com.bellenor.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bellenor.module_my.R;
import com.bellenor.module_my.ui.payps.PayPsViewModel;

public abstract class ActivityPayPsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bbb;

  @NonNull
  public final EditText coadedit;

  @NonNull
  public final TextView coadsend;

  @NonNull
  public final TextView coadtit;

  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final EditText newpsedit;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final Button surebtn;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Annotated as bindable so property-change notifications can name this variable by its BR id.
   * setLayout is left abstract for the concrete class.
   */
  @Bindable
  protected PayPsViewModel mLayout;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding tracks.
   */
  protected ActivityPayPsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bbb, EditText coadedit, TextView coadsend, TextView coadtit, ImageView ivBaseBack, EditText newpsedit, TextView phoneText, Button surebtn, TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbb = bbb;
    this.coadedit = coadedit;
    this.coadsend = coadsend;
    this.coadtit = coadtit;
    this.ivBaseBack = ivBaseBack;
    this.newpsedit = newpsedit;
    this.phoneText = phoneText;
    this.surebtn = surebtn;
    this.tvMainTitle = tvMainTitle;
  }

  public abstract void setLayout(@Nullable PayPsViewModel layout);

  @Nullable
  public PayPsViewModel getLayout() {
    return mLayout;
  }

  @NonNull
  public static ActivityPayPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pay_ps and returns the binding created for it. A non-null root
    // supplies layout params, and attachToRoot decides whether the view is also added to that
    // root.
    return ViewDataBinding.<ActivityPayPsBinding>inflateInternal(inflater, R.layout.activity_pay_ps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayPsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view is not added to any parent and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityPayPsBinding>inflateInternal(inflater, R.layout.activity_pay_ps, null, false, component);
  }

  public static ActivityPayPsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayPsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from activity_pay_ps.
    return (ActivityPayPsBinding)bind(component, view, R.layout.activity_pay_ps);
  }
}
