/*
 * Wraps the activity_access_permission_result layout. inflate builds the tree and calls bind,
 * which looks up seven child views by id under a ConstraintLayout root and stores them in final
 * fields. Lookups run in a fixed order and the first missing one ends bind with a
 * NullPointerException naming that id, so callers get either a fully populated binding or none.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;

/**
 * Created only through bind; the private constructor just stores the already verified views.
 */
public final class ActivityAccessPermissionResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accessBgIcon;

  /**
   * A ConstraintLayout Group; its visibility is applied to each view it references.
   */
  @NonNull
  public final Group accessPassGroup;

  @NonNull
  public final ImageView accessPermissionIcon;

  @NonNull
  public final NoPaddingTextView accessPermissionText;

  @NonNull
  public final TextView accessPermissionValueText;

  @NonNull
  public final TextView accessStatusText;

  @NonNull
  public final TitleRelative titleBar;

  private ActivityAccessPermissionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accessBgIcon, @NonNull Group accessPassGroup,
      @NonNull ImageView accessPermissionIcon, @NonNull NoPaddingTextView accessPermissionText,
      @NonNull TextView accessPermissionValueText, @NonNull TextView accessStatusText,
      @NonNull TitleRelative titleBar) {
    this.rootView = rootView;
    this.accessBgIcon = accessBgIcon;
    this.accessPassGroup = accessPassGroup;
    this.accessPermissionIcon = accessPermissionIcon;
    this.accessPermissionText = accessPermissionText;
    this.accessPermissionValueText = accessPermissionValueText;
    this.accessStatusText = accessStatusText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessPermissionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessPermissionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater; otherwise it would return parent instead of
    // the layout root passed to bind.
    View root = inflater.inflate(R.layout.activity_access_permission_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessPermissionResultBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the code after this block, where id still names the view that was
    // not found.
    missingId: {
      id = R.id.access_bg_iv;
      ImageView accessBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (accessBgIcon == null) {
        break missingId;
      }

      id = R.id.access_pass_group;
      Group accessPassGroup = ViewBindings.findChildViewById(rootView, id);
      if (accessPassGroup == null) {
        break missingId;
      }

      id = R.id.access_permission_iv;
      ImageView accessPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (accessPermissionIcon == null) {
        break missingId;
      }

      id = R.id.access_permission_tv;
      NoPaddingTextView accessPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (accessPermissionText == null) {
        break missingId;
      }

      id = R.id.access_permission_value_tv;
      TextView accessPermissionValueText = ViewBindings.findChildViewById(rootView, id);
      if (accessPermissionValueText == null) {
        break missingId;
      }

      id = R.id.access_status_tv;
      TextView accessStatusText = ViewBindings.findChildViewById(rootView, id);
      if (accessStatusText == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another type throws ClassCastException on this
      // cast.
      return new ActivityAccessPermissionResultBinding((ConstraintLayout) rootView, accessBgIcon,
          accessPassGroup, accessPermissionIcon, accessPermissionText, accessPermissionValueText,
          accessStatusText, titleBar);
    }
    // Example: if access_status_tv is missing, the five earlier checks pass, the sixth breaks, and
    // getResourceName returns a name ending in :id/access_status_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
