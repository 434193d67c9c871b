/*
 * Wraps one inflated record row and gives typed references to its nine child views, so callers
 * read fields instead of searching the view tree. Both inflate overloads build the row detached,
 * add it to the parent if asked, then pass it to bind. bind finds every child and builds the
 * instance. If any child is missing from the layout, binding stops with an exception that names
 * the first absent ID.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;

public final class TakePositionRecordItemBinding implements ViewBinding {

  /**
   * The row's top view. bind casts the given root to ConstraintLayout, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoPaddingTextView dayPriceTv;

  @NonNull
  public final View itemPanel1View;

  @NonNull
  public final View itemPanel2View;

  @NonNull
  public final View itemPanel3View;

  @NonNull
  public final View itemPanel4View;

  @NonNull
  public final NoPaddingTextView orderStatusTv;

  @NonNull
  public final NoPaddingTextView recordTimeTv;

  @NonNull
  public final NoPaddingTextView stallNumberTv;

  @NonNull
  public final NoPaddingTextView validTimeTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TakePositionRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoPaddingTextView dayPriceTv, @NonNull View itemPanel1View,
      @NonNull View itemPanel2View, @NonNull View itemPanel3View, @NonNull View itemPanel4View,
      @NonNull NoPaddingTextView orderStatusTv, @NonNull NoPaddingTextView recordTimeTv,
      @NonNull NoPaddingTextView stallNumberTv, @NonNull NoPaddingTextView validTimeTv) {
    this.rootView = rootView;
    this.dayPriceTv = dayPriceTv;
    this.itemPanel1View = itemPanel1View;
    this.itemPanel2View = itemPanel2View;
    this.itemPanel3View = itemPanel3View;
    this.itemPanel4View = itemPanel4View;
    this.orderStatusTv = orderStatusTv;
    this.recordTimeTv = recordTimeTv;
    this.stallNumberTv = stallNumberTv;
    this.validTimeTv = validTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params are not resolved against any container and
   * the caller must add the returned root itself.
   */
  @NonNull
  public static TakePositionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakePositionRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the row root rather than
    // the parent. When attachToParent is true the parent must be non-null, because it is then
    // added to directly.
    View root = inflater.inflate(R.layout.take_position_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in declaration order, and the first one not found ends the search. A
   * layout missing several IDs therefore reports only the earliest of them in this order.
   */
  @NonNull
  public static TakePositionRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it still names the view that
    // failed. For example, if day_price_tv, item_panel1_view and item_panel2_view are found but
    // item_panel3_view is not, id holds item_panel3_view when control reaches the throw.
    missingId: {
      id = R.id.day_price_tv;
      NoPaddingTextView dayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dayPriceTv == null) {
        break missingId;
      }

      id = R.id.item_panel1_view;
      View itemPanel1View = ViewBindings.findChildViewById(rootView, id);
      if (itemPanel1View == null) {
        break missingId;
      }

      id = R.id.item_panel2_view;
      View itemPanel2View = ViewBindings.findChildViewById(rootView, id);
      if (itemPanel2View == null) {
        break missingId;
      }

      id = R.id.item_panel3_view;
      View itemPanel3View = ViewBindings.findChildViewById(rootView, id);
      if (itemPanel3View == null) {
        break missingId;
      }

      id = R.id.item_panel4_view;
      View itemPanel4View = ViewBindings.findChildViewById(rootView, id);
      if (itemPanel4View == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      NoPaddingTextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.record_time_tv;
      NoPaddingTextView recordTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeTv == null) {
        break missingId;
      }

      id = R.id.stall_number_tv;
      NoPaddingTextView stallNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (stallNumberTv == null) {
        break missingId;
      }

      id = R.id.valid_time_tv;
      NoPaddingTextView validTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTv == null) {
        break missingId;
      }

      return new TakePositionRecordItemBinding((ConstraintLayout) rootView, dayPriceTv,
          itemPanel1View, itemPanel2View, itemPanel3View, itemPanel4View, orderStatusTv,
          recordTimeTv, stallNumberTv, validTimeTv);
    }
    // getResourceName turns the integer ID into its package:type/entry text, so the message names
    // the missing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
