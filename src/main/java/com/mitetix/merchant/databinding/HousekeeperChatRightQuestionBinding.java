/*
 * Wraps the housekeeper_chat_right_question layout and exposes its six child views as final typed
 * fields. Inflation goes through inflate, which always ends in bind. bind resolves each id in
 * field order and throws at the first one it cannot find, naming it. Otherwise it returns a
 * binding whose root must be a ConstraintLayout.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class HousekeeperChatRightQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout chatView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final RadiusImageView rightAvatar;

  @NonNull
  public final RadiusTextView tagTv;

  @NonNull
  public final TextView text;

  private HousekeeperChatRightQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout chatView, @NonNull FrameLayout contentLayout,
      @NonNull TextView readStatus, @NonNull RadiusImageView rightAvatar,
      @NonNull RadiusTextView tagTv, @NonNull TextView text) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.contentLayout = contentLayout;
    this.readStatus = readStatus;
    this.rightAvatar = rightAvatar;
    this.tagTv = tagTv;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousekeeperChatRightQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousekeeperChatRightQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.housekeeper_chat_right_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a failed lookup leaves it attached.
    return bind(root);
  }

  @NonNull
  public static HousekeeperChatRightQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Any missing view breaks out before the return, so a binding is built only when chat_view,
    // content_layout, read_status, right_avatar, tag_tv and text are all found.
    missingId: {
      id = R.id.chat_view;
      RelativeLayout chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new HousekeeperChatRightQuestionBinding((ConstraintLayout) rootView, chatView,
          contentLayout, readStatus, rightAvatar, tagTv, text);
    }
    // Example: if only text is absent, id is R.id.text once the other five checks pass, and the
    // message ends with its package:id/text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
