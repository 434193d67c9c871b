/*
 * Keeps typed references to the add-account layout's button, avatar image, name field, title text
 * and included title bar. Either inflate overload inflates the layout and passes its root to bind,
 * which resolves the children in order and fails on the first missing one. The included title bar
 * is wrapped in a nested TitleBarBinding while bind runs, so its children are resolved as part of
 * the same call.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.databinding.TitleBarBinding;
import com.dalrivia.home.R;

public final class ActivityAddWxAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView nameEt;

  @NonNull
  public final TitleBarBinding titleBarInclude;

  @NonNull
  public final TextView titleTv;

  private ActivityAddWxAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView avatarIv, @NonNull TextView nameEt,
      @NonNull TitleBarBinding titleBarInclude, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.avatarIv = avatarIv;
    this.nameEt = nameEt;
    this.titleBarInclude = titleBarInclude;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWxAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWxAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the parent, if any, only supplies layout params, and
    // attaching happens on the next step.
    View root = inflater.inflate(R.layout.activity_add_wx_account, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWxAccountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id whose lookup failed.
    int id;
    // The lookup order decides which id is reported when several are missing; with both avatar_iv
    // and name_et absent, only avatar_iv is named.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.name_et;
      TextView nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      View titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }
      // The title bar binding is built before title_tv is checked, so a view missing inside the
      // title bar is reported ahead of a missing title_tv.
      TitleBarBinding binding_titleBarInclude = TitleBarBinding.bind(titleBarInclude);

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAddWxAccountBinding((LinearLayout) rootView, addTv, avatarIv, nameEt,
          binding_titleBarInclude, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
