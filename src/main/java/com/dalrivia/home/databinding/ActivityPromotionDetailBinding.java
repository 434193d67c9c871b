/*
 * Binds the promotion-detail layout to typed references to its views. Both inflate overloads load
 * the layout resource and hand the tree to bind. bind looks up fifteen required child views by id
 * and passes them, with the LinearLayout root, to the private constructor. The binding keeps no
 * state beyond these final references, so it stays valid for as long as the view tree does.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.home.R;

public final class ActivityPromotionDetailBinding implements ViewBinding {
  /**
   * The root of the tree is private and reached only through getRoot, which returns it already
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailTitleTv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView finishNumTv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RelativeLayout promotionDetailRl;

  @NonNull
  public final TextView promotionNoticeTv;

  @NonNull
  public final TextView promotionRuleTv;

  @NonNull
  public final TextView promotionTimeTv;

  @NonNull
  public final TextView rewardRuleTv;

  @NonNull
  public final TextView rightStatusTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleRelative titleBarInclude;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the stored
   * references is null.
   */
  private ActivityPromotionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailTitleTv, @NonNull TextView emptyTv, @NonNull TextView finishNumTv,
      @NonNull TextView leftTv, @NonNull TextView numTv, @NonNull RelativeLayout promotionDetailRl,
      @NonNull TextView promotionNoticeTv, @NonNull TextView promotionRuleTv,
      @NonNull TextView promotionTimeTv, @NonNull TextView rewardRuleTv,
      @NonNull TextView rightStatusTv, @NonNull TextView rightTv, @NonNull TextView ruleTv,
      @NonNull TextView timeTv, @NonNull TitleRelative titleBarInclude) {
    this.rootView = rootView;
    this.detailTitleTv = detailTitleTv;
    this.emptyTv = emptyTv;
    this.finishNumTv = finishNumTv;
    this.leftTv = leftTv;
    this.numTv = numTv;
    this.promotionDetailRl = promotionDetailRl;
    this.promotionNoticeTv = promotionNoticeTv;
    this.promotionRuleTv = promotionRuleTv;
    this.promotionTimeTv = promotionTimeTv;
    this.rewardRuleTv = rewardRuleTv;
    this.rightStatusTv = rightStatusTv;
    this.rightTv = rightTv;
    this.ruleTv = ruleTv;
    this.timeTv = timeTv;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for, so layout attributes
   * on the layout's root element are dropped and the view is left detached.
   */
  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes become params of the
   * parent's type. When attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the view. The next line does the attaching, so
    // the view is already in the parent when bind runs.
    View root = inflater.inflate(R.layout.activity_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, whether it came from inflate or elsewhere. rootView
   * must itself be a LinearLayout, or the cast in the final return fails.
   */
  @NonNull
  public static ActivityPromotionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed. Lookups run in a fixed order, so when several
    // views are absent only the first one is reported.
    missingId: {
      id = R.id.detail_title_tv;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      TextView detailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleTv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.finish_num_tv;
      TextView finishNumTv = ViewBindings.findChildViewById(rootView, id);
      if (finishNumTv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.promotion_detail_rl;
      RelativeLayout promotionDetailRl = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailRl == null) {
        break missingId;
      }

      id = R.id.promotion_notice_tv;
      TextView promotionNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionNoticeTv == null) {
        break missingId;
      }

      id = R.id.promotion_rule_tv;
      TextView promotionRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionRuleTv == null) {
        break missingId;
      }

      id = R.id.promotion_time_tv;
      TextView promotionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionTimeTv == null) {
        break missingId;
      }

      id = R.id.reward_rule_tv;
      TextView rewardRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardRuleTv == null) {
        break missingId;
      }

      id = R.id.right_status_tv;
      TextView rightStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (rightStatusTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      return new ActivityPromotionDetailBinding((LinearLayout) rootView, detailTitleTv, emptyTv,
          finishNumTv, leftTv, numTv, promotionDetailRl, promotionNoticeTv, promotionRuleTv,
          promotionTimeTv, rewardRuleTv, rightStatusTv, rightTv, ruleTv, timeTv, titleBarInclude);
    }
    // Example: if detail_title_tv is found but empty_tv is not, id was last set to R.id.empty_tv,
    // so this resolves that resource's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception instead of yielding null, so a caller never holds a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
