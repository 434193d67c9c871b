/*
 * Binds order_refund_image_item_layout, whose root is itself the only bound view, an ImageView.
 * inflate creates the view from the resource and passes it to bind, which sets both getRoot and
 * the public image field from that one view.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrivia.home.R;

public final class OrderRefundImageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private OrderRefundImageItemLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRefundImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRefundImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. The addView below does the
    // attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.order_refund_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRefundImageItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: image and rootView are the same object, so a change made through
    // either field shows on the one view. A root that is not an ImageView fails this cast.
    ImageView image = (ImageView) rootView;

    return new OrderRefundImageItemLayoutBinding((ImageView) rootView, image);
  }
}
