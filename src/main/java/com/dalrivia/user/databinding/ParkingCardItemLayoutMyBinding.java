/*
 * Gives typed access to the views of a parking card row rooted at a ConstraintLayout: a background
 * image and BoldTextViews for car number, days, market and type. inflate inflates
 * parking_card_item_layout_my detached, optionally adds it to the parent, and passes the root to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find. Here mainLayout is the root view itself, not a separate child.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;
import com.dalrivia.weight.BoldTextView;

public final class ParkingCardItemLayoutMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final BoldTextView tvCarNo;

  @NonNull
  public final BoldTextView tvDays;

  @NonNull
  public final BoldTextView tvMarket;

  @NonNull
  public final BoldTextView tvType;

  private ParkingCardItemLayoutMyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView bgImg, @NonNull ConstraintLayout mainLayout,
      @NonNull BoldTextView tvCarNo, @NonNull BoldTextView tvDays, @NonNull BoldTextView tvMarket,
      @NonNull BoldTextView tvType) {
    this.rootLayout = rootLayout;
    this.bgImg = bgImg;
    this.mainLayout = mainLayout;
    this.tvCarNo = tvCarNo;
    this.tvDays = tvDays;
    this.tvMarket = tvMarket;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ParkingCardItemLayoutMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingCardItemLayoutMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parking_card_item_layout_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingCardItemLayoutMyBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      // mainLayout needs no lookup because it is the root, so it has no missing-id case. This cast
      // throws ClassCastException before the remaining lookups if the root is not a
      // ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_car_no;
      BoldTextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_days;
      BoldTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_market;
      BoldTextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_type;
      BoldTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when bg_img and all four text views were found.
      return new ParkingCardItemLayoutMyBinding((ConstraintLayout) rootView, bgImg, mainLayout,
          tvCarNo, tvDays, tvMarket, tvType);
    }
    // id names the lookup that failed. For example, a missing tv_days view leaves id as
    // R.id.tv_days, and a missing bg_img leaves R.id.bg_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
