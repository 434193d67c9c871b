/*
 * Binds the views of the fragment_blank layout, either by inflating it or by taking a root that is
 * already inflated. bind looks up the title, the toolbar and two text views under the root in a
 * fixed order and keeps them in final fields. The first id it cannot find stops binding with a
 * NullPointerException that names that id. The root is a LinearLayout and is held twice, as
 * rootView and as layout.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;

public final class FragmentBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCrash;

  @NonNull
  public final TextView tvFragment;

  /**
   * Private, so instances come only from bind, which calls this only after every required child
   * has been found; no field can therefore be null.
   */
  private FragmentBlankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull TextView tvCrash,
      @NonNull TextView tvFragment) {
    this.rootView = rootView;
    this.layout = layout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvCrash = tvCrash;
    this.tvFragment = tvFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly: parent, when given, only supplies layout parameters, and
   * attachToParent then adds the root by hand. Passing true with a null parent fails at addView
   * with a NullPointerException.
   */
  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankBinding bind(@NonNull View rootView) {
    // id holds the first required child view that could not be found
    int id;
    missingId: {
      // The cast throws ClassCastException unless the inflated root is a LinearLayout, and layout
      // and getRoot() then refer to the very same view object.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_crash;
      TextView tvCrash = ViewBindings.findChildViewById(rootView, id);
      if (tvCrash == null) {
        break missingId;
      }

      id = R.id.tv_fragment;
      TextView tvFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvFragment == null) {
        break missingId;
      }

      return new FragmentBlankBinding((LinearLayout) rootView, layout, titleTv, toolbar, tvCrash,
          tvFragment);
    }
    // getResourceName turns the int id into its full resource name. For example, if title_tv is
    // found but the toolbar is not, the loop breaks with id still set to R.id.toolbar, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
