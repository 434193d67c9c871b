/*
 * Binds the activity_access_permission_detail layout to twelve typed fields under a
 * ConstraintLayout root. The two inflate overloads create the view tree from that layout and
 * delegate to bind; bind can also be called directly on a tree inflated elsewhere. bind checks the
 * ids one by one in a fixed order and stops at the first one with no view, throwing with that id's
 * resource name, so a returned binding never holds a null field.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.HeavyBoldTextView;

/**
 * Holds no state beyond the view references, which the private constructor sets once and which
 * only bind supplies.
 */
public final class ActivityAccessPermissionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying access_bg_iv satisfies this lookup; lineView
   * below is treated the same way.
   */
  @NonNull
  public final View accessBgView;

  @NonNull
  public final TextView accessReasonText;

  @NonNull
  public final TextView accessRoadLabelText;

  @NonNull
  public final TextView accessRoadText;

  @NonNull
  public final TextView accessUnpassReasonText;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final View lineView;

  /**
   * Must be a HeavyBoldTextView. A view with merchant_name_tv of another class makes the
   * assignment from findChildViewById's generic result in bind throw ClassCastException.
   */
  @NonNull
  public final HeavyBoldTextView merchantNameText;

  @NonNull
  public final TitleRelative titleBar;

  @NonNull
  public final CardView toApplyCard;

  @NonNull
  public final TextView toApplyText;

  @NonNull
  public final ImageView unpassIcon;

  private ActivityAccessPermissionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accessBgView, @NonNull TextView accessReasonText,
      @NonNull TextView accessRoadLabelText, @NonNull TextView accessRoadText,
      @NonNull TextView accessUnpassReasonText, @NonNull ImageView editIcon,
      @NonNull View lineView, @NonNull HeavyBoldTextView merchantNameText,
      @NonNull TitleRelative titleBar, @NonNull CardView toApplyCard,
      @NonNull TextView toApplyText, @NonNull ImageView unpassIcon) {
    this.rootView = rootView;
    this.accessBgView = accessBgView;
    this.accessReasonText = accessReasonText;
    this.accessRoadLabelText = accessRoadLabelText;
    this.accessRoadText = accessRoadText;
    this.accessUnpassReasonText = accessUnpassReasonText;
    this.editIcon = editIcon;
    this.lineView = lineView;
    this.merchantNameText = merchantNameText;
    this.titleBar = titleBar;
    this.toApplyCard = toApplyCard;
    this.toApplyText = toApplyText;
    this.unpassIcon = unpassIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessPermissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a standalone tree the caller places
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessPermissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The actual attach happens below, so the
    // inflater's return value is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_access_permission_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessPermissionDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere in this block skips the constructor call and lands on the exception
    // code, with id left at the id whose lookup returned null.
    missingId: {
      id = R.id.access_bg_iv;
      // Each lookup searches beneath rootView and returns null when no view there has the id.
      View accessBgView = ViewBindings.findChildViewById(rootView, id);
      if (accessBgView == null) {
        break missingId;
      }

      id = R.id.access_reason_tv;
      TextView accessReasonText = ViewBindings.findChildViewById(rootView, id);
      if (accessReasonText == null) {
        break missingId;
      }

      id = R.id.access_road_label_tv;
      TextView accessRoadLabelText = ViewBindings.findChildViewById(rootView, id);
      if (accessRoadLabelText == null) {
        break missingId;
      }

      id = R.id.access_road_tv;
      TextView accessRoadText = ViewBindings.findChildViewById(rootView, id);
      if (accessRoadText == null) {
        break missingId;
      }

      id = R.id.access_unpass_reason_tv;
      TextView accessUnpassReasonText = ViewBindings.findChildViewById(rootView, id);
      if (accessUnpassReasonText == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.merchant_name_tv;
      HeavyBoldTextView merchantNameText = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameText == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.to_apply_cv;
      CardView toApplyCard = ViewBindings.findChildViewById(rootView, id);
      if (toApplyCard == null) {
        break missingId;
      }

      id = R.id.to_apply_tv;
      TextView toApplyText = ViewBindings.findChildViewById(rootView, id);
      if (toApplyText == null) {
        break missingId;
      }

      id = R.id.unpass_iv;
      ImageView unpassIcon = ViewBindings.findChildViewById(rootView, id);
      if (unpassIcon == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ActivityAccessPermissionDetailBinding((ConstraintLayout) rootView, accessBgView,
          accessReasonText, accessRoadLabelText, accessRoadText, accessUnpassReasonText, editIcon,
          lineView, merchantNameText, titleBar, toApplyCard, toApplyText, unpassIcon);
    }
    // Turns the failed int id into its resource name for the message. For example, a missing
    // unpass_iv, the last id checked, yields a name ending in :id/unpass_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
