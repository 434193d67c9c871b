/*
 * Declares the data-binding holder for the activity_user_info layout: typed references to its
 * labels, value text views, photo views, background views, image list and title bar, plus two
 * bindable variables, a MerchantBean and a Boolean. The static inflate and bind methods route
 * through ViewDataBinding with a layout id and a binding component. The variables are written
 * through the abstract setters and read back through getBean and getShowBottom. Unlike the plain
 * view bindings, it does no id checks of its own, because every view arrives ready through the
 * protected constructor.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.framework.bean.MerchantBean;
import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.RadiusImageView;

/**
 * Abstract because the setters for the bindable variables have no body here; a concrete subclass
 * must provide them before the layout can receive data.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idCardBackPhotoIv;

  @NonNull
  public final ImageView idCardFrontPhotoIv;

  @NonNull
  public final TextView marketNameTitleTv;

  @NonNull
  public final TextView marketNameValueTv;

  @NonNull
  public final TextView merchantApplyStatusTv;

  @NonNull
  public final View merchantNameBgView;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView myCardTitleTv;

  @NonNull
  public final TextView myStallTitleTv;

  @NonNull
  public final TextView serverPriceTitleTv;

  @NonNull
  public final TextView serverPriceValueTv;

  @NonNull
  public final View stallImageBgView;

  @NonNull
  public final RecyclerView stallImageRv;

  @NonNull
  public final TextView stallNameTitleTv;

  @NonNull
  public final TextView stallNameValueTv;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final TextView userAvatarTitleTv;

  @NonNull
  public final TextView userAvatarValueTv;

  @NonNull
  public final ImageView userBusinessCertIv;

  @NonNull
  public final TextView userBusinessCertTv;

  @NonNull
  public final TextView userCardIdTitleTv;

  @NonNull
  public final TextView userCardIdValueTv;

  @NonNull
  public final View userCardPhotoBgView;

  @NonNull
  public final RadiusImageView userCreditReportIv;

  @NonNull
  public final TextView userCreditReportTv;

  @NonNull
  public final RadiusImageView userDriver1Iv;

  @NonNull
  public final TextView userDriverCertTv;

  @NonNull
  public final RadiusImageView userHealthCertIv;

  @NonNull
  public final TextView userHealthCertTv;

  @NonNull
  public final View userInfoBgView;

  @NonNull
  public final TextView userNameTitleTv;

  @NonNull
  public final TextView userNameValueTv;

  @NonNull
  public final TextView userPhoneTitleTv;

  @NonNull
  public final TextView userPhoneValueTv;

  @NonNull
  public final TextView userTravelCertTv;

  @NonNull
  public final RadiusImageView userTravelIv;

  /**
   * The merchant shown on the screen; it is null until a value is stored, and getBean returns it
   * as it stands.
   */
  @Bindable
  protected MerchantBean mBean;

  /**
   * A boxed Boolean, so it has three states: true, false and null before anything is set; callers
   * reading it must handle null before unboxing.
   */
  @Bindable
  protected Boolean mShowBottom;

  /**
   * The binding component, root view and local field count go straight to ViewDataBinding; the
   * views follow in the order of the fields, and each is stored unchanged.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idCardBackPhotoIv, ImageView idCardFrontPhotoIv, TextView marketNameTitleTv,
      TextView marketNameValueTv, TextView merchantApplyStatusTv, View merchantNameBgView,
      TextView merchantNameTv, TextView myCardTitleTv, TextView myStallTitleTv,
      TextView serverPriceTitleTv, TextView serverPriceValueTv, View stallImageBgView,
      RecyclerView stallImageRv, TextView stallNameTitleTv, TextView stallNameValueTv,
      TitleRelative titleBarInclude, TextView userAvatarTitleTv, TextView userAvatarValueTv,
      ImageView userBusinessCertIv, TextView userBusinessCertTv, TextView userCardIdTitleTv,
      TextView userCardIdValueTv, View userCardPhotoBgView, RadiusImageView userCreditReportIv,
      TextView userCreditReportTv, RadiusImageView userDriver1Iv, TextView userDriverCertTv,
      RadiusImageView userHealthCertIv, TextView userHealthCertTv, View userInfoBgView,
      TextView userNameTitleTv, TextView userNameValueTv, TextView userPhoneTitleTv,
      TextView userPhoneValueTv, TextView userTravelCertTv, RadiusImageView userTravelIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardBackPhotoIv = idCardBackPhotoIv;
    this.idCardFrontPhotoIv = idCardFrontPhotoIv;
    this.marketNameTitleTv = marketNameTitleTv;
    this.marketNameValueTv = marketNameValueTv;
    this.merchantApplyStatusTv = merchantApplyStatusTv;
    this.merchantNameBgView = merchantNameBgView;
    this.merchantNameTv = merchantNameTv;
    this.myCardTitleTv = myCardTitleTv;
    this.myStallTitleTv = myStallTitleTv;
    this.serverPriceTitleTv = serverPriceTitleTv;
    this.serverPriceValueTv = serverPriceValueTv;
    this.stallImageBgView = stallImageBgView;
    this.stallImageRv = stallImageRv;
    this.stallNameTitleTv = stallNameTitleTv;
    this.stallNameValueTv = stallNameValueTv;
    this.titleBarInclude = titleBarInclude;
    this.userAvatarTitleTv = userAvatarTitleTv;
    this.userAvatarValueTv = userAvatarValueTv;
    this.userBusinessCertIv = userBusinessCertIv;
    this.userBusinessCertTv = userBusinessCertTv;
    this.userCardIdTitleTv = userCardIdTitleTv;
    this.userCardIdValueTv = userCardIdValueTv;
    this.userCardPhotoBgView = userCardPhotoBgView;
    this.userCreditReportIv = userCreditReportIv;
    this.userCreditReportTv = userCreditReportTv;
    this.userDriver1Iv = userDriver1Iv;
    this.userDriverCertTv = userDriverCertTv;
    this.userHealthCertIv = userHealthCertIv;
    this.userHealthCertTv = userHealthCertTv;
    this.userInfoBgView = userInfoBgView;
    this.userNameTitleTv = userNameTitleTv;
    this.userNameValueTv = userNameValueTv;
    this.userPhoneTitleTv = userPhoneTitleTv;
    this.userPhoneValueTv = userPhoneValueTv;
    this.userTravelCertTv = userTravelCertTv;
    this.userTravelIv = userTravelIv;
  }

  /**
   * Abstract: the bean reaches the layout's expressions only through an implementation of this
   * method.
   */
  public abstract void setBean(@Nullable MerchantBean bean);

  /**
   * Returns whatever mBean currently holds, with no copy and no null check.
   */
  @Nullable
  public MerchantBean getBean() {
    return mBean;
  }

  /**
   * Abstract in the same way as setBean; null is allowed, as the annotation states.
   */
  public abstract void setShowBottom(@Nullable Boolean showBottom);

  /**
   * Returns the stored Boolean, which may be null.
   */
  @Nullable
  public Boolean getShowBottom() {
    return mShowBottom;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers do not have to pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the default component. It has no NonNull annotation,
   * unlike the inflate overloads.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_info and returns the binding for it; root
    // and attachToRoot are forwarded as given.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attaching.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, the view and this layout's id, then
    // casts the result to this type.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
