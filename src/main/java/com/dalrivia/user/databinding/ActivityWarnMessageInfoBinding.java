/*
 * Holds typed references to the views of the activity_warn_message_info layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up twenty-eight views by id under the root and calls the private constructor only after
 * all of them are found, so every public field is set and non-null once an instance exists.
 * Callers either inflate a new tree or pass an already inflated root straight to bind, then use
 * getRoot to reach the scroll view. If a required view is missing, the lookup stops and throws
 * before any object is built.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.CustomEditText;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.RadiusImageView;

public final class ActivityWarnMessageInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * given root to NestedScrollView, so this field is never another view type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final CardView commitCv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final CardView ingoreCv;

  @NonNull
  public final TextView ingoreTv;

  @NonNull
  public final TextView msgContentLabelTv;

  @NonNull
  public final TextView msgContentTv;

  @NonNull
  public final TextView msgEndtimeLableTv;

  @NonNull
  public final TextView msgEndtimeTv;

  @NonNull
  public final TextView msgHandleUserLableTv;

  @NonNull
  public final TextView msgHandleUserTv;

  @NonNull
  public final TextView msgMarketLabelTv;

  @NonNull
  public final TextView msgMarketTv;

  @NonNull
  public final TextView msgMerchantLabelTv;

  @NonNull
  public final TextView msgMerchantTv;

  @NonNull
  public final RadiusImageView msgPicIv;

  @NonNull
  public final NoPaddingTextView msgPicTv;

  @NonNull
  public final TextView msgStartTimeLabelTv;

  @NonNull
  public final TextView msgStartTimeTv;

  /**
   * Filled from the view whose id is msg_starut_label_tv, so the field name and the id differ. If
   * either side changes, the lookup in bind must still match them.
   */
  @NonNull
  public final TextView msgStartLabelTv;

  @NonNull
  public final TextView msgStatusTv;

  @NonNull
  public final TextView reasonContentTv;

  /**
   * Typed as the app's CustomEditText, so the view with id reason_et must be that class or a
   * subclass. Otherwise the assignment from findChildViewById fails with a ClassCastException
   * during bind, not with the missing-view exception.
   */
  @NonNull
  public final CustomEditText reasonEt;

  @NonNull
  public final RadiusImageView resultImgIv;

  @NonNull
  public final NoPaddingTextView resultPicTv;

  @NonNull
  public final NoPaddingTextView resultTv;

  /**
   * The view with id title_bar_include is held directly as a TitleRelative, with no nested binding
   * built for it.
   */
  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final CardView topLayout;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup has succeeded. Arguments are matched by position, so swapping two arguments of the same
   * type in the bind call (two TextViews, for example) would compile and silently wire the wrong
   * views.
   */
  private ActivityWarnMessageInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView bottomLayout, @NonNull CardView commitCv, @NonNull TextView commitTv,
      @NonNull CardView ingoreCv, @NonNull TextView ingoreTv, @NonNull TextView msgContentLabelTv,
      @NonNull TextView msgContentTv, @NonNull TextView msgEndtimeLableTv,
      @NonNull TextView msgEndtimeTv, @NonNull TextView msgHandleUserLableTv,
      @NonNull TextView msgHandleUserTv, @NonNull TextView msgMarketLabelTv,
      @NonNull TextView msgMarketTv, @NonNull TextView msgMerchantLabelTv,
      @NonNull TextView msgMerchantTv, @NonNull RadiusImageView msgPicIv,
      @NonNull NoPaddingTextView msgPicTv, @NonNull TextView msgStartTimeLabelTv,
      @NonNull TextView msgStartTimeTv, @NonNull TextView msgStartLabelTv,
      @NonNull TextView msgStatusTv, @NonNull TextView reasonContentTv,
      @NonNull CustomEditText reasonEt, @NonNull RadiusImageView resultImgIv,
      @NonNull NoPaddingTextView resultPicTv, @NonNull NoPaddingTextView resultTv,
      @NonNull TitleRelative titleBarInclude, @NonNull CardView topLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commitCv = commitCv;
    this.commitTv = commitTv;
    this.ingoreCv = ingoreCv;
    this.ingoreTv = ingoreTv;
    this.msgContentLabelTv = msgContentLabelTv;
    this.msgContentTv = msgContentTv;
    this.msgEndtimeLableTv = msgEndtimeLableTv;
    this.msgEndtimeTv = msgEndtimeTv;
    this.msgHandleUserLableTv = msgHandleUserLableTv;
    this.msgHandleUserTv = msgHandleUserTv;
    this.msgMarketLabelTv = msgMarketLabelTv;
    this.msgMarketTv = msgMarketTv;
    this.msgMerchantLabelTv = msgMerchantLabelTv;
    this.msgMerchantTv = msgMerchantTv;
    this.msgPicIv = msgPicIv;
    this.msgPicTv = msgPicTv;
    this.msgStartTimeLabelTv = msgStartTimeLabelTv;
    this.msgStartTimeTv = msgStartTimeTv;
    this.msgStartLabelTv = msgStartLabelTv;
    this.msgStatusTv = msgStatusTv;
    this.reasonContentTv = reasonContentTv;
    this.reasonEt = reasonEt;
    this.resultImgIv = resultImgIv;
    this.resultPicTv = resultPicTv;
    this.resultTv = resultTv;
    this.titleBarInclude = titleBarInclude;
    this.topLayout = topLayout;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll view
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A given parent still supplies layout parameters
    // for the root, and attaching is done in the next step, so the returned view is the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_warn_message_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, bind still throws even though the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWarnMessageInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Example: if bottomLayout and commit_cv are found but commit_tv is not, id ends as
      // R.id.commit_tv when the block is left, and the exception names that resource.
      id = R.id.bottomLayout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.commit_cv;
      CardView commitCv = ViewBindings.findChildViewById(rootView, id);
      if (commitCv == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.ingore_cv;
      CardView ingoreCv = ViewBindings.findChildViewById(rootView, id);
      if (ingoreCv == null) {
        break missingId;
      }

      id = R.id.ingore_tv;
      TextView ingoreTv = ViewBindings.findChildViewById(rootView, id);
      if (ingoreTv == null) {
        break missingId;
      }

      id = R.id.msg_content_label_tv;
      TextView msgContentLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLabelTv == null) {
        break missingId;
      }

      id = R.id.msg_content_tv;
      TextView msgContentTv = ViewBindings.findChildViewById(rootView, id);
      if (msgContentTv == null) {
        break missingId;
      }

      id = R.id.msg_endtime_lable_tv;
      TextView msgEndtimeLableTv = ViewBindings.findChildViewById(rootView, id);
      if (msgEndtimeLableTv == null) {
        break missingId;
      }

      id = R.id.msg_endtime_tv;
      TextView msgEndtimeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgEndtimeTv == null) {
        break missingId;
      }

      id = R.id.msg_handle_user_lable_tv;
      TextView msgHandleUserLableTv = ViewBindings.findChildViewById(rootView, id);
      if (msgHandleUserLableTv == null) {
        break missingId;
      }

      id = R.id.msg_handle_user_tv;
      TextView msgHandleUserTv = ViewBindings.findChildViewById(rootView, id);
      if (msgHandleUserTv == null) {
        break missingId;
      }

      id = R.id.msg_market_label_tv;
      TextView msgMarketLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (msgMarketLabelTv == null) {
        break missingId;
      }

      id = R.id.msg_market_tv;
      TextView msgMarketTv = ViewBindings.findChildViewById(rootView, id);
      if (msgMarketTv == null) {
        break missingId;
      }

      id = R.id.msg_merchant_label_tv;
      TextView msgMerchantLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (msgMerchantLabelTv == null) {
        break missingId;
      }

      id = R.id.msg_merchant_tv;
      TextView msgMerchantTv = ViewBindings.findChildViewById(rootView, id);
      if (msgMerchantTv == null) {
        break missingId;
      }

      id = R.id.msg_pic_iv;
      RadiusImageView msgPicIv = ViewBindings.findChildViewById(rootView, id);
      if (msgPicIv == null) {
        break missingId;
      }

      id = R.id.msgPicTv;
      NoPaddingTextView msgPicTv = ViewBindings.findChildViewById(rootView, id);
      if (msgPicTv == null) {
        break missingId;
      }

      id = R.id.msg_startTime_label_tv;
      TextView msgStartTimeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (msgStartTimeLabelTv == null) {
        break missingId;
      }

      id = R.id.msg_startTime_tv;
      TextView msgStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgStartTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_starut_label_tv;
      TextView msgStartLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (msgStartLabelTv == null) {
        break missingId;
      }

      id = R.id.msg_status_tv;
      TextView msgStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (msgStatusTv == null) {
        break missingId;
      }

      id = R.id.reason_content_tv;
      TextView reasonContentTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonContentTv == null) {
        break missingId;
      }

      id = R.id.reason_et;
      CustomEditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.result_img_iv;
      RadiusImageView resultImgIv = ViewBindings.findChildViewById(rootView, id);
      if (resultImgIv == null) {
        break missingId;
      }

      id = R.id.resultPicTv;
      NoPaddingTextView resultPicTv = ViewBindings.findChildViewById(rootView, id);
      if (resultPicTv == null) {
        break missingId;
      }

      id = R.id.resultTv;
      NoPaddingTextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.topLayout;
      CardView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The cast throws a
      // ClassCastException if rootView is a different view type.
      return new ActivityWarnMessageInfoBinding((NestedScrollView) rootView, bottomLayout, commitCv,
          commitTv, ingoreCv, ingoreTv, msgContentLabelTv, msgContentTv, msgEndtimeLableTv,
          msgEndtimeTv, msgHandleUserLableTv, msgHandleUserTv, msgMarketLabelTv, msgMarketTv,
          msgMerchantLabelTv, msgMerchantTv, msgPicIv, msgPicTv, msgStartTimeLabelTv, msgStartTimeTv,
          msgStartLabelTv, msgStatusTv, reasonContentTv, reasonEt, resultImgIv, resultPicTv,
          resultTv, titleBarInclude, topLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full package,
    // type and entry name, so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so callers of bind and inflate never
    // receive a partly wired binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
