/*
 * Wraps the activity_order_info layout. The two inflate overloads read it and pass the root to
 * bind, which fetches thirty-one required views from beneath the root and stores each in a public
 * final field. Lookups run in the alphabetical order of their id names and stop at the first one
 * missing. A layout that lacks a view therefore fails at bind time with that view's id in the
 * message, rather than later with a null field. No field changes after construction.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.home.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.StarView;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityOrderInfoBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null once the binding is built. The views they point
   * to are still mutable, so setting text or visibility through them changes what the screen
   * shows.
   */
  @NonNull
  public final NoPaddingTextView actualIncomeTitleTv;

  @NonNull
  public final NoPaddingTextView actualIncomeValueTv;

  @NonNull
  public final TextView confirmPayTv;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries cost_info_bg_view. Only
   * View methods such as setVisibility or setBackground are available through it.
   */
  @NonNull
  public final View costInfoBgView;

  @NonNull
  public final TextView costInfoTitleTv;

  /**
   * A ConstraintLayout Group is a helper rather than a container. Setting its visibility applies
   * that visibility to every view it references in the same ConstraintLayout, so those views can
   * be shown or hidden together through this one field.
   */
  @NonNull
  public final Group evaluationGroup;

  @NonNull
  public final View evaluationInfoBgView;

  @NonNull
  public final TextView evaluationInfoTitleTv;

  @NonNull
  public final NoPaddingTextView evaluationScoreTv;

  @NonNull
  public final StarView evaluationStarSv;

  @NonNull
  public final TextView evaluationTextTv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final NoPaddingTextView orderDateTitleTv;

  @NonNull
  public final NoPaddingTextView orderDateValueTv;

  @NonNull
  public final NoPaddingTextView orderIdTitleTv;

  @NonNull
  public final NoPaddingTextView orderIdValueTv;

  @NonNull
  public final View orderInfoBgView;

  @NonNull
  public final NoPaddingTextView orderInfoStatusTv;

  @NonNull
  public final TextView orderMessageTitleTv;

  @NonNull
  public final NoPaddingTextView orderPayTypeTitleTv;

  @NonNull
  public final NoPaddingTextView orderPayValueTv;

  @NonNull
  public final NoPaddingTextView orderPriceTitleTv;

  @NonNull
  public final NoPaddingTextView orderPriceValueTv;

  @NonNull
  public final NoPaddingTextView platformRateTitleTv;

  @NonNull
  public final NoPaddingTextView platformRateValueTv;

  @NonNull
  public final LinearLayout returnLl;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final FlexboxLayout tagGroup;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final ImageView userIconIv;

  @NonNull
  public final NoPaddingTextView userNameTv;

  /**
   * The argument order in bind must match this parameter list exactly. Many neighbouring
   * parameters share the type NoPaddingTextView, so swapping two of them still compiles and
   * silently stores each view in the other's field.
   */
  private ActivityOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoPaddingTextView actualIncomeTitleTv,
      @NonNull NoPaddingTextView actualIncomeValueTv, @NonNull TextView confirmPayTv,
      @NonNull View costInfoBgView, @NonNull TextView costInfoTitleTv,
      @NonNull Group evaluationGroup, @NonNull View evaluationInfoBgView,
      @NonNull TextView evaluationInfoTitleTv, @NonNull NoPaddingTextView evaluationScoreTv,
      @NonNull StarView evaluationStarSv, @NonNull TextView evaluationTextTv,
      @NonNull TextView leftTv, @NonNull NoPaddingTextView orderDateTitleTv,
      @NonNull NoPaddingTextView orderDateValueTv, @NonNull NoPaddingTextView orderIdTitleTv,
      @NonNull NoPaddingTextView orderIdValueTv, @NonNull View orderInfoBgView,
      @NonNull NoPaddingTextView orderInfoStatusTv, @NonNull TextView orderMessageTitleTv,
      @NonNull NoPaddingTextView orderPayTypeTitleTv, @NonNull NoPaddingTextView orderPayValueTv,
      @NonNull NoPaddingTextView orderPriceTitleTv, @NonNull NoPaddingTextView orderPriceValueTv,
      @NonNull NoPaddingTextView platformRateTitleTv,
      @NonNull NoPaddingTextView platformRateValueTv, @NonNull LinearLayout returnLl,
      @NonNull TextView rightTv, @NonNull FlexboxLayout tagGroup,
      @NonNull TitleRelative titleBarInclude, @NonNull ImageView userIconIv,
      @NonNull NoPaddingTextView userNameTv) {
    // Plain assignments with no checks; bind has already rejected nulls, which is what makes the
    // @NonNull on every field hold.
    this.rootView = rootView;
    this.actualIncomeTitleTv = actualIncomeTitleTv;
    this.actualIncomeValueTv = actualIncomeValueTv;
    this.confirmPayTv = confirmPayTv;
    this.costInfoBgView = costInfoBgView;
    this.costInfoTitleTv = costInfoTitleTv;
    this.evaluationGroup = evaluationGroup;
    this.evaluationInfoBgView = evaluationInfoBgView;
    this.evaluationInfoTitleTv = evaluationInfoTitleTv;
    this.evaluationScoreTv = evaluationScoreTv;
    this.evaluationStarSv = evaluationStarSv;
    this.evaluationTextTv = evaluationTextTv;
    this.leftTv = leftTv;
    this.orderDateTitleTv = orderDateTitleTv;
    this.orderDateValueTv = orderDateValueTv;
    this.orderIdTitleTv = orderIdTitleTv;
    this.orderIdValueTv = orderIdValueTv;
    this.orderInfoBgView = orderInfoBgView;
    this.orderInfoStatusTv = orderInfoStatusTv;
    this.orderMessageTitleTv = orderMessageTitleTv;
    this.orderPayTypeTitleTv = orderPayTypeTitleTv;
    this.orderPayValueTv = orderPayValueTv;
    this.orderPriceTitleTv = orderPriceTitleTv;
    this.orderPriceValueTv = orderPriceValueTv;
    this.platformRateTitleTv = platformRateTitleTv;
    this.platformRateValueTv = platformRateValueTv;
    this.returnLl = returnLl;
    this.rightTv = rightTv;
    this.tagGroup = tagGroup;
    this.titleBarInclude = titleBarInclude;
    this.userIconIv = userIconIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_width and layout_height of the
    // layout's root element. The root then carries no layout params until some container adds it
    // and supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even with attach false, lets the inflater build layout params of
    // parent's type from the root element's layout attributes. Attaching is left to the step below
    // so that bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a lookup fails and breaks out, id names exactly that
    // view. For example, if only left_tv and user_name_tv are missing, the break happens at
    // left_tv, which is checked first, and the message names left_tv.
    int id;
    missingId: {
      id = R.id.actual_income_title_tv;
      // findChildViewById walks rootView's children in index order and calls findViewById on each.
      // As a result, rootView's own id never matches, and if two descendants share an id, the one
      // under the earlier child wins.
      NoPaddingTextView actualIncomeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (actualIncomeTitleTv == null) {
        break missingId;
      }

      id = R.id.actual_income_value_tv;
      NoPaddingTextView actualIncomeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (actualIncomeValueTv == null) {
        break missingId;
      }

      // A TextView-typed variable accepts a view of that class or any subclass. A view with this
      // id of some other class throws ClassCastException at this assignment rather than breaking
      // to the missing-id message.
      id = R.id.confirm_pay_tv;
      TextView confirmPayTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayTv == null) {
        break missingId;
      }

      id = R.id.cost_info_bg_view;
      View costInfoBgView = ViewBindings.findChildViewById(rootView, id);
      if (costInfoBgView == null) {
        break missingId;
      }

      id = R.id.cost_info_title_tv;
      TextView costInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (costInfoTitleTv == null) {
        break missingId;
      }

      // Group is found like any other child because ConstraintHelper is itself a View in the
      // hierarchy.
      id = R.id.evaluation_group;
      Group evaluationGroup = ViewBindings.findChildViewById(rootView, id);
      if (evaluationGroup == null) {
        break missingId;
      }

      id = R.id.evaluation_info_bg_view;
      View evaluationInfoBgView = ViewBindings.findChildViewById(rootView, id);
      if (evaluationInfoBgView == null) {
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

      id = R.id.order_date_title_tv;
      NoPaddingTextView orderDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTitleTv == null) {
        break missingId;
      }

      id = R.id.order_date_value_tv;
      NoPaddingTextView orderDateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateValueTv == null) {
        break missingId;
      }

      id = R.id.order_id_title_tv;
      NoPaddingTextView orderIdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTitleTv == null) {
        break missingId;
      }

      id = R.id.order_id_value_tv;
      NoPaddingTextView orderIdValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdValueTv == null) {
        break missingId;
      }

      id = R.id.order_info_bg_view;
      View orderInfoBgView = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoBgView == null) {
        break missingId;
      }

      id = R.id.order_info_status_tv;
      NoPaddingTextView orderInfoStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoStatusTv == null) {
        break missingId;
      }

      id = R.id.order_message_title_tv;
      TextView orderMessageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderMessageTitleTv == null) {
        break missingId;
      }

      id = R.id.order_pay_type_title_tv;
      NoPaddingTextView orderPayTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.order_pay_value_tv;
      NoPaddingTextView orderPayValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPayValueTv == null) {
        break missingId;
      }

      id = R.id.order_price_title_tv;
      NoPaddingTextView orderPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.order_price_value_tv;
      NoPaddingTextView orderPriceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceValueTv == null) {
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

      // The lookup is by id alone, so a FlexboxLayout with this id nested at any depth below the
      // root is accepted.
      id = R.id.tag_group;
      FlexboxLayout tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      // title_bar_include is also bound by the other bindings in this package, but each lookup
      // searches only under its own root, so the shared id does not clash across layouts.
      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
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

      // Only reached once all thirty-one lookups succeed. The cast to ConstraintLayout is the one
      // check left, and it throws ClassCastException, not the missing-view message, if the root is
      // of another class.
      return new ActivityOrderInfoBinding((ConstraintLayout) rootView, actualIncomeTitleTv,
          actualIncomeValueTv, confirmPayTv, costInfoBgView, costInfoTitleTv, evaluationGroup,
          evaluationInfoBgView, evaluationInfoTitleTv, evaluationScoreTv, evaluationStarSv,
          evaluationTextTv, leftTv, orderDateTitleTv, orderDateValueTv, orderIdTitleTv,
          orderIdValueTv, orderInfoBgView, orderInfoStatusTv, orderMessageTitleTv,
          orderPayTypeTitleTv, orderPayValueTv, orderPriceTitleTv, orderPriceValueTv,
          platformRateTitleTv, platformRateValueTv, returnLl, rightTv, tagGroup, titleBarInclude,
          userIconIv, userNameTv);
    }
    // getResourceName gives "package:type/entry", such as "com.dalrivia.home:id/user_name_tv", so the
    // message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also propagates out of both inflate overloads, since each ends by calling
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
