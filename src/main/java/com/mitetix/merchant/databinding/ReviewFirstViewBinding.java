/*
 * Holds the views of the review_first_view layout: a RelativeLayout root holding a scroll view,
 * linear containers, text and edit item layouts, image views and text views. inflate inflates the
 * layout and passes its root to bind. bind looks up the required children one at a time in a fixed
 * order, then either builds the binding from all of them or throws for the first one absent. The
 * fields are public and final, so callers reach the views directly once bind returns.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.dalrivia.weight.CustomEditText;
import com.dalrivia.weight.EditTextItemLayout;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.TextViewItemLayout;

public final class ReviewFirstViewBinding implements ViewBinding {
  /**
   * The view returned by getRoot; the same object is also exposed as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewItemLayout areaLayout;

  @NonNull
  public final EditTextItemLayout brandLayout;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextViewItemLayout foodTypeLayout;

  @NonNull
  public final LinearLayout headPortraitLl;

  @NonNull
  public final EditTextItemLayout idCardNumLayout;

  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final ImageView ivStall;

  @NonNull
  public final TextView lastTv;

  @NonNull
  public final TextViewItemLayout marketLayout;

  @NonNull
  public final EditTextItemLayout nameLayout;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final CustomEditText personaAddressEt;

  @NonNull
  public final TextView personaAddressTv;

  @NonNull
  public final NoPaddingTextView personaHeadPortraitTv;

  @NonNull
  public final TextView personaNameTitleTv;

  @NonNull
  public final TextViewItemLayout phoneLayout;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final EditTextItemLayout producerLayout;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView stallInfoTitleTv;

  @NonNull
  public final EditTextItemLayout stallNameLayout;

  /**
   * Each argument is stored as given; bind is the only caller and passes only views it has found.
   */
  private ReviewFirstViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewItemLayout areaLayout, @NonNull EditTextItemLayout brandLayout,
      @NonNull LinearLayout btnLayout, @NonNull LinearLayout firstLayout,
      @NonNull TextViewItemLayout foodTypeLayout, @NonNull LinearLayout headPortraitLl,
      @NonNull EditTextItemLayout idCardNumLayout, @NonNull ImageView ivCurrent,
      @NonNull ImageView ivStall, @NonNull TextView lastTv, @NonNull TextViewItemLayout marketLayout,
      @NonNull EditTextItemLayout nameLayout, @NonNull TextView nextTv,
      @NonNull CustomEditText personaAddressEt, @NonNull TextView personaAddressTv,
      @NonNull NoPaddingTextView personaHeadPortraitTv, @NonNull TextView personaNameTitleTv,
      @NonNull TextViewItemLayout phoneLayout, @NonNull ImageView photoIv,
      @NonNull EditTextItemLayout producerLayout, @NonNull RelativeLayout rootLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout secondLayout,
      @NonNull TextView stallInfoTitleTv, @NonNull EditTextItemLayout stallNameLayout) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.brandLayout = brandLayout;
    this.btnLayout = btnLayout;
    this.firstLayout = firstLayout;
    this.foodTypeLayout = foodTypeLayout;
    this.headPortraitLl = headPortraitLl;
    this.idCardNumLayout = idCardNumLayout;
    this.ivCurrent = ivCurrent;
    this.ivStall = ivStall;
    this.lastTv = lastTv;
    this.marketLayout = marketLayout;
    this.nameLayout = nameLayout;
    this.nextTv = nextTv;
    this.personaAddressEt = personaAddressEt;
    this.personaAddressTv = personaAddressTv;
    this.personaHeadPortraitTv = personaHeadPortraitTv;
    this.personaNameTitleTv = personaNameTitleTv;
    this.phoneLayout = phoneLayout;
    this.photoIv = photoIv;
    this.producerLayout = producerLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.secondLayout = secondLayout;
    this.stallInfoTitleTv = stallInfoTitleTv;
    this.stallNameLayout = stallNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFirstViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFirstViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent's layout parameters still apply; when
    // attachToParent is true the view is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.review_first_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id missing from the layout makes bind throw, so the failure surfaces here at
    // inflation rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ReviewFirstViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup returns null the block is left and
    // this value selects the name reported.
    int id;
    missingId: {
      id = R.id.areaLayout;
      // findChildViewById searches below rootView, not rootView itself; the result is assigned to
      // the declared type, so a view of another class under this id throws ClassCastException.
      TextViewItemLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      EditTextItemLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.foodTypeLayout;
      TextViewItemLayout foodTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeLayout == null) {
        break missingId;
      }

      // Lookups run in the order of the fields, so if this id and a later one are both absent,
      // only this one is reported.
      id = R.id.head_portrait_ll;
      LinearLayout headPortraitLl = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitLl == null) {
        break missingId;
      }

      id = R.id.idCardNumLayout;
      EditTextItemLayout idCardNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumLayout == null) {
        break missingId;
      }

      id = R.id.iv_current;
      ImageView ivCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrent == null) {
        break missingId;
      }

      id = R.id.iv_stall;
      ImageView ivStall = ViewBindings.findChildViewById(rootView, id);
      if (ivStall == null) {
        break missingId;
      }

      id = R.id.last_tv;
      TextView lastTv = ViewBindings.findChildViewById(rootView, id);
      if (lastTv == null) {
        break missingId;
      }

      id = R.id.marketLayout;
      TextViewItemLayout marketLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketLayout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      EditTextItemLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.persona_address_et;
      // The address edit field and the address text view below use separate ids, and both are
      // required.
      CustomEditText personaAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (personaAddressEt == null) {
        break missingId;
      }

      id = R.id.persona_address_tv;
      TextView personaAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (personaAddressTv == null) {
        break missingId;
      }

      id = R.id.persona_head_portrait_tv;
      NoPaddingTextView personaHeadPortraitTv = ViewBindings.findChildViewById(rootView, id);
      if (personaHeadPortraitTv == null) {
        break missingId;
      }

      id = R.id.persona_name_title_tv;
      TextView personaNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (personaNameTitleTv == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      TextViewItemLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      // phoneLayout is a TextViewItemLayout, while the name, id card, brand, producer and stall
      // name fields are EditTextItemLayout; changing the view class in the layout breaks the
      // assignment for that id.
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.producerLayout;
      EditTextItemLayout producerLayout = ViewBindings.findChildViewById(rootView, id);
      if (producerLayout == null) {
        break missingId;
      }

      // Not searched for, since the root itself serves as rootLayout and the child search skips
      // the root. The cast runs before the remaining lookups, so a root of the wrong type throws
      // ClassCastException instead of a missing-id error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      // Found through the same descendant search, so the other views are located whether or not
      // they sit inside the scroll view.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.stall_info_title_tv;
      TextView stallInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stallInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.stallNameLayout;
      EditTextItemLayout stallNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stallNameLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found their view; rootView is passed twice, as
      // the root and as rootLayout.
      return new ReviewFirstViewBinding((RelativeLayout) rootView, areaLayout, brandLayout,
          btnLayout, firstLayout, foodTypeLayout, headPortraitLl, idCardNumLayout, ivCurrent,
          ivStall, lastTv, marketLayout, nameLayout, nextTv, personaAddressEt, personaAddressTv,
          personaHeadPortraitTv, personaNameTitleTv, phoneLayout, photoIv, producerLayout,
          rootLayout, scrollView, secondLayout, stallInfoTitleTv, stallNameLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, so callers of inflate or bind
    // get this exception and never a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
