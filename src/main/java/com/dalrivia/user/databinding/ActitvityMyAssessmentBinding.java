/*
 * Holds typed references to the twenty-one child views of the actitvity_my_assessment layout,
 * together with its ConstraintLayout root. Either inflate overload inflates the layout and passes
 * the root to bind. bind finds each child by id in a fixed order and hands all of them to the
 * private constructor, and every field is set once there and never reassigned. If any child is
 * absent, bind throws a NullPointerException naming the first missing id instead of returning a
 * partial binding.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;

public final class ActitvityMyAssessmentBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind and returned by getRoot; it is not exposed
   * as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final NoPaddingTextView addScoreValueTv;

  /**
   * Typed as CardView, matching the view bind finds under back_iv.
   */
  @NonNull
  public final CardView backIv;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final NoPaddingTextView lessScoreValueTv;

  @NonNull
  public final View lineView;

  /**
   * Only located here; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView loadMoreRv;

  @NonNull
  public final LinearLayout punishmentLayout;

  @NonNull
  public final ImageView questionIv;

  @NonNull
  public final ConstraintLayout scoreInfoBgView;

  @NonNull
  public final NoPaddingTextView scorePunishmentTitleTv;

  @NonNull
  public final NoPaddingTextView scoreRewardTitleTv;

  @NonNull
  public final CardView selectDateCv;

  @NonNull
  public final TextView selectDateTv;

  @NonNull
  public final View selectPunishmentBgView;

  @NonNull
  public final View selectRewardBgView;

  /**
   * Typed as a plain RelativeLayout here, while the about and access device bindings give the same
   * id the TitleRelative type.
   */
  @NonNull
  public final RelativeLayout titleBarInclude;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout totalScoreLayout;

  @NonNull
  public final NoPaddingTextView totalScoreTextTv;

  @NonNull
  public final NoPaddingTextView totalScoreTv;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter
   * once its checks succeed.
   */
  private ActitvityMyAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull NoPaddingTextView addScoreValueTv,
      @NonNull CardView backIv, @NonNull ImageView ivTopBg,
      @NonNull NoPaddingTextView lessScoreValueTv, @NonNull View lineView,
      @NonNull RecyclerView loadMoreRv, @NonNull LinearLayout punishmentLayout,
      @NonNull ImageView questionIv, @NonNull ConstraintLayout scoreInfoBgView,
      @NonNull NoPaddingTextView scorePunishmentTitleTv,
      @NonNull NoPaddingTextView scoreRewardTitleTv, @NonNull CardView selectDateCv,
      @NonNull TextView selectDateTv, @NonNull View selectPunishmentBgView,
      @NonNull View selectRewardBgView, @NonNull RelativeLayout titleBarInclude,
      @NonNull TextView titleTv, @NonNull LinearLayout totalScoreLayout,
      @NonNull NoPaddingTextView totalScoreTextTv, @NonNull NoPaddingTextView totalScoreTv) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.addScoreValueTv = addScoreValueTv;
    this.backIv = backIv;
    this.ivTopBg = ivTopBg;
    this.lessScoreValueTv = lessScoreValueTv;
    this.lineView = lineView;
    this.loadMoreRv = loadMoreRv;
    this.punishmentLayout = punishmentLayout;
    this.questionIv = questionIv;
    this.scoreInfoBgView = scoreInfoBgView;
    this.scorePunishmentTitleTv = scorePunishmentTitleTv;
    this.scoreRewardTitleTv = scoreRewardTitleTv;
    this.selectDateCv = selectDateCv;
    this.selectDateTv = selectDateTv;
    this.selectPunishmentBgView = selectPunishmentBgView;
    this.selectRewardBgView = selectRewardBgView;
    this.titleBarInclude = titleBarInclude;
    this.titleTv = titleTv;
    this.totalScoreLayout = totalScoreLayout;
    this.totalScoreTextTv = totalScoreTextTv;
    this.totalScoreTv = totalScoreTv;
  }

  /**
   * Satisfies ViewBinding and returns the same root on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against a parent
   * and the result is not attached anywhere.
   */
  @NonNull
  public static ActitvityMyAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so that layout parameters are built for it; attachment
   * stays false there. The root is then added manually when attachToParent is true, so passing
   * true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActitvityMyAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actitvity_my_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order and id always holds the id being checked, so the error below
   * reports only the first absent view, not all of them.
   */
  @NonNull
  public static ActitvityMyAssessmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Labelled block: each break jumps to the code after it, with id still set to the failing
    // lookup.
    missingId: {
      id = R.id.addLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view has the id.
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.add_score_value_tv;
      NoPaddingTextView addScoreValueTv = ViewBindings.findChildViewById(rootView, id);
      if (addScoreValueTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      CardView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.less_score_value_tv;
      NoPaddingTextView lessScoreValueTv = ViewBindings.findChildViewById(rootView, id);
      if (lessScoreValueTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.load_more_rv;
      RecyclerView loadMoreRv = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreRv == null) {
        break missingId;
      }

      id = R.id.punishmentLayout;
      LinearLayout punishmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (punishmentLayout == null) {
        break missingId;
      }

      id = R.id.question_iv;
      ImageView questionIv = ViewBindings.findChildViewById(rootView, id);
      if (questionIv == null) {
        break missingId;
      }

      id = R.id.score_info_bg_view;
      ConstraintLayout scoreInfoBgView = ViewBindings.findChildViewById(rootView, id);
      if (scoreInfoBgView == null) {
        break missingId;
      }

      id = R.id.score_punishment_title_tv;
      NoPaddingTextView scorePunishmentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (scorePunishmentTitleTv == null) {
        break missingId;
      }

      id = R.id.score_reward_title_tv;
      NoPaddingTextView scoreRewardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreRewardTitleTv == null) {
        break missingId;
      }

      id = R.id.select_date_cv;
      CardView selectDateCv = ViewBindings.findChildViewById(rootView, id);
      if (selectDateCv == null) {
        break missingId;
      }

      id = R.id.select_date_tv;
      TextView selectDateTv = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTv == null) {
        break missingId;
      }

      id = R.id.select_punishment_bg_view;
      View selectPunishmentBgView = ViewBindings.findChildViewById(rootView, id);
      if (selectPunishmentBgView == null) {
        break missingId;
      }

      id = R.id.select_reward_bg_view;
      View selectRewardBgView = ViewBindings.findChildViewById(rootView, id);
      if (selectRewardBgView == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      RelativeLayout titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_score_layout;
      LinearLayout totalScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreLayout == null) {
        break missingId;
      }

      id = R.id.total_score_text_tv;
      NoPaddingTextView totalScoreTextTv = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreTextTv == null) {
        break missingId;
      }

      id = R.id.total_score_tv;
      NoPaddingTextView totalScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreTv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new ActitvityMyAssessmentBinding((ConstraintLayout) rootView, addLayout,
          addScoreValueTv, backIv, ivTopBg, lessScoreValueTv, lineView, loadMoreRv, punishmentLayout,
          questionIv, scoreInfoBgView, scorePunishmentTitleTv, scoreRewardTitleTv, selectDateCv,
          selectDateTv, selectPunishmentBgView, selectRewardBgView, titleBarInclude, titleTv,
          totalScoreLayout, totalScoreTextTv, totalScoreTv);
    }
    // Converts the failing numeric id into its package:type/name resource name for the message;
    // the throw sits outside the block, so it runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
