/*
 * Holds typed references to the children of the upload_image_view layout under a ConstraintLayout
 * root: a NoPaddingTextView marked required, two ImageViews, and two TextViews for title and text.
 * The inflate overloads create the tree and hand its root to bind, which resolves the five
 * children by id in a fixed order. Only a complete set builds a binding; a missing child instead
 * raises an exception naming its id.
 */
package com.mitetix.framework.databinding;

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

import com.mitetix.framework.R;
import com.dalrivia.weight.NoPaddingTextView;

public final class UploadImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoPaddingTextView requiredTv;

  @NonNull
  public final ImageView uploadAddIv;

  @NonNull
  public final ImageView uploadImageIv;

  @NonNull
  public final TextView uploadTextTv;

  @NonNull
  public final TextView uploadTitleTv;

  private UploadImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoPaddingTextView requiredTv, @NonNull ImageView uploadAddIv,
      @NonNull ImageView uploadImageIv, @NonNull TextView uploadTextTv,
      @NonNull TextView uploadTitleTv) {
    this.rootView = rootView;
    this.requiredTv = requiredTv;
    this.uploadAddIv = uploadAddIv;
    this.uploadImageIv = uploadImageIv;
    this.uploadTextTv = uploadTextTv;
    this.uploadTitleTv = uploadTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML layout_ attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. A non-null parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.upload_image_view, parent, false);
    if (attachToParent) {
      // Runs only when asked to attach. parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImageViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The checks run in the order required_tv, upload_add_iv, upload_image_iv, upload_text_tv,
      // upload_title_tv. If upload_add_iv and upload_title_tv are both absent, the checks stop at
      // upload_add_iv, and that id is reported.
      id = R.id.required_tv;
      // The result is cast to NoPaddingTextView at this assignment, so any other view class at
      // this id throws ClassCastException.
      NoPaddingTextView requiredTv = ViewBindings.findChildViewById(rootView, id);
      if (requiredTv == null) {
        break missingId;
      }

      id = R.id.upload_add_iv;
      ImageView uploadAddIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadAddIv == null) {
        break missingId;
      }

      id = R.id.upload_image_iv;
      ImageView uploadImageIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageIv == null) {
        break missingId;
      }

      id = R.id.upload_text_tv;
      TextView uploadTextTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextTv == null) {
        break missingId;
      }

      id = R.id.upload_title_tv;
      TextView uploadTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTitleTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new UploadImageViewBinding((ConstraintLayout) rootView, requiredTv, uploadAddIv,
          uploadImageIv, uploadTextTv, uploadTitleTv);
    }
    // id holds the failed lookup's id because every assignment comes before its check. It is
    // turned into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
