/*
 * Binds the main layout, whose LinearLayout root holds a NoSwitchViewPager and five groups of
 * LinearLayout, ImageView and NoPaddingTextView fields that share a suffix. inflate creates the
 * tree and passes it to bind. bind resolves seventeen child ids in a fixed order and throws with
 * the name of the first one missing. The root itself is not looked up; it is cast once and stored
 * twice, as rootView and as llRoot.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.NoSwitchViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clTab;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llHome;

  /**
   * The same object as rootView: bind passes the cast root into both constructor slots.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Must be a NoSwitchViewPager or a subtype at main_fragment_container, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final NoSwitchViewPager mainFragmentContainer;

  @NonNull
  public final NoPaddingTextView tvCall;

  @NonNull
  public final NoPaddingTextView tvHome;

  @NonNull
  public final NoPaddingTextView tvRank;

  @NonNull
  public final NoPaddingTextView tvStatistics;

  @NonNull
  public final NoPaddingTextView tvUser;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clTab,
      @NonNull ImageView ivCall, @NonNull ImageView ivHome, @NonNull ImageView ivRank,
      @NonNull ImageView ivStatistics, @NonNull ImageView ivUser, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llRoot, @NonNull LinearLayout llRank,
      @NonNull LinearLayout llStatistics, @NonNull LinearLayout llUser,
      @NonNull NoSwitchViewPager mainFragmentContainer, @NonNull NoPaddingTextView tvCall,
      @NonNull NoPaddingTextView tvHome, @NonNull NoPaddingTextView tvRank,
      @NonNull NoPaddingTextView tvStatistics, @NonNull NoPaddingTextView tvUser) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.ivCall = ivCall;
    this.ivHome = ivHome;
    this.ivRank = ivRank;
    this.ivStatistics = ivStatistics;
    this.ivUser = ivUser;
    this.llCall = llCall;
    this.llHome = llHome;
    this.llRoot = llRoot;
    this.llRank = llRank;
    this.llStatistics = llStatistics;
    this.llUser = llUser;
    this.mainFragmentContainer = mainFragmentContainer;
    this.tvCall = tvCall;
    this.tvHome = tvHome;
    this.tvRank = tvRank;
    this.tvStatistics = tvStatistics;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout parameters here. addView attaches it afterwards,
    // and only when the flag is true, so the view never gets two parents.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup that fails breaks out of this block, so the constructor call at its end runs
    // only when all seventeen views exist.
    missingId: {
      id = R.id.cl_tab;
      LinearLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_statistics;
      ImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      // llRoot comes from the root with no lookup, so id keeps its previous value. If the root is
      // not a LinearLayout, this fails with ClassCastException, not a missing-id error.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout llStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      NoSwitchViewPager mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_call;
      NoPaddingTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_home;
      NoPaddingTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      NoPaddingTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      NoPaddingTextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_user;
      NoPaddingTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root appears twice in this argument list, first as rootView and again as llRoot.
      return new ActivityMainBinding((LinearLayout) rootView, clTab, ivCall, ivHome, ivRank,
          ivStatistics, ivUser, llCall, llHome, llRoot, llRank, llStatistics, llUser,
          mainFragmentContainer, tvCall, tvHome, tvRank, tvStatistics, tvUser);
    }
    // The error names the first id in lookup order that was absent, e.g. tv_home is reported
    // before tv_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
