/*
 * Inflates the activity_setting layout and binds eleven of its children, ten text views plus a
 * title bar, into final public fields on a ConstraintLayout root. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind finds each child by id and
 * only then calls the private constructor. A caller therefore gets either a binding with every
 * field set or a NullPointerException naming the first id that could not be found.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingAboutTv;

  @NonNull
  public final TextView settingAliveTv;

  @NonNull
  public final TextView settingAliveTvTitle;

  @NonNull
  public final TextView settingCancelTv;

  @NonNull
  public final TextView settingContactUsTv;

  @NonNull
  public final TextView settingDestoryAccountTv;

  @NonNull
  public final TextView settingPowerTv;

  @NonNull
  public final TextView settingUpdateVersionTv;

  @NonNull
  public final TextView signOutTv;

  @NonNull
  public final TitleRelative titleBar;

  @NonNull
  public final TextView versionNumTv;

  /**
   * Private, so instances come only from bind, after each argument has been found.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingAboutTv, @NonNull TextView settingAliveTv,
      @NonNull TextView settingAliveTvTitle, @NonNull TextView settingCancelTv,
      @NonNull TextView settingContactUsTv, @NonNull TextView settingDestoryAccountTv,
      @NonNull TextView settingPowerTv, @NonNull TextView settingUpdateVersionTv,
      @NonNull TextView signOutTv, @NonNull TitleRelative titleBar, @NonNull TextView versionNumTv) {
    this.rootView = rootView;
    this.settingAboutTv = settingAboutTv;
    this.settingAliveTv = settingAliveTv;
    this.settingAliveTvTitle = settingAliveTvTitle;
    this.settingCancelTv = settingCancelTv;
    this.settingContactUsTv = settingContactUsTv;
    this.settingDestoryAccountTv = settingDestoryAccountTv;
    this.settingPowerTv = settingPowerTv;
    this.settingUpdateVersionTv = settingUpdateVersionTv;
    this.signOutTv = signOutTv;
    this.titleBar = titleBar;
    this.versionNumTv = versionNumTv;
  }

  /**
   * Narrows the View required by ViewBinding to ConstraintLayout, so callers can use layout
   * methods on it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither given container layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own root. With a non-null parent, it
    // still takes layout params generated by that parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The view is added only after
      // inflation, so bind still receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Eleven lookups run, each leaving the block on null. For example, if setting_about_tv through
    // setting_power_tv are found but setting_update_version_tv is missing, id holds that id, and
    // sign_out_tv, title_bar_include and version_num_tv are never checked.
    missingId: {
      id = R.id.setting_about_tv;
      TextView settingAboutTv = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutTv == null) {
        break missingId;
      }

      id = R.id.setting_alive_tv;
      TextView settingAliveTv = ViewBindings.findChildViewById(rootView, id);
      if (settingAliveTv == null) {
        break missingId;
      }

      id = R.id.setting_alive_tv_title;
      TextView settingAliveTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingAliveTvTitle == null) {
        break missingId;
      }

      id = R.id.setting_cancel_tv;
      TextView settingCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (settingCancelTv == null) {
        break missingId;
      }

      id = R.id.setting_contact_us_tv;
      TextView settingContactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (settingContactUsTv == null) {
        break missingId;
      }

      id = R.id.setting_destory_account_tv;
      TextView settingDestoryAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (settingDestoryAccountTv == null) {
        break missingId;
      }

      id = R.id.setting_power_tv;
      TextView settingPowerTv = ViewBindings.findChildViewById(rootView, id);
      if (settingPowerTv == null) {
        break missingId;
      }

      id = R.id.setting_update_version_tv;
      TextView settingUpdateVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (settingUpdateVersionTv == null) {
        break missingId;
      }

      id = R.id.sign_out_tv;
      TextView signOutTv = ViewBindings.findChildViewById(rootView, id);
      if (signOutTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.version_num_tv;
      TextView versionNumTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNumTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, settingAboutTv,
          settingAliveTv, settingAliveTvTitle, settingCancelTv, settingContactUsTv,
          settingDestoryAccountTv, settingPowerTv, settingUpdateVersionTv, signOutTv, titleBar,
          versionNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported through NullPointerException, so bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
