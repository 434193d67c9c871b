/*
 * Holds typed references to the fourteen child views of the housekeeper_chat_right layout so
 * callers can reach them without repeated lookups. Both inflate methods end in bind, and bind can
 * also be called on a view inflated elsewhere. bind looks up each child by id in a fixed order. It
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * The root, exposed by getRoot, must be a ConstraintLayout.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.cxd.chatview.moudle.ChatView;
import com.dalrivia.weight.RadiusImageView;
import com.dalrivia.weight.RadiusTextView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class HousekeeperChatRightBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under chat_order_view; chatView below is a second ChatView found under the separate
   * chat_view id.
   */
  @NonNull
  public final ChatView chatOrderView;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RadiusImageView leftAvatar;

  @NonNull
  public final TextView orderActualAmountTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderProportionTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTotalAmountTv;

  @NonNull
  public final RadiusImageView photoIv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final RadiusTextView tagTv;

  @NonNull
  public final TextView text;

  private HousekeeperChatRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatView chatOrderView, @NonNull ChatView chatView,
      @NonNull FrameLayout contentLayout, @NonNull RadiusImageView leftAvatar,
      @NonNull TextView orderActualAmountTv, @NonNull TextView orderNoTv,
      @NonNull TextView orderProportionTv, @NonNull TextView orderTimeTv,
      @NonNull TextView orderTotalAmountTv, @NonNull RadiusImageView photoIv,
      @NonNull ImageView playIv, @NonNull TextView readStatus, @NonNull RadiusTextView tagTv,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.chatOrderView = chatOrderView;
    this.chatView = chatView;
    this.contentLayout = contentLayout;
    this.leftAvatar = leftAvatar;
    this.orderActualAmountTv = orderActualAmountTv;
    this.orderNoTv = orderNoTv;
    this.orderProportionTv = orderProportionTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTotalAmountTv = orderTotalAmountTv;
    this.photoIv = photoIv;
    this.playIv = playIv;
    this.readStatus = readStatus;
    this.tagTv = tagTv;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousekeeperChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without parent layout
    // params, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousekeeperChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply only layout params; the add happens on the next
    // lines. If attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.housekeeper_chat_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static HousekeeperChatRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the return at its end is
    // reached only when all fourteen views were found.
    missingId: {
      id = R.id.chat_order_view;
      ChatView chatOrderView = ViewBindings.findChildViewById(rootView, id);
      if (chatOrderView == null) {
        break missingId;
      }

      id = R.id.chat_view;
      ChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left_avatar;
      RadiusImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.order_actual_amount_tv;
      TextView orderActualAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderActualAmountTv == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.order_proportion_tv;
      TextView orderProportionTv = ViewBindings.findChildViewById(rootView, id);
      if (orderProportionTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.order_total_amount_tv;
      TextView orderTotalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmountTv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RadiusImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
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

      // The cast happens only after all lookups succeed and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new HousekeeperChatRightBinding((ConstraintLayout) rootView, chatOrderView, chatView,
          contentLayout, leftAvatar, orderActualAmountTv, orderNoTv, orderProportionTv, orderTimeTv,
          orderTotalAmountTv, photoIv, playIv, readStatus, tagTv, text);
    }
    // Example: if the first three views are found but left_avatar is not, id is R.id.left_avatar
    // here. getResourceName turns it into a name of the form package:id/left_avatar, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
