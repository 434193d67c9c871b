/*
 * Gives the picture-taking screen typed access to two image views, a FrameLayout and the included
 * title bar, all under a LinearLayout root. inflate produces the tree and defers to bind. bind
 * checks the four children in declaration order, turns the include into a TitleBarBinding, and
 * throws naming the first missing ID.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.databinding.TitleBarBinding;
import com.mitetix.merchant.R;

public final class ActivityTakePictureBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so the layout's root must be of that type or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amMaskIv;

  @NonNull
  public final ImageView amTakeIv;

  @NonNull
  public final FrameLayout layoutAspect;

  /**
   * Not a view. It holds the bind result for the included title bar, whose root is looked up under
   * R.id.title_bar_include.
   */
  @NonNull
  public final TitleBarBinding titleBarInclude;

  private ActivityTakePictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView amMaskIv,
      @NonNull ImageView amTakeIv, @NonNull FrameLayout layoutAspect,
      @NonNull TitleBarBinding titleBarInclude) {
    this.rootView = rootView;
    this.amMaskIv = amMaskIv;
    this.amTakeIv = amTakeIv;
    this.layoutAspect = layoutAspect;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it naming the view that was
    // absent. No later lookup runs after a failure.
    missingId: {
      id = R.id.am_mask_iv;
      ImageView amMaskIv = ViewBindings.findChildViewById(rootView, id);
      if (amMaskIv == null) {
        break missingId;
      }

      id = R.id.am_take_iv;
      ImageView amTakeIv = ViewBindings.findChildViewById(rootView, id);
      if (amTakeIv == null) {
        break missingId;
      }

      id = R.id.layout_aspect;
      FrameLayout layoutAspect = ViewBindings.findChildViewById(rootView, id);
      if (layoutAspect == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      View titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so TitleBarBinding.bind never receives null
      // from this method.
      TitleBarBinding binding_titleBarInclude = TitleBarBinding.bind(titleBarInclude);

      return new ActivityTakePictureBinding((LinearLayout) rootView, amMaskIv, amTakeIv,
          layoutAspect, binding_titleBarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
