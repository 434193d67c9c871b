/*
 * Holds typed references to the views of the fragment_user_home layout and one MerchantBean
 * variable, and offers static factories that either inflate that layout or wrap a view that
 * already holds it. The short inflate and bind forms each pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes a component, and
 * that overload calls ViewDataBinding. A concrete subclass supplies the view references through
 * the constructor and implements setBean. Callers use the public final fields to reach views and
 * getBean to read back the last bean set.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.framework.bean.MerchantBean;
import com.mitetix.merchant.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.NumberTextView;
import com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Abstract so that a subclass decides how the bean's values reach the views; callers work only
 * against this type.
 */
public abstract class FragmentUserHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the matching argument, so
   * the subclass must pass the views in exactly the declared order.
   */
  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final NoPaddingTextView cbfMerchantTv;

  @NonNull
  public final CardView contiueTv;

  @NonNull
  public final RecyclerView functionRv;

  @NonNull
  public final CardView getStallTv;

  @NonNull
  public final NoPaddingTextView inDayTitleTv;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llUserTotalAmount;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView messageDocIv;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final FlexboxLayout stallFbl;

  @NonNull
  public final View stallTitleLine;

  @NonNull
  public final NoPaddingTextView stallTitleTv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvMerchantType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final View userFunctionLine;

  @NonNull
  public final NoPaddingTextView userFunctionTv;

  @NonNull
  public final NumberTextView userInDayNumTv;

  @NonNull
  public final View userLine1View;

  @NonNull
  public final View userLine2View;

  @NonNull
  public final NumberTextView userOverOrderNumTv;

  @NonNull
  public final TextView userScoreTv;

  @NonNull
  public final CardView userStallDataView;

  @NonNull
  public final NumberTextView userTotalAmountTv;

  @NonNull
  public final View userTotalView;

  @Bindable
  protected MerchantBean mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive already cast and are stored as given, with no checks.
   */
  protected FragmentUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout avatarLayout, NoPaddingTextView cbfMerchantTv, CardView contiueTv,
      RecyclerView functionRv, CardView getStallTv, NoPaddingTextView inDayTitleTv, View line,
      LinearLayout llUserTotalAmount, TextView merchantNameTv, TextView messageDocIv,
      ImageView messageIv, LinearLayout nameLayout, NestedScrollView nsv,
      SwipeRefreshLayout refreshLayout, ImageView settingIv, FlexboxLayout stallFbl,
      View stallTitleLine, NoPaddingTextView stallTitleTv, LinearLayout titleLayout,
      TextView tvMerchantType, TextView tvTitle, ImageView userAvatarIv, View userFunctionLine,
      NoPaddingTextView userFunctionTv, NumberTextView userInDayNumTv, View userLine1View,
      View userLine2View, NumberTextView userOverOrderNumTv, TextView userScoreTv,
      CardView userStallDataView, NumberTextView userTotalAmountTv, View userTotalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.cbfMerchantTv = cbfMerchantTv;
    this.contiueTv = contiueTv;
    this.functionRv = functionRv;
    this.getStallTv = getStallTv;
    this.inDayTitleTv = inDayTitleTv;
    this.line = line;
    this.llUserTotalAmount = llUserTotalAmount;
    this.merchantNameTv = merchantNameTv;
    this.messageDocIv = messageDocIv;
    this.messageIv = messageIv;
    this.nameLayout = nameLayout;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.settingIv = settingIv;
    this.stallFbl = stallFbl;
    this.stallTitleLine = stallTitleLine;
    this.stallTitleTv = stallTitleTv;
    this.titleLayout = titleLayout;
    this.tvMerchantType = tvMerchantType;
    this.tvTitle = tvTitle;
    this.userAvatarIv = userAvatarIv;
    this.userFunctionLine = userFunctionLine;
    this.userFunctionTv = userFunctionTv;
    this.userInDayNumTv = userInDayNumTv;
    this.userLine1View = userLine1View;
    this.userLine2View = userLine2View;
    this.userOverOrderNumTv = userOverOrderNumTv;
    this.userScoreTv = userScoreTv;
    this.userStallDataView = userStallDataView;
    this.userTotalAmountTv = userTotalAmountTv;
    this.userTotalView = userTotalView;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable MerchantBean Bean);

  /**
   * Returns the field directly, so it reflects the latest setBean call even before the pending
   * rebind has updated the views.
   */
  @Nullable
  public MerchantBean getBean() {
    return mBean;
  }

  /**
   * Inflates R.layout.fragment_user_home using the default binding component; root and
   * attachToRoot keep their usual LayoutInflater meaning, and root may be null when not attaching.
   */
  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the overload that does the inflation for the form above;
   * ViewDataBinding.inflateInternal inflates the layout and returns its binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserHomeBinding>inflateInternal(inflater, R.layout.fragment_user_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, going through the component-taking overload below.
   */
  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the four-argument overload, but fixed to no parent and no attach.
   */
  @Deprecated
  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserHomeBinding>inflateInternal(inflater, R.layout.fragment_user_home, null, false, component);
  }

  /**
   * Use this for a view that already holds the fragment_user_home layout; it goes through the
   * overload below with the default component.
   */
  public static FragmentUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view's layout being fragment_user_home, the id handed to
   * ViewDataBinding.bind.
   */
  @Deprecated
  public static FragmentUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserHomeBinding)bind(component, view, R.layout.fragment_user_home);
  }
}
