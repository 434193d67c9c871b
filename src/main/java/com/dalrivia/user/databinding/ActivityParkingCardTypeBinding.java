/*
 * Binds the activity_parking_card_type layout: a list, a refresh wrapper, a title bar and a text
 * view under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks up
 * the four children by id in a fixed order and throws a NullPointerException naming the first one
 * not found. getRoot returns the root cast in bind.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout;

public final class ActivityParkingCardTypeBinding implements ViewBinding {
  /**
   * Holds the view given to bind, so getRoot returns exactly that object.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView parkingCardRv;

  /**
   * Typed as the SwipeRefreshLayout from com.dalrivia.weight.swiperefrehslayout, not the AndroidX
   * class of the same simple name.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final TextView tvPayRecord;

  private ActivityParkingCardTypeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView parkingCardRv, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TitleRelative titleBarInclude, @NonNull TextView tvPayRecord) {
    this.rootLayout = rootLayout;
    this.parkingCardRv = parkingCardRv;
    this.refreshLayout = refreshLayout;
    this.titleBarInclude = titleBarInclude;
    this.tvPayRecord = tvPayRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityParkingCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from where the caller later
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done by addView below only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_parking_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingCardTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id keeps its mixed-case name parkingCard_rv; renaming it in the layout changes the
      // generated R.id constant this line depends on.
      id = R.id.parkingCard_rv;
      RecyclerView parkingCardRv = ViewBindings.findChildViewById(rootView, id);
      if (parkingCardRv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Here refresh_layout is cast to the SwipeRefreshLayout from
      // com.dalrivia.weight.swiperefrehslayout. A different class under that id throws
      // ClassCastException.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.tv_pay_record;
      TextView tvPayRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRecord == null) {
        break missingId;
      }

      // Only reached when all four views were found; the root must be a ConstraintLayout or this
      // cast throws.
      return new ActivityParkingCardTypeBinding((ConstraintLayout) rootView, parkingCardRv,
          refreshLayout, titleBarInclude, tvPayRecord);
    }
    // The id of the first missing view stays in id after the break, so the exception text names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
