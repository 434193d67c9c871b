/*
 * Gives typed access to the five child views of the housekeeper_chat_right_image layout. inflate
 * creates the view tree and, like a direct call, passes it to bind. bind looks each child up by id
 * in field order and either builds the binding or throws, naming the first id not found. The root
 * returned by getRoot must be a ConstraintLayout.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.dalrivia.weight.RadiusImageView;
import com.dalrivia.weight.RadiusTextView;

public final class HousekeeperChatRightImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RadiusImageView photoIv;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final RadiusImageView rightAvatar;

  @NonNull
  public final RadiusTextView tagTv;

  private HousekeeperChatRightImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull RadiusImageView photoIv,
      @NonNull TextView readStatus, @NonNull RadiusImageView rightAvatar,
      @NonNull RadiusTextView tagTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.photoIv = photoIv;
    this.readStatus = readStatus;
    this.rightAvatar = rightAvatar;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousekeeperChatRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousekeeperChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // since addView is then called on it before bind.
    View root = inflater.inflate(R.layout.housekeeper_chat_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousekeeperChatRightImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Breaking out skips the return at the end of the block, so only a complete set of five views
    // produces a binding.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RadiusImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.right_avatar;
      RadiusImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      RadiusTextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a ConstraintLayout; reached only after every
      // lookup succeeded.
      return new HousekeeperChatRightImageBinding((ConstraintLayout) rootView, contentLayout,
          photoIv, readStatus, rightAvatar, tagTv);
    }
    // Example: with content_layout and photo_iv present but read_status absent, id holds
    // R.id.read_status and the message reads "Missing required view with ID: " followed by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
