/*
 * Binds the nearby market layout under a ConstraintLayout root: text views, two plain background
 * Views, a constraint Group, an EditText, a RecyclerView, a card and an included title bar.
 * inflate creates the tree and passes it to bind. bind resolves twelve ids in a fixed order and
 * throws naming the first one missing. The title bar include is wrapped in a nested
 * TitleBarBinding, while every other field holds the view found.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.databinding.TitleBarBinding;
import com.mitetix.merchant.R;

public final class ActivityNearbyMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentMarketAddressTv;

  /**
   * Typed as plain View, so any view type at current_market_bg satisfies bind.
   */
  @NonNull
  public final View currentMarketBg;

  /**
   * A ConstraintLayout Group refers to other views by id, and setting its visibility applies to
   * every view it lists, so one call here shows or hides them together.
   */
  @NonNull
  public final Group currentMarketGroup;

  @NonNull
  public final TextView currentMarketNameTv;

  @NonNull
  public final TextView currentMarketTv;

  /**
   * Typed as a RecyclerView despite its suffix, so an adapter, not text, supplies its content.
   */
  @NonNull
  public final RecyclerView nearbyMarketTv;

  @NonNull
  public final TextView rvTitleTv;

  /**
   * Plain View like currentMarketBg; bind accepts any view type at search_bg.
   */
  @NonNull
  public final View searchBg;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final CardView selectAgainCv;

  @NonNull
  public final TextView selectAgainTv;

  /**
   * A nested binding, so the title bar's children are reached as titleBarInclude's own fields.
   */
  @NonNull
  public final TitleBarBinding titleBarInclude;

  private ActivityNearbyMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentMarketAddressTv, @NonNull View currentMarketBg,
      @NonNull Group currentMarketGroup, @NonNull TextView currentMarketNameTv,
      @NonNull TextView currentMarketTv, @NonNull RecyclerView nearbyMarketTv,
      @NonNull TextView rvTitleTv, @NonNull View searchBg, @NonNull EditText searchEt,
      @NonNull CardView selectAgainCv, @NonNull TextView selectAgainTv,
      @NonNull TitleBarBinding titleBarInclude) {
    this.rootView = rootView;
    this.currentMarketAddressTv = currentMarketAddressTv;
    this.currentMarketBg = currentMarketBg;
    this.currentMarketGroup = currentMarketGroup;
    this.currentMarketNameTv = currentMarketNameTv;
    this.currentMarketTv = currentMarketTv;
    this.nearbyMarketTv = nearbyMarketTv;
    this.rvTitleTv = rvTitleTv;
    this.searchBg = searchBg;
    this.searchEt = searchEt;
    this.selectAgainCv = selectAgainCv;
    this.selectAgainTv = selectAgainTv;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand lets a parent shape layout parameters while
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nearby_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id holding that view's id, skipping construction. The
    // constructor runs only when all twelve were found.
    missingId: {
      id = R.id.current_market_address_tv;
      TextView currentMarketAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (currentMarketAddressTv == null) {
        break missingId;
      }

      id = R.id.current_market_bg;
      View currentMarketBg = ViewBindings.findChildViewById(rootView, id);
      if (currentMarketBg == null) {
        break missingId;
      }

      id = R.id.current_market_group;
      Group currentMarketGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentMarketGroup == null) {
        break missingId;
      }

      id = R.id.current_market_name_tv;
      TextView currentMarketNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currentMarketNameTv == null) {
        break missingId;
      }

      id = R.id.current_market_tv;
      TextView currentMarketTv = ViewBindings.findChildViewById(rootView, id);
      if (currentMarketTv == null) {
        break missingId;
      }

      id = R.id.nearby_market_tv;
      RecyclerView nearbyMarketTv = ViewBindings.findChildViewById(rootView, id);
      if (nearbyMarketTv == null) {
        break missingId;
      }

      id = R.id.rv_title_tv;
      TextView rvTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleTv == null) {
        break missingId;
      }

      id = R.id.search_bg;
      View searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.select_again_cv;
      CardView selectAgainCv = ViewBindings.findChildViewById(rootView, id);
      if (selectAgainCv == null) {
        break missingId;
      }

      id = R.id.select_again_tv;
      TextView selectAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAgainTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      // The include's root is fetched as a plain View and only then handed to
      // TitleBarBinding.bind, which does the lookups inside the title bar.
      View titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBarInclude = TitleBarBinding.bind(titleBarInclude);

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityNearbyMarketBinding((ConstraintLayout) rootView, currentMarketAddressTv,
          currentMarketBg, currentMarketGroup, currentMarketNameTv, currentMarketTv,
          nearbyMarketTv, rvTitleTv, searchBg, searchEt, selectAgainCv, selectAgainTv,
          binding_titleBarInclude);
    }
    // id still holds the last value set before the break, so the message names the earliest
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
