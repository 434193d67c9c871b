/*
 * Binds the rank-vote layout to typed references under a LinearLayout root. inflate loads the
 * layout and delegates to bind, which resolves seventeen required ids and passes the results to
 * the private constructor. Sixteen of those ids map directly to views of their declared types.
 * commit_include is looked up as a plain View and wrapped in its own IncludeRankCampaignBinding,
 * so the included layout's views are reached through that nested object. A missing id stops
 * binding with an exception that names it, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.home.R;
import com.dalrivia.weight.NoPaddingTextView;

import me.codeboy.android.aligntextview.AlignTextView;

public final class ActivityRankVoteBinding implements ViewBinding {
  /**
   * The root of the tree is private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a binding object rather than a view. The included layout's views are read
   * through it, not looked up again from this root.
   */
  @NonNull
  public final IncludeRankCampaignBinding commitInclude;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility is applied to each view
   * it references. The same holds for overGroup and shareGroup.
   */
  @NonNull
  public final Group enterIntoGroup;

  @NonNull
  public final TextView enterIntoTv;

  @NonNull
  public final NoPaddingTextView entryIdTv;

  @NonNull
  public final NoPaddingTextView noEnterIntoHintTv;

  @NonNull
  public final Group overGroup;

  @NonNull
  public final NoPaddingTextView overHintTv;

  @NonNull
  public final NoPaddingTextView rankFinalTv;

  @NonNull
  public final NoPaddingTextView rankTv;

  @NonNull
  public final NestedScrollView rankVoteSv;

  @NonNull
  public final TextView rulesTitleTv;

  @NonNull
  public final AlignTextView rulesTv;

  @NonNull
  public final Group shareGroup;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final NoPaddingTextView userNameTv;

  @NonNull
  public final ImageView voteBgIv;

  /**
   * Only bind calls this, after all seventeen lookups and the nested bind have succeeded.
   */
  private ActivityRankVoteBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRankCampaignBinding commitInclude, @NonNull Group enterIntoGroup,
      @NonNull TextView enterIntoTv, @NonNull NoPaddingTextView entryIdTv,
      @NonNull NoPaddingTextView noEnterIntoHintTv, @NonNull Group overGroup,
      @NonNull NoPaddingTextView overHintTv, @NonNull NoPaddingTextView rankFinalTv,
      @NonNull NoPaddingTextView rankTv, @NonNull NestedScrollView rankVoteSv,
      @NonNull TextView rulesTitleTv, @NonNull AlignTextView rulesTv, @NonNull Group shareGroup,
      @NonNull TextView shareTv, @NonNull TitleRelative titleBarInclude,
      @NonNull NoPaddingTextView userNameTv, @NonNull ImageView voteBgIv) {
    this.rootView = rootView;
    this.commitInclude = commitInclude;
    this.enterIntoGroup = enterIntoGroup;
    this.enterIntoTv = enterIntoTv;
    this.entryIdTv = entryIdTv;
    this.noEnterIntoHintTv = noEnterIntoHintTv;
    this.overGroup = overGroup;
    this.overHintTv = overHintTv;
    this.rankFinalTv = rankFinalTv;
    this.rankTv = rankTv;
    this.rankVoteSv = rankVoteSv;
    this.rulesTitleTv = rulesTitleTv;
    this.rulesTv = rulesTv;
    this.shareGroup = shareGroup;
    this.shareTv = shareTv;
    this.titleBarInclude = titleBarInclude;
    this.userNameTv = userNameTv;
    this.voteBgIv = voteBgIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so layout attributes on the layout's root element are
   * not turned into layout params.
   */
  @NonNull
  public static ActivityRankVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. The
   * parent is also passed to the inflater so that the root's layout params match the parent's
   * type.
   */
  @NonNull
  public static ActivityRankVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand on the next line rather than by the inflater, so bind always
    // receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_rank_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout built from this layout, or the final cast fails.
   */
  @NonNull
  public static ActivityRankVoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path, leaving id set to the lookup that failed.
    // The fixed lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.commit_include;
      // The include is fetched as a plain View, because its concrete type is whatever the included
      // layout declares. Only the nested bind relies on it.
      View commitInclude = ViewBindings.findChildViewById(rootView, id);
      if (commitInclude == null) {
        break missingId;
      }
      // This runs before the remaining lookups here. Anything the nested bind throws therefore
      // propagates from this line, before any later id in this layout is checked.
      IncludeRankCampaignBinding binding_commitInclude = IncludeRankCampaignBinding.bind(commitInclude);

      id = R.id.enter_into_group;
      Group enterIntoGroup = ViewBindings.findChildViewById(rootView, id);
      if (enterIntoGroup == null) {
        break missingId;
      }

      id = R.id.enter_into_tv;
      TextView enterIntoTv = ViewBindings.findChildViewById(rootView, id);
      if (enterIntoTv == null) {
        break missingId;
      }

      id = R.id.entry_id_tv;
      NoPaddingTextView entryIdTv = ViewBindings.findChildViewById(rootView, id);
      if (entryIdTv == null) {
        break missingId;
      }

      id = R.id.no_enter_into_hint_tv;
      NoPaddingTextView noEnterIntoHintTv = ViewBindings.findChildViewById(rootView, id);
      if (noEnterIntoHintTv == null) {
        break missingId;
      }

      id = R.id.over_group;
      Group overGroup = ViewBindings.findChildViewById(rootView, id);
      if (overGroup == null) {
        break missingId;
      }

      id = R.id.over_hint_tv;
      NoPaddingTextView overHintTv = ViewBindings.findChildViewById(rootView, id);
      if (overHintTv == null) {
        break missingId;
      }

      id = R.id.rank_final_tv;
      NoPaddingTextView rankFinalTv = ViewBindings.findChildViewById(rootView, id);
      if (rankFinalTv == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      NoPaddingTextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.rank_vote_sv;
      NestedScrollView rankVoteSv = ViewBindings.findChildViewById(rootView, id);
      if (rankVoteSv == null) {
        break missingId;
      }

      id = R.id.rules_title_tv;
      TextView rulesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rulesTitleTv == null) {
        break missingId;
      }

      id = R.id.rules_tv;
      AlignTextView rulesTv = ViewBindings.findChildViewById(rootView, id);
      if (rulesTv == null) {
        break missingId;
      }

      id = R.id.share_group;
      Group shareGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareGroup == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      NoPaddingTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vote_bg_iv;
      ImageView voteBgIv = ViewBindings.findChildViewById(rootView, id);
      if (voteBgIv == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded. The nested binding, not the raw include
      // view, is what gets stored.
      return new ActivityRankVoteBinding((LinearLayout) rootView, binding_commitInclude,
          enterIntoGroup, enterIntoTv, entryIdTv, noEnterIntoHintTv, overGroup, overHintTv,
          rankFinalTv, rankTv, rankVoteSv, rulesTitleTv, rulesTv, shareGroup, shareTv,
          titleBarInclude, userNameTv, voteBgIv);
    }
    // Example: if enter_into_group is found but enter_into_tv is not, id holds R.id.enter_into_tv,
    // and its full package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
