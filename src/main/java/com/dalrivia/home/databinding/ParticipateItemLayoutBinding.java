/*
 * Holds direct references to the 28 child views of participate_item_layout, so a caller can fill
 * one row without doing its own id searches. inflate creates the row from the resource, optionally
 * adds it to a parent, and passes it to bind. bind looks up each required id below the root in a
 * fixed order. Only when every lookup succeeds does it call the private constructor, which copies
 * each reference into a final field. If any lookup returns null, no binding is built and bind
 * throws, naming the first missing id.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.home.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.StarView;
import com.google.android.flexbox.FlexboxLayout;

public final class ParticipateItemLayoutBinding implements ViewBinding {
  /**
   * The row's outer LinearLayout is private and reachable only through getRoot, which is the view
   * a caller adds to a list or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoPaddingTextView dateTimeTv;

  @NonNull
  public final RelativeLayout evaluationRl;

  @NonNull
  public final NoPaddingTextView evaluationScoreTv;

  @NonNull
  public final StarView evaluationStar;

  /**
   * FlexboxLayout comes from the Google flexbox library and wraps its children onto new lines when
   * they do not fit in one line.
   */
  @NonNull
  public final FlexboxLayout evaluationTagLayout;

  @NonNull
  public final TextView evaluationTextTv;

  @NonNull
  public final ImageView evaluationUserIconIv;

  @NonNull
  public final RelativeLayout invitationMemberRl;

  /**
   * The five item panels and lineView are typed as plain View, so any view class with these ids
   * passes bind, and callers get only View methods from these fields.
   */
  @NonNull
  public final View itemPanel1View;

  @NonNull
  public final View itemPanel2View;

  @NonNull
  public final View itemPanel3View;

  @NonNull
  public final View itemPanel4View;

  @NonNull
  public final View itemPanel5View;

  @NonNull
  public final View lineView;

  @NonNull
  public final NoPaddingTextView merchantNameTv;

  @NonNull
  public final ConstraintLayout orderCl;

  @NonNull
  public final NoPaddingTextView orderDateTv;

  @NonNull
  public final NoPaddingTextView orderNumTv;

  @NonNull
  public final NoPaddingTextView orderPriceValueTv;

  @NonNull
  public final NoPaddingTextView orderRealChargeValueTv;

  @NonNull
  public final NoPaddingTextView orderStallCostTitleTv;

  @NonNull
  public final NoPaddingTextView orderStallCostValueTv;

  @NonNull
  public final NoPaddingTextView orderStatusTv;

  @NonNull
  public final NoPaddingTextView orderTypeValueTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView userIconIv;

  @NonNull
  public final NoPaddingTextView userNameTv;

  @NonNull
  public final TextView userTitleTv;

  /**
   * Only bind calls this, and only after every argument has been found, so no field is null once a
   * binding exists. Many parameters share a type, for example fourteen NoPaddingTextView
   * arguments. A swapped argument in bind's new call would still compile and wire a view to the
   * wrong field.
   */
  private ParticipateItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NoPaddingTextView dateTimeTv, @NonNull RelativeLayout evaluationRl,
      @NonNull NoPaddingTextView evaluationScoreTv, @NonNull StarView evaluationStar,
      @NonNull FlexboxLayout evaluationTagLayout, @NonNull TextView evaluationTextTv,
      @NonNull ImageView evaluationUserIconIv, @NonNull RelativeLayout invitationMemberRl,
      @NonNull View itemPanel1View, @NonNull View itemPanel2View, @NonNull View itemPanel3View,
      @NonNull View itemPanel4View, @NonNull View itemPanel5View, @NonNull View lineView,
      @NonNull NoPaddingTextView merchantNameTv, @NonNull ConstraintLayout orderCl,
      @NonNull NoPaddingTextView orderDateTv, @NonNull NoPaddingTextView orderNumTv,
      @NonNull NoPaddingTextView orderPriceValueTv,
      @NonNull NoPaddingTextView orderRealChargeValueTv,
      @NonNull NoPaddingTextView orderStallCostTitleTv,
      @NonNull NoPaddingTextView orderStallCostValueTv, @NonNull NoPaddingTextView orderStatusTv,
      @NonNull NoPaddingTextView orderTypeValueTv, @NonNull TextView timeTv,
      @NonNull ImageView userIconIv, @NonNull NoPaddingTextView userNameTv,
      @NonNull TextView userTitleTv) {
    this.rootView = rootView;
    this.dateTimeTv = dateTimeTv;
    this.evaluationRl = evaluationRl;
    this.evaluationScoreTv = evaluationScoreTv;
    this.evaluationStar = evaluationStar;
    this.evaluationTagLayout = evaluationTagLayout;
    this.evaluationTextTv = evaluationTextTv;
    this.evaluationUserIconIv = evaluationUserIconIv;
    this.invitationMemberRl = invitationMemberRl;
    this.itemPanel1View = itemPanel1View;
    this.itemPanel2View = itemPanel2View;
    this.itemPanel3View = itemPanel3View;
    this.itemPanel4View = itemPanel4View;
    this.itemPanel5View = itemPanel5View;
    this.lineView = lineView;
    this.merchantNameTv = merchantNameTv;
    this.orderCl = orderCl;
    this.orderDateTv = orderDateTv;
    this.orderNumTv = orderNumTv;
    this.orderPriceValueTv = orderPriceValueTv;
    this.orderRealChargeValueTv = orderRealChargeValueTv;
    this.orderStallCostTitleTv = orderStallCostTitleTv;
    this.orderStallCostValueTv = orderStallCostValueTv;
    this.orderStatusTv = orderStatusTv;
    this.orderTypeValueTv = orderTypeValueTv;
    this.timeTv = timeTv;
    this.userIconIv = userIconIv;
    this.userNameTv = userNameTv;
    this.userTitleTv = userTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply layout parameters for the root.
    // Attaching happens below instead.
    View root = inflater.inflate(R.layout.participate_item_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand means a true attachToParent requires a non-null parent. With false, the
      // caller or a list container adds getRoot later.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipateItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so after an early exit it names the view
    // that failed. It is declared outside the labelled block so the throw after the block can
    // still read it.
    int id;
    // A break out of this block skips the constructor and falls through to the throw. The only
    // normal exit is the return at the block's end.
    missingId: {
      id = R.id.date_time_tv;
      // findChildViewById is generic, so its result is cast to the declared variable type here. A
      // view with this id but of another class throws ClassCastException at this line instead of
      // being reported as a missing id.
      NoPaddingTextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.evaluation_rl;
      RelativeLayout evaluationRl = ViewBindings.findChildViewById(rootView, id);
      if (evaluationRl == null) {
        break missingId;
      }

      id = R.id.evaluation_score_tv;
      NoPaddingTextView evaluationScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationScoreTv == null) {
        break missingId;
      }

      id = R.id.evaluation_star;
      StarView evaluationStar = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStar == null) {
        break missingId;
      }

      id = R.id.evaluation_tag_layout;
      FlexboxLayout evaluationTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTagLayout == null) {
        break missingId;
      }

      id = R.id.evaluation_text_tv;
      TextView evaluationTextTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTextTv == null) {
        break missingId;
      }

      id = R.id.evaluation_user_icon_iv;
      ImageView evaluationUserIconIv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationUserIconIv == null) {
        break missingId;
      }

      id = R.id.invitation_member_rl;
      RelativeLayout invitationMemberRl = ViewBindings.findChildViewById(rootView, id);
      if (invitationMemberRl == null) {
        break missingId;
      }

      // The five item panel ids are checked one after another. If item_panel2_view and
      // item_panel4_view were both absent, only item_panel2_view would be named, because the loop
      // of checks stops at the first failure.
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

      id = R.id.item_panel5_view;
      View itemPanel5View = ViewBindings.findChildViewById(rootView, id);
      if (itemPanel5View == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.merchant_name_tv;
      NoPaddingTextView merchantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTv == null) {
        break missingId;
      }

      // Lookups match by id at any depth below the root, so moving a view into or out of a
      // container such as this one does not affect bind. Removing or renaming the id in the layout
      // does.
      id = R.id.order_cl;
      ConstraintLayout orderCl = ViewBindings.findChildViewById(rootView, id);
      if (orderCl == null) {
        break missingId;
      }

      id = R.id.order_date_tv;
      NoPaddingTextView orderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      NoPaddingTextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_price_value_tv;
      NoPaddingTextView orderPriceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceValueTv == null) {
        break missingId;
      }

      id = R.id.order_real_charge_value_tv;
      NoPaddingTextView orderRealChargeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderRealChargeValueTv == null) {
        break missingId;
      }

      id = R.id.order_stall_cost_title_tv;
      NoPaddingTextView orderStallCostTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStallCostTitleTv == null) {
        break missingId;
      }

      id = R.id.order_stall_cost_value_tv;
      NoPaddingTextView orderStallCostValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStallCostValueTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      NoPaddingTextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.order_type_value_tv;
      NoPaddingTextView orderTypeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeValueTv == null) {
        break missingId;
      }

      // For every id, the view in the layout must be an instance of the variable's declared type,
      // here TextView; otherwise the cast at this lookup fails.
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_icon_iv;
      ImageView userIconIv = ViewBindings.findChildViewById(rootView, id);
      if (userIconIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      NoPaddingTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // This is the 28th and last check, so reaching the return below means every lookup
      // succeeded.
      id = R.id.user_title_tv;
      TextView userTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userTitleTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. inflate supplies that
      // layout, but bind called on some other view fails here with ClassCastException.
      return new ParticipateItemLayoutBinding((LinearLayout) rootView, dateTimeTv, evaluationRl,
          evaluationScoreTv, evaluationStar, evaluationTagLayout, evaluationTextTv,
          evaluationUserIconIv, invitationMemberRl, itemPanel1View, itemPanel2View,
          itemPanel3View, itemPanel4View, itemPanel5View, lineView, merchantNameTv, orderCl,
          orderDateTv, orderNumTv, orderPriceValueTv, orderRealChargeValueTv, orderStallCostTitleTv,
          orderStallCostValueTv, orderStatusTv, orderTypeValueTv, timeTv, userIconIv, userNameTv,
          userTitleTv);
    }
    // Gives the full "package:type/entry" name, e.g. "com.dalrivia.home:id/time_tv" when timeTv was the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time turns a mismatch between the layout and this class into an immediate
    // failure rather than a null field used later. For example, if order_cl and time_tv are both
    // absent, order_cl is checked first and is the one named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
