/*
 * Holds typed references to the views of the market selection screen layout, so an activity can
 * reach them without doing its own lookups. Either inflate overload creates the view tree and
 * hands it to bind. bind finds every required child by ID, wraps the included title bar in its own
 * TitleBarBinding, and only then builds an instance. One missing child aborts the whole bind with
 * an exception naming that ID. All fields are final, so a binding keeps referring to the tree it
 * was built from.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.databinding.TitleBarBinding;
import com.mitetix.merchant.R;
import com.dalrivia.weight.FocusTextView;

public final class ActivitySelectMarketBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FocusTextView cityPositionTv;

  @NonNull
  public final TextView currentMarketAddressTv;

  @NonNull
  public final View currentMarketBg;

  @NonNull
  public final Group currentMarketGroup;

  @NonNull
  public final TextView currentMarketNameTv;

  @NonNull
  public final TextView currentMarketTv;

  @NonNull
  public final RecyclerView nearbyMarketTv;

  @NonNull
  public final View searchBg;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView selectAgainTv;

  /**
   * A nested binding, not a view. bind looks up the included layout's root and passes it to
   * TitleBarBinding.bind, so the title bar's children are reached through this object.
   */
  @NonNull
  public final TitleBarBinding titleBarInclude;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySelectMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FocusTextView cityPositionTv, @NonNull TextView currentMarketAddressTv,
      @NonNull View currentMarketBg, @NonNull Group currentMarketGroup,
      @NonNull TextView currentMarketNameTv, @NonNull TextView currentMarketTv,
      @NonNull RecyclerView nearbyMarketTv, @NonNull View searchBg, @NonNull EditText searchEt,
      @NonNull TextView selectAgainTv, @NonNull TitleBarBinding titleBarInclude) {
    this.rootView = rootView;
    this.cityPositionTv = cityPositionTv;
    this.currentMarketAddressTv = currentMarketAddressTv;
    this.currentMarketBg = currentMarketBg;
    this.currentMarketGroup = currentMarketGroup;
    this.currentMarketNameTv = currentMarketNameTv;
    this.currentMarketTv = currentMarketTv;
    this.nearbyMarketTv = nearbyMarketTv;
    this.searchBg = searchBg;
    this.searchEt = searchEt;
    this.selectAgainTv = selectAgainTv;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always using false for attach lets the inflater build layout
    // parameters from that parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_select_market, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree still goes through bind, so a layout missing a required ID fails
    // here rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource ID in id before searching. Breaking out of this labelled
    // block therefore leaves id set to the first child, in the order below, that was not found.
    // Later children are not checked.
    missingId: {
      id = R.id.city_position_tv;
      // findChildViewById searches below the root rather than the root itself, and returns null
      // rather than throwing when nothing matches.
      FocusTextView cityPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (cityPositionTv == null) {
        break missingId;
      }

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

      id = R.id.select_again_tv;
      TextView selectAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAgainTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      // Looked up as a plain View because the include's root is then handed to
      // TitleBarBinding.bind, which resolves the title bar's own children.
      View titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBarInclude = TitleBarBinding.bind(titleBarInclude);

      // Reached only when all eleven lookups have succeeded, so the constructor never receives a
      // null child.
      return new ActivitySelectMarketBinding((ConstraintLayout) rootView, cityPositionTv,
          currentMarketAddressTv, currentMarketBg, currentMarketGroup, currentMarketNameTv,
          currentMarketTv, nearbyMarketTv, searchBg, searchEt, selectAgainTv, binding_titleBarInclude);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // search field reports the name of R.id.search_et in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
