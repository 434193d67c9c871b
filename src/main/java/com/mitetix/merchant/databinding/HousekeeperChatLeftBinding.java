/*
 * Gives typed access to the views of the housekeeper_chat_left layout, whose root is a
 * ConstraintLayout. inflate inflates the layout unattached and passes the root to bind. bind looks
 * each required view up by id and throws on the first one that is missing. The binding only holds
 * these references, so callers fill in text and images themselves.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.dalrivia.weight.RadiusImageView;
import com.dalrivia.weight.RadiusTextView;

/**
 * Built only by bind through the private constructor, so every public field is a non-null view
 * under getRoot().
 */
public final class HousekeeperChatLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout chatView;

  @NonNull
  public final RadiusImageView leftAvatar;

  @NonNull
  public final RadiusImageView photoIv;

  @NonNull
  public final RadiusTextView tagTv;

  @NonNull
  public final TextView textContent;

  private HousekeeperChatLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout chatView, @NonNull RadiusImageView leftAvatar,
      @NonNull RadiusImageView photoIv, @NonNull RadiusTextView tagTv,
      @NonNull TextView textContent) {
    this.rootLayout = rootView;
    this.chatView = chatView;
    this.leftAvatar = leftAvatar;
    this.photoIv = photoIv;
    this.tagTv = tagTv;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HousekeeperChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousekeeperChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root itself; a parent, when given, still
    // supplies layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.housekeeper_chat_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousekeeperChatLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in field order; the first missing one is the one named in the exception.
      id = R.id.chat_view;
      RelativeLayout chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.left_avatar;
      RadiusImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RadiusImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      RadiusTextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The field textContent is bound to the id R.id.text, so here the field name and the id name
      // differ.
      id = R.id.text;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new HousekeeperChatLeftBinding((ConstraintLayout) rootView, chatView, leftAvatar,
          photoIv, tagTv, textContent);
    }
    // Converts the failing id into its resource name for the message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
