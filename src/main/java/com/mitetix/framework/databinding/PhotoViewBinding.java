/*
 * Inflates photo_view into a required parent and binds the image and title found there. Because
 * the layout has no root of its own, the parent becomes the binding's root, and bind searches that
 * parent instead of a freshly inflated view.
 */
package com.mitetix.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.R;

/**
 * Binds photo_view, a merge layout: its views are children of the parent it is inflated
 * into, and that parent is the root.
 */
public final class PhotoViewBinding implements ViewBinding {
  /**
   * A plain View, not a layout type, since it is whatever parent the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView photoTitleTv;

  private PhotoViewBinding(@NonNull View rootView, @NonNull ImageView photoIv,
      @NonNull TextView photoTitleTv) {
    this.rootView = rootView;
    this.photoIv = photoIv;
    this.photoTitleTv = photoTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent, and is always attached to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form uses parent as the root, and bind then reads the views back out of
    // that same parent.
    inflater.inflate(R.layout.photo_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // photo_iv is looked up before photo_title_tv, and a break leaves id on the first one not
    // found, which the message then names.
    missingId: {
      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photo_title_tv;
      TextView photoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (photoTitleTv == null) {
        break missingId;
      }

      return new PhotoViewBinding(rootView, photoIv, photoTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
