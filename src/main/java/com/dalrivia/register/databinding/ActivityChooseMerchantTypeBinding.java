/*
 * Binds the merchant-type chooser layout, whose views include a RadioGroup with permanent and
 * temporary RadioButtons and a next TextView. inflate creates the tree, optionally adds it to a
 * parent, and hands it to bind. bind checks six child ids in a fixed order and builds the binding
 * only when all of them exist. The first absent id stops the search and is the one reported.
 */
package com.dalrivia.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.register.R;
import com.dalrivia.weight.HeavyBoldTextView;
import com.dalrivia.weight.MediumBoldTextView;

public final class ActivityChooseMerchantTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeavyBoldTextView hiTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final MediumBoldTextView phoneTitleTv;

  @NonNull
  public final RadioButton rbPermanent;

  @NonNull
  public final RadioButton rbTemporary;

  @NonNull
  public final RadioGroup rgType;

  private ActivityChooseMerchantTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeavyBoldTextView hiTv, @NonNull TextView nextTv,
      @NonNull MediumBoldTextView phoneTitleTv, @NonNull RadioButton rbPermanent,
      @NonNull RadioButton rbTemporary, @NonNull RadioGroup rgType) {
    this.rootView = rootView;
    this.hiTv = hiTv;
    this.nextTv = nextTv;
    this.phoneTitleTv = phoneTitleTv;
    this.rbPermanent = rbPermanent;
    this.rbTemporary = rbTemporary;
    this.rgType = rgType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMerchantTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no container-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMerchantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since the root is added to it through
    // addView.
    View root = inflater.inflate(R.layout.activity_choose_merchant_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMerchantTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor. The order of checks
    // decides which id is reported when several are absent; for example, if both rb_permanent and
    // rg_type are absent, rb_permanent is named.
    missingId: {
      id = R.id.hi_tv;
      HeavyBoldTextView hiTv = ViewBindings.findChildViewById(rootView, id);
      if (hiTv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.phone_title_tv;
      MediumBoldTextView phoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleTv == null) {
        break missingId;
      }

      id = R.id.rb_permanent;
      RadioButton rbPermanent = ViewBindings.findChildViewById(rootView, id);
      if (rbPermanent == null) {
        break missingId;
      }

      id = R.id.rb_temporary;
      RadioButton rbTemporary = ViewBindings.findChildViewById(rootView, id);
      if (rbTemporary == null) {
        break missingId;
      }

      id = R.id.rg_type;
      // The group is bound as well as its two buttons. ViewBindings.findChildViewById searches the
      // views below the root, so the buttons are found even though they sit inside the group.
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityChooseMerchantTypeBinding((ConstraintLayout) rootView, hiTv, nextTv,
          phoneTitleTv, rbPermanent, rbTemporary, rgType);
    }
    // A missing view is reported as a NullPointerException carrying the resource name, for example
    // "com.dalrivia.register:id/rb_temporary".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
