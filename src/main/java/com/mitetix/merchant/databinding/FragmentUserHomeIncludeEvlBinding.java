/*
 * Binds the views of the fragment_user_home_include_evl layout, whose root is a LinearLayout, to
 * typed final fields so callers reach them without their own id lookups. Both inflate overloads
 * inflate the layout unattached and hand its root to bind. bind looks up each required child by id
 * in a fixed order. It then either builds the binding through the private constructor or throws,
 * naming the first missing id. An instance holds nothing but these view references, so it is built
 * once per inflated layout and read through getRoot and the public fields.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.mitetix.merchant.R;
import com.dalrivia.weight.NoPaddingTextView;

/**
 * Instances come only from inflate or bind through the private constructor, so every field refers
 * to a view found under the same root and none is null.
 */
public final class FragmentUserHomeIncludeEvlBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the public fields below are all descendants found under this
   * same view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final NoPaddingTextView cbfMerchantTv;

  @NonNull
  public final TextView clockInTv;

  /**
   * functionRv and userCommentRv are only located here; no adapter or layout manager is set on
   * them by this class.
   */
  @NonNull
  public final RecyclerView functionRv;

  @NonNull
  public final NoPaddingTextView inDayTitleTv;

  @NonNull
  public final NoPaddingTextView merchantNameTv;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextView payDepositTv;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final TextView stallNumTv;

  @NonNull
  public final NoPaddingTextView stallTitleTv;

  @NonNull
  public final TextView stallTypeTv;

  @NonNull
  public final ImageView statusIv;

  /**
   * Typed as TitleRelative, so the view carrying R.id.toolbar must be that class or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TitleRelative toolbar;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final NoPaddingTextView userCommentFiveScoreTv;

  @NonNull
  public final View userCommentLine;

  @NonNull
  public final RecyclerView userCommentRv;

  @NonNull
  public final NoPaddingTextView userCommentTv;

  @NonNull
  public final View userCommentView;

  @NonNull
  public final NoPaddingTextView userFunctionTv;

  @NonNull
  public final View userFunctionView;

  @NonNull
  public final NoPaddingTextView userInDayNumTv;

  @NonNull
  public final View userInfoView;

  @NonNull
  public final View userLine1View;

  @NonNull
  public final View userLine2View;

  @NonNull
  public final NoPaddingTextView userOverOrderNumTv;

  @NonNull
  public final TextView userScoreTv;

  @NonNull
  public final View userStallDataView;

  @NonNull
  public final NoPaddingTextView userTotalAmountTv;

  @NonNull
  public final View userTotalView;

  /**
   * Only stores references; every lookup and null check happens in bind before this runs, with the
   * arguments in the same order as the fields.
   */
  private FragmentUserHomeIncludeEvlBinding(@NonNull LinearLayout rootView,
      @NonNull NoPaddingTextView cbfMerchantTv, @NonNull TextView clockInTv,
      @NonNull RecyclerView functionRv, @NonNull NoPaddingTextView inDayTitleTv,
      @NonNull NoPaddingTextView merchantNameTv, @NonNull ImageView messageIv,
      @NonNull TextView payDepositTv, @NonNull ImageView settingIv, @NonNull TextView stallNumTv,
      @NonNull NoPaddingTextView stallTitleTv, @NonNull TextView stallTypeTv,
      @NonNull ImageView statusIv, @NonNull TitleRelative toolbar, @NonNull ImageView userAvatarIv,
      @NonNull NoPaddingTextView userCommentFiveScoreTv, @NonNull View userCommentLine,
      @NonNull RecyclerView userCommentRv, @NonNull NoPaddingTextView userCommentTv,
      @NonNull View userCommentView, @NonNull NoPaddingTextView userFunctionTv,
      @NonNull View userFunctionView, @NonNull NoPaddingTextView userInDayNumTv,
      @NonNull View userInfoView, @NonNull View userLine1View, @NonNull View userLine2View,
      @NonNull NoPaddingTextView userOverOrderNumTv, @NonNull TextView userScoreTv,
      @NonNull View userStallDataView, @NonNull NoPaddingTextView userTotalAmountTv,
      @NonNull View userTotalView) {
    this.rootLayout = rootView;
    this.cbfMerchantTv = cbfMerchantTv;
    this.clockInTv = clockInTv;
    this.functionRv = functionRv;
    this.inDayTitleTv = inDayTitleTv;
    this.merchantNameTv = merchantNameTv;
    this.messageIv = messageIv;
    this.payDepositTv = payDepositTv;
    this.settingIv = settingIv;
    this.stallNumTv = stallNumTv;
    this.stallTitleTv = stallTitleTv;
    this.stallTypeTv = stallTypeTv;
    this.statusIv = statusIv;
    this.toolbar = toolbar;
    this.userAvatarIv = userAvatarIv;
    this.userCommentFiveScoreTv = userCommentFiveScoreTv;
    this.userCommentLine = userCommentLine;
    this.userCommentRv = userCommentRv;
    this.userCommentTv = userCommentTv;
    this.userCommentView = userCommentView;
    this.userFunctionTv = userFunctionTv;
    this.userFunctionView = userFunctionView;
    this.userInDayNumTv = userInDayNumTv;
    this.userInfoView = userInfoView;
    this.userLine1View = userLine1View;
    this.userLine2View = userLine2View;
    this.userOverOrderNumTv = userOverOrderNumTv;
    this.userScoreTv = userScoreTv;
    this.userStallDataView = userStallDataView;
    this.userTotalAmountTv = userTotalAmountTv;
    this.userTotalView = userTotalView;
  }

  /**
   * Returns the root given to bind, the view to place into a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shorthand for no parent and no attaching; with a null parent the root's own layout_ attributes
   * are not turned into layout params.
   */
  @NonNull
  public static FragmentUserHomeIncludeEvlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that need the parent's layout params pass it here; attachToParent decides whether the
   * root is also added as the parent's last child.
   */
  @NonNull
  public static FragmentUserHomeIncludeEvlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout's own root rather
    // than the parent, which is what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_user_home_include_evl, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate; it must be this layout's
   * LinearLayout root and contain every id checked below.
   */
  @NonNull
  public static FragmentUserHomeIncludeEvlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump to the error code after it while id still
    // holds the id that failed; falling through to the return means every view was found.
    missingId: {
      // findChildViewById searches below rootView at any depth. Ids are checked in field order and
      // only the first missing one is reported: if both clock_in_tv and toolbar are absent, the
      // message names clock_in_tv.
      id = R.id.cbf_merchant_tv;
      NoPaddingTextView cbfMerchantTv = ViewBindings.findChildViewById(rootView, id);
      if (cbfMerchantTv == null) {
        break missingId;
      }

      id = R.id.clock_in_tv;
      TextView clockInTv = ViewBindings.findChildViewById(rootView, id);
      if (clockInTv == null) {
        break missingId;
      }

      id = R.id.function_rv;
      RecyclerView functionRv = ViewBindings.findChildViewById(rootView, id);
      if (functionRv == null) {
        break missingId;
      }

      id = R.id.in_day_title_tv;
      NoPaddingTextView inDayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inDayTitleTv == null) {
        break missingId;
      }

      id = R.id.merchant_name_tv;
      NoPaddingTextView merchantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.pay_deposit_tv;
      TextView payDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (payDepositTv == null) {
        break missingId;
      }

      id = R.id.setting_iv;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.stall_num_tv;
      TextView stallNumTv = ViewBindings.findChildViewById(rootView, id);
      if (stallNumTv == null) {
        break missingId;
      }

      id = R.id.stall_title_tv;
      NoPaddingTextView stallTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stallTitleTv == null) {
        break missingId;
      }

      id = R.id.stall_type_tv;
      TextView stallTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (stallTypeTv == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleRelative toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      ImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_comment_five_score_tv;
      NoPaddingTextView userCommentFiveScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (userCommentFiveScoreTv == null) {
        break missingId;
      }

      id = R.id.user_comment_line;
      View userCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (userCommentLine == null) {
        break missingId;
      }

      id = R.id.user_comment_rv;
      RecyclerView userCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (userCommentRv == null) {
        break missingId;
      }

      id = R.id.user_comment_tv;
      NoPaddingTextView userCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (userCommentTv == null) {
        break missingId;
      }

      id = R.id.user_comment_view;
      View userCommentView = ViewBindings.findChildViewById(rootView, id);
      if (userCommentView == null) {
        break missingId;
      }

      id = R.id.user_function_tv;
      NoPaddingTextView userFunctionTv = ViewBindings.findChildViewById(rootView, id);
      if (userFunctionTv == null) {
        break missingId;
      }

      id = R.id.user_function_view;
      View userFunctionView = ViewBindings.findChildViewById(rootView, id);
      if (userFunctionView == null) {
        break missingId;
      }

      id = R.id.user_in_day_num_tv;
      NoPaddingTextView userInDayNumTv = ViewBindings.findChildViewById(rootView, id);
      if (userInDayNumTv == null) {
        break missingId;
      }

      id = R.id.user_info_view;
      View userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      id = R.id.user_line1_view;
      View userLine1View = ViewBindings.findChildViewById(rootView, id);
      if (userLine1View == null) {
        break missingId;
      }

      id = R.id.user_line2_view;
      View userLine2View = ViewBindings.findChildViewById(rootView, id);
      if (userLine2View == null) {
        break missingId;
      }

      id = R.id.user_over_order_num_tv;
      NoPaddingTextView userOverOrderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (userOverOrderNumTv == null) {
        break missingId;
      }

      id = R.id.user_score_tv;
      TextView userScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (userScoreTv == null) {
        break missingId;
      }

      id = R.id.user_stall_data_view;
      View userStallDataView = ViewBindings.findChildViewById(rootView, id);
      if (userStallDataView == null) {
        break missingId;
      }

      id = R.id.user_total_amount_tv;
      NoPaddingTextView userTotalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (userTotalAmountTv == null) {
        break missingId;
      }

      id = R.id.user_total_view;
      View userTotalView = ViewBindings.findChildViewById(rootView, id);
      if (userTotalView == null) {
        break missingId;
      }

      // All 30 views were found; the cast requires the root passed to bind to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new FragmentUserHomeIncludeEvlBinding((LinearLayout) rootView, cbfMerchantTv,
          clockInTv, functionRv, inDayTitleTv, merchantNameTv, messageIv, payDepositTv, settingIv,
          stallNumTv, stallTitleTv, stallTypeTv, statusIv, toolbar, userAvatarIv,
          userCommentFiveScoreTv, userCommentLine, userCommentRv, userCommentTv, userCommentView,
          userFunctionTv, userFunctionView, userInDayNumTv, userInfoView, userLine1View,
          userLine2View, userOverOrderNumTv, userScoreTv, userStallDataView, userTotalAmountTv,
          userTotalView);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails at bind time, not later when one of the
    // fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
