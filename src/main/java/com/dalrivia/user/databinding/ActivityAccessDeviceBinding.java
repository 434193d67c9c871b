/*
 * Binds the activity_access_device layout: a ConstraintLayout root holding a TitleRelative title
 * bar, a LinearLayout content area, the EditText reasonEt, commitTv, and the TextViews tvDeviceId,
 * tvDeviceName and tvMerchantName. bind resolves these seven views by id in a fixed order and
 * hands them to the private constructor; inflate only inflates the layout and delegates to bind.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;

public final class ActivityAccessDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The only editable view in the binding; this class neither reads nor sets its text.
   */
  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMerchantName;

  /**
   * Private; bind is the only caller and supplies non-null views.
   */
  private ActivityAccessDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitTv, @NonNull LinearLayout llContent, @NonNull EditText reasonEt,
      @NonNull TitleRelative titleBarInclude, @NonNull TextView tvDeviceId,
      @NonNull TextView tvDeviceName, @NonNull TextView tvMerchantName) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.llContent = llContent;
    this.reasonEt = reasonEt;
    this.titleBarInclude = titleBarInclude;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and its XML layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityAccessDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; the explicit addView call does, and it needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ActivityAccessDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_access_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id left at that view's id; the checks never continue past
    // the first missing view.
    missingId: {
      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.reason_et;
      EditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root cast fails unless the root is a
      // ConstraintLayout.
      return new ActivityAccessDeviceBinding((ConstraintLayout) rootView, commitTv, llContent,
          reasonEt, titleBarInclude, tvDeviceId, tvDeviceName, tvMerchantName);
    }
    // Reached only through a break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
