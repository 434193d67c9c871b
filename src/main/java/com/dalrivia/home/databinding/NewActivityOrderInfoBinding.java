/*
 * Holds typed references to the views of the order-detail layout, so callers read fields instead
 * of looking views up by id. An instance comes from inflate, which inflates the layout resource
 * and passes its root to bind, or from bind directly on a view that is already inflated. bind
 * looks up each required id in a fixed order and calls the private constructor only when every
 * view was found; the constructor just stores the references. The first absent id stops the method
 * with an exception that names it. The included title bar is wrapped in its own TitleBarBinding
 * rather than kept as a raw view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.databinding.TitleBarBinding;
import com.dalrivia.home.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.NumberTextView;
import com.dalrivia.weight.RmbBoldTextView;
import com.dalrivia.weight.StarView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. All fields are final
 * and set once in the constructor, so a binding never switches to another view tree.
 */
public final class NewActivityOrderInfoBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, narrowed to RelativeLayout by the cast at the end of
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoPaddingTextView actualIncomeValueTv;

  @NonNull
  public final LinearLayout amountLl;

  @NonNull
  public final NumberTextView amountUnitTv;

  @NonNull
  public final TextView confirmPayTv;

  @NonNull
  public final RelativeLayout evaluationInfoRl;

  @NonNull
  public final TextView evaluationInfoTitleTv;

  @NonNull
  public final NoPaddingTextView evaluationScoreTv;

  @NonNull
  public final LinearLayout evaluationStarLl;

  @NonNull
  public final StarView evaluationStarSv;

  @NonNull
  public final TextView evaluationTextTv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final NoPaddingTextView orderDateValueTv;

  @NonNull
  public final NoPaddingTextView orderIdValueTv;

  @NonNull
  public final RelativeLayout orderInfoRl;

  @NonNull
  public final NoPaddingTextView orderInfoStatusTv;

  @NonNull
  public final NoPaddingTextView orderPayValueTv;

  @NonNull
  public final NoPaddingTextView orderTypeValueTv;

  @NonNull
  public final TextView payAmountTipTv;

  @NonNull
  public final RmbBoldTextView payAmountTv;

  @NonNull
  public final NoPaddingTextView platformRateTitleTv;

  @NonNull
  public final NoPaddingTextView platformRateValueTv;

  @NonNull
  public final LinearLayout refundImageLayout;

  @NonNull
  public final RecyclerView refundImageRv;

  @NonNull
  public final LinearLayout refundResonLayout;

  @NonNull
  public final TextView refundResonValueTv;

  @NonNull
  public final View refundLine;

  @NonNull
  public final View refundLine2;

  @NonNull
  public final LinearLayout returnLl;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final FlexboxLayout tagGroup;

  /**
   * Child binding built in bind by TitleBarBinding.bind on the include's view; the title bar's own
   * views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final TitleBarBinding titleBarInclude;

  @NonNull
  public final ImageView userIconIv;

  @NonNull
  public final LinearLayout userInfoLl;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor does no checks and copies each argument into the field of the same
   * name.
   */
  private NewActivityOrderInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPaddingTextView actualIncomeValueTv, @NonNull LinearLayout amountLl,
      @NonNull NumberTextView amountUnitTv, @NonNull TextView confirmPayTv,
      @NonNull RelativeLayout evaluationInfoRl, @NonNull TextView evaluationInfoTitleTv,
      @NonNull NoPaddingTextView evaluationScoreTv, @NonNull LinearLayout evaluationStarLl,
      @NonNull StarView evaluationStarSv, @NonNull TextView evaluationTextTv,
      @NonNull TextView leftTv, @NonNull NoPaddingTextView orderDateValueTv,
      @NonNull NoPaddingTextView orderIdValueTv, @NonNull RelativeLayout orderInfoRl,
      @NonNull NoPaddingTextView orderInfoStatusTv, @NonNull NoPaddingTextView orderPayValueTv,
      @NonNull NoPaddingTextView orderTypeValueTv, @NonNull TextView payAmountTipTv,
      @NonNull RmbBoldTextView payAmountTv, @NonNull NoPaddingTextView platformRateTitleTv,
      @NonNull NoPaddingTextView platformRateValueTv, @NonNull LinearLayout refundImageLayout,
      @NonNull RecyclerView refundImageRv, @NonNull LinearLayout refundResonLayout,
      @NonNull TextView refundResonValueTv, @NonNull View refundLine, @NonNull View refundLine2,
      @NonNull LinearLayout returnLl, @NonNull TextView rightTv, @NonNull FlexboxLayout tagGroup,
      @NonNull TitleBarBinding titleBarInclude, @NonNull ImageView userIconIv,
      @NonNull LinearLayout userInfoLl, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.actualIncomeValueTv = actualIncomeValueTv;
    this.amountLl = amountLl;
    this.amountUnitTv = amountUnitTv;
    this.confirmPayTv = confirmPayTv;
    this.evaluationInfoRl = evaluationInfoRl;
    this.evaluationInfoTitleTv = evaluationInfoTitleTv;
    this.evaluationScoreTv = evaluationScoreTv;
    this.evaluationStarLl = evaluationStarLl;
    this.evaluationStarSv = evaluationStarSv;
    this.evaluationTextTv = evaluationTextTv;
    this.leftTv = leftTv;
    this.orderDateValueTv = orderDateValueTv;
    this.orderIdValueTv = orderIdValueTv;
    this.orderInfoRl = orderInfoRl;
    this.orderInfoStatusTv = orderInfoStatusTv;
    this.orderPayValueTv = orderPayValueTv;
    this.orderTypeValueTv = orderTypeValueTv;
    this.payAmountTipTv = payAmountTipTv;
    this.payAmountTv = payAmountTv;
    this.platformRateTitleTv = platformRateTitleTv;
    this.platformRateValueTv = platformRateValueTv;
    this.refundImageLayout = refundImageLayout;
    this.refundImageRv = refundImageRv;
    this.refundResonLayout = refundResonLayout;
    this.refundResonValueTv = refundResonValueTv;
    this.refundLine = refundLine;
    this.refundLine2 = refundLine2;
    this.returnLl = returnLl;
    this.rightTv = rightTv;
    this.tagGroup = tagGroup;
    this.titleBarInclude = titleBarInclude;
    this.userIconIv = userIconIv;
    this.userInfoLl = userInfoLl;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout stored at construction, so callers that need RelativeLayout
    // methods need no cast.
    return rootView;
  }

  @NonNull
  public static NewActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not turned into LayoutParams; the
    // caller must still add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's own root rather than
    // parent; parent is still passed so the root's layout attributes yield matching LayoutParams.
    View root = inflater.inflate(R.layout.new_activity_order_info, parent, false);
    // Attachment is done here instead of by the inflater; when attachToParent is true, parent must
    // be non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, so both cases share one lookup
    // path.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id that is absent, or ClassCastException
   * if rootView is not a RelativeLayout.
   */
  @NonNull
  public static NewActivityOrderInfoBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a failed lookup this variable still holds
    // exactly the missing id used below the block.
    int id;
    // A labeled block: any failed lookup breaks out to the error code after it, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in a fixed order, so only the first absent id is reported; e.g. if both
      // amount_ll and user_name_tv are missing, the message names amount_ll.
      id = R.id.actual_income_value_tv;
      // findChildViewById searches the views beneath rootView; the result type is set by the
      // assignment, so a view of another class under this id fails with ClassCastException rather
      // than the missing-id path.
      NoPaddingTextView actualIncomeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (actualIncomeValueTv == null) {
        break missingId;
      }

      id = R.id.amount_ll;
      LinearLayout amountLl = ViewBindings.findChildViewById(rootView, id);
      if (amountLl == null) {
        break missingId;
      }

      id = R.id.amount_unit_tv;
      NumberTextView amountUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (amountUnitTv == null) {
        break missingId;
      }

      id = R.id.confirm_pay_tv;
      TextView confirmPayTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayTv == null) {
        break missingId;
      }

      id = R.id.evaluation_info_rl;
      RelativeLayout evaluationInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (evaluationInfoRl == null) {
        break missingId;
      }

      id = R.id.evaluation_info_title_tv;
      TextView evaluationInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.evaluation_score_tv;
      NoPaddingTextView evaluationScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationScoreTv == null) {
        break missingId;
      }

      id = R.id.evaluation_star_ll;
      LinearLayout evaluationStarLl = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStarLl == null) {
        break missingId;
      }

      id = R.id.evaluation_star_sv;
      StarView evaluationStarSv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStarSv == null) {
        break missingId;
      }

      id = R.id.evaluation_text_tv;
      TextView evaluationTextTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTextTv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.order_date_value_tv;
      NoPaddingTextView orderDateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateValueTv == null) {
        break missingId;
      }

      id = R.id.order_id_value_tv;
      NoPaddingTextView orderIdValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdValueTv == null) {
        break missingId;
      }

      id = R.id.order_info_rl;
      RelativeLayout orderInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoRl == null) {
        break missingId;
      }

      id = R.id.order_info_status_tv;
      NoPaddingTextView orderInfoStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoStatusTv == null) {
        break missingId;
      }

      id = R.id.order_pay_value_tv;
      NoPaddingTextView orderPayValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPayValueTv == null) {
        break missingId;
      }

      id = R.id.order_type_value_tv;
      NoPaddingTextView orderTypeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeValueTv == null) {
        break missingId;
      }

      id = R.id.pay_amount_tip_tv;
      TextView payAmountTipTv = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTipTv == null) {
        break missingId;
      }

      id = R.id.pay_amount_tv;
      RmbBoldTextView payAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTv == null) {
        break missingId;
      }

      id = R.id.platform_rate_title_tv;
      NoPaddingTextView platformRateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (platformRateTitleTv == null) {
        break missingId;
      }

      id = R.id.platform_rate_value_tv;
      NoPaddingTextView platformRateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (platformRateValueTv == null) {
        break missingId;
      }

      id = R.id.refundImageLayout;
      LinearLayout refundImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundImageLayout == null) {
        break missingId;
      }

      id = R.id.refundImageRv;
      RecyclerView refundImageRv = ViewBindings.findChildViewById(rootView, id);
      if (refundImageRv == null) {
        break missingId;
      }

      id = R.id.refundResonLayout;
      LinearLayout refundResonLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundResonLayout == null) {
        break missingId;
      }

      id = R.id.refund_reson_value_tv;
      TextView refundResonValueTv = ViewBindings.findChildViewById(rootView, id);
      if (refundResonValueTv == null) {
        break missingId;
      }

      id = R.id.refundline;
      // The two divider lines are looked up as plain View, so any view class under these ids is
      // accepted.
      View refundLine = ViewBindings.findChildViewById(rootView, id);
      if (refundLine == null) {
        break missingId;
      }

      id = R.id.refundline2;
      View refundLine2 = ViewBindings.findChildViewById(rootView, id);
      if (refundLine2 == null) {
        break missingId;
      }

      id = R.id.return_ll;
      LinearLayout returnLl = ViewBindings.findChildViewById(rootView, id);
      if (returnLl == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.tag_group;
      FlexboxLayout tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      // The include is located as a plain View first, because TitleBarBinding.bind needs the
      // include's root; an exception from that inner bind leaves this method unchanged and does
      // not pass through the missing-id message below.
      View titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBarInclude = TitleBarBinding.bind(titleBarInclude);

      id = R.id.user_icon_iv;
      ImageView userIconIv = ViewBindings.findChildViewById(rootView, id);
      if (userIconIv == null) {
        break missingId;
      }

      id = R.id.user_info_ll;
      LinearLayout userInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast matches the RelativeLayout type of the
      // root field, and the titleBarInclude argument is the wrapping binding, not the raw include
      // view.
      return new NewActivityOrderInfoBinding((RelativeLayout) rootView, actualIncomeValueTv,
          amountLl, amountUnitTv, confirmPayTv, evaluationInfoRl, evaluationInfoTitleTv,
          evaluationScoreTv, evaluationStarLl, evaluationStarSv, evaluationTextTv, leftTv,
          orderDateValueTv, orderIdValueTv, orderInfoRl, orderInfoStatusTv, orderPayValueTv,
          orderTypeValueTv, payAmountTipTv, payAmountTv, platformRateTitleTv, platformRateValueTv,
          refundImageLayout, refundImageRv, refundResonLayout, refundResonValueTv, refundLine,
          refundLine2, returnLl, rightTv, tagGroup, binding_titleBarInclude, userIconIv, userInfoLl,
          userNameTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type used for a missing view, in line with the @NonNull contract
    // of the fields that could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
