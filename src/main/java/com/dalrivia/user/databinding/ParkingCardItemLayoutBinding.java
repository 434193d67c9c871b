/*
 * Gives typed access to the views of a parking card row whose root is a CardView. The children are
 * a background image, a buy label, the main content layout and four BoldTextViews for discount
 * amount, market, price and type. inflate inflates parking_card_item_layout detached, optionally
 * adds it to the parent, then passes the root to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;
import com.dalrivia.weight.BoldTextView;

public final class ParkingCardItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as CardView because bind casts the layout root to it.
   */
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final BoldTextView buyTv;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final BoldTextView tvDiscountAmount;

  @NonNull
  public final BoldTextView tvMarket;

  @NonNull
  public final BoldTextView tvPrice;

  @NonNull
  public final BoldTextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ParkingCardItemLayoutBinding(@NonNull CardView rootCard, @NonNull ImageView bgImg,
      @NonNull BoldTextView buyTv, @NonNull ConstraintLayout mainLayout,
      @NonNull BoldTextView tvDiscountAmount, @NonNull BoldTextView tvMarket,
      @NonNull BoldTextView tvPrice, @NonNull BoldTextView tvType) {
    this.rootCard = rootCard;
    this.bgImg = bgImg;
    this.buyTv = buyTv;
    this.mainLayout = mainLayout;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvMarket = tvMarket;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static ParkingCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card itself rather than the parent, which bind needs, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.parking_card_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingCardItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bg_img;
      // Returns null when no view with this id exists under rootView, which sends control to the
      // error path.
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      BoldTextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_discountAmount;
      BoldTextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_market;
      BoldTextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      BoldTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a CardView.
      return new ParkingCardItemLayoutBinding((CardView) rootView, bgImg, buyTv, mainLayout,
          tvDiscountAmount, tvMarket, tvPrice, tvType);
    }
    // id still holds the last id tried, which is the one that failed. For example, if tv_market is
    // absent, the message carries the resource name of R.id.tv_market.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
