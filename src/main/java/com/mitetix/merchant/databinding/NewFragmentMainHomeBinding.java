/*
 * Declares typed handles to the views of layout new_fragment_main_home, as final fields, plus four
 * bindable variables: the fragment, the user name, the market name and the message-dot flag. The
 * setters for these variables are abstract and are implemented in NewFragmentMainHomeBindingImpl.
 * The getters return only the last value stored. Callers get an instance through an inflate or
 * bind overload. Each overload hands off to the data binding library with
 * R.layout.new_fragment_main_home and, unless a component is given, the default binding component.
 * Pushing variable values into the views is left to the subclass.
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

import com.mitetix.merchant.R;
import com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment;
import com.dalrivia.banner.view.BannerView;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.NumberTextView;
import com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout;
import com.github.mikephil.charting.charts.BarChart;

public abstract class NewFragmentMainHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so a binding instance keeps pointing
   * at the same views for its whole life.
   */
  @NonNull
  public final CardView bannerCv;

  @NonNull
  public final CardView cvIncomeLayout;

  @NonNull
  public final NoPaddingTextView dateTitle;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CardView eyeCv;

  @NonNull
  public final ImageView eyeIv;

  @NonNull
  public final RecyclerView functionRv;

  @NonNull
  public final BannerView guideViewPager;

  @NonNull
  public final BarChart incomeBarChat;

  @NonNull
  public final TextView incomeTitleTv;

  @NonNull
  public final NoPaddingTextView marketTv;

  @NonNull
  public final ImageView messageDotIv;

  @NonNull
  public final NumberTextView moneyTv;

  @NonNull
  public final NoPaddingTextView moneyUnitTv;

  @NonNull
  public final CardView msgCv;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final NoPaddingTextView nameTv;

  @NonNull
  public final CardView newestMsgCv;

  @NonNull
  public final TextView newestMsgTv;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final LinearLayout orderTv;

  @NonNull
  public final CardView qrCv;

  @NonNull
  public final CardView rechargeCv;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout todayOrderTv;

  @NonNull
  public final NumberTextView todayTv;

  @NonNull
  public final TextView todayTvTitle;

  @NonNull
  public final NumberTextView totalTv;

  @NonNull
  public final TextView totalTvTitle;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final CardView withdrawCv;

  @NonNull
  public final TextView withdrawTv;

  /**
   * Read by the click callback in NewFragmentMainHomeBindingImpl at the moment of each tap; while
   * it is null, taps on the bound views do nothing.
   */
  @Bindable
  protected MainHomeFragment mFragment;

  @Bindable
  protected String mUserName;

  @Bindable
  protected String mMarketName;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, so a null value hides the message
   * dot just as false does.
   */
  @Bindable
  protected Boolean mDotVisible;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and
   * NewFragmentMainHomeBindingImpl passes 0. The view arguments arrive in the same order as the
   * fields and are stored unchanged.
   */
  protected NewFragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bannerCv, CardView cvIncomeLayout, NoPaddingTextView dateTitle, TextView dateTv,
      CardView eyeCv, ImageView eyeIv, RecyclerView functionRv, BannerView guideViewPager,
      BarChart incomeBarChat, TextView incomeTitleTv, NoPaddingTextView marketTv,
      ImageView messageDotIv, NumberTextView moneyTv, NoPaddingTextView moneyUnitTv,
      CardView msgCv, LinearLayout nameLayout, NoPaddingTextView nameTv, CardView newestMsgCv,
      TextView newestMsgTv, NestedScrollView nsv, LinearLayout orderTv, CardView qrCv,
      CardView rechargeCv, TextView rechargeTv, SwipeRefreshLayout refreshLayout, TextView rewardTv,
      LinearLayout titleLayout, LinearLayout todayOrderTv, NumberTextView todayTv,
      TextView todayTvTitle, NumberTextView totalTv, TextView totalTvTitle, ImageView userAvatarIv,
      CardView withdrawCv, TextView withdrawTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCv = bannerCv;
    this.cvIncomeLayout = cvIncomeLayout;
    this.dateTitle = dateTitle;
    this.dateTv = dateTv;
    this.eyeCv = eyeCv;
    this.eyeIv = eyeIv;
    this.functionRv = functionRv;
    this.guideViewPager = guideViewPager;
    this.incomeBarChat = incomeBarChat;
    this.incomeTitleTv = incomeTitleTv;
    this.marketTv = marketTv;
    this.messageDotIv = messageDotIv;
    this.moneyTv = moneyTv;
    this.moneyUnitTv = moneyUnitTv;
    this.msgCv = msgCv;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.newestMsgCv = newestMsgCv;
    this.newestMsgTv = newestMsgTv;
    this.nsv = nsv;
    this.orderTv = orderTv;
    this.qrCv = qrCv;
    this.rechargeCv = rechargeCv;
    this.rechargeTv = rechargeTv;
    this.refreshLayout = refreshLayout;
    this.rewardTv = rewardTv;
    this.titleLayout = titleLayout;
    this.todayOrderTv = todayOrderTv;
    this.todayTv = todayTv;
    this.todayTvTitle = todayTvTitle;
    this.totalTv = totalTv;
    this.totalTvTitle = totalTvTitle;
    this.userAvatarIv = userAvatarIv;
    this.withdrawCv = withdrawCv;
    this.withdrawTv = withdrawTv;
  }

  /**
   * In NewFragmentMainHomeBindingImpl each setter stores the value, marks its dirty bit and
   * schedules a rebind. The matching getter below returns the stored value without touching any
   * view.
   */
  public abstract void setFragment(@Nullable MainHomeFragment Fragment);

  @Nullable
  public MainHomeFragment getFragment() {
    return mFragment;
  }

  public abstract void setUserName(@Nullable String UserName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setMarketName(@Nullable String MarketName);

  @Nullable
  public String getMarketName() {
    return mMarketName;
  }

  public abstract void setDotVisible(@Nullable Boolean DotVisible);

  @Nullable
  public Boolean getDotVisible() {
    return mDotVisible;
  }

  @NonNull
  public static NewFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument overload with DataBindingUtil's default component, so both
    // paths end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.new_fragment_main_home, attaches it to root only when
    // attachToRoot is true, and returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<NewFragmentMainHomeBinding>inflateInternal(inflater, R.layout.new_fragment_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so LayoutInflater does not apply the layout
    // parameters declared on the XML root. The caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<NewFragmentMainHomeBinding>inflateInternal(inflater, R.layout.new_fragment_main_home, null, false, component);
  }

  /**
   * Binds a view hierarchy that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static NewFragmentMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.new_fragment_main_home, and the cast narrows
    // the result to this type.
    return (NewFragmentMainHomeBinding)bind(component, view, R.layout.new_fragment_main_home);
  }
}
