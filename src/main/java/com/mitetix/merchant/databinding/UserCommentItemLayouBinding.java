/*
 * Turns an inflated user_comment_item_layou layout into an object exposing its ConstraintLayout
 * root, an icon ImageView, a name text and a value text. inflate inflates the layout unattached,
 * optionally adds it to the parent, and passes the root to bind. bind finds the three children in
 * order under that root and builds the object, or throws naming the first one missing.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.dalrivia.weight.NoPaddingTextView;

public final class UserCommentItemLayouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentIconIv;

  @NonNull
  public final NoPaddingTextView commentNameTv;

  @NonNull
  public final TextView commentValTv;

  private UserCommentItemLayouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentIconIv, @NonNull NoPaddingTextView commentNameTv,
      @NonNull TextView commentValTv) {
    this.rootView = rootView;
    this.commentIconIv = commentIconIv;
    this.commentNameTv = commentNameTv;
    this.commentValTv = commentValTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCommentItemLayouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCommentItemLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching happens by hand
    // so the binding always wraps that root.
    View root = inflater.inflate(R.layout.user_comment_item_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCommentItemLayouBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Order of checks is icon, name, value; a miss stops the search, so a layout lacking both name
    // and value reports comment_name_tv.
    missingId: {
      id = R.id.comment_icon_iv;
      ImageView commentIconIv = ViewBindings.findChildViewById(rootView, id);
      if (commentIconIv == null) {
        break missingId;
      }

      id = R.id.comment_name_tv;
      NoPaddingTextView commentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNameTv == null) {
        break missingId;
      }

      id = R.id.comment_val_tv;
      TextView commentValTv = ViewBindings.findChildViewById(rootView, id);
      if (commentValTv == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout or this cast throws ClassCastException.
      return new UserCommentItemLayouBinding((ConstraintLayout) rootView, commentIconIv,
          commentNameTv, commentValTv);
    }
    // Only reached after a break, so id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
