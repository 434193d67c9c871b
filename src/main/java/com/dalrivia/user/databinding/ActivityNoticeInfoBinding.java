/*
 * Binds the views of the activity_notice_info layout to typed fields, checking that five required
 * children exist. inflate builds the tree and delegates to bind, which looks each child up by id
 * and either returns a filled instance or throws a NullPointerException naming the first missing
 * id. getRoot returns the ConstraintLayout that bind cast from the view it was given.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;

import me.codeboy.android.aligntextview.AlignTextView;

public final class ActivityNoticeInfoBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout; another root class throws
   * ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final NoPaddingTextView messageDateTv;

  @NonNull
  public final AlignTextView messageInfoTv;

  /**
   * Kept as a plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View messageTitleBgView;

  @NonNull
  public final TextView messageTitleTv;

  @NonNull
  public final TitleRelative titleBarInclude;

  private ActivityNoticeInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull NoPaddingTextView messageDateTv, @NonNull AlignTextView messageInfoTv,
      @NonNull View messageTitleBgView, @NonNull TextView messageTitleTv,
      @NonNull TitleRelative titleBarInclude) {
    this.rootLayout = rootLayout;
    this.messageDateTv = messageDateTv;
    this.messageInfoTv = messageInfoTv;
    this.messageTitleBgView = messageTitleBgView;
    this.messageTitleTv = messageTitleTv;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false on inflation; the manual addView below performs the attach so that
    // bind runs the same way in both cases.
    View root = inflater.inflate(R.layout.activity_notice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are checked in this order, so message_date_tv is reported first if several are
      // missing.
      id = R.id.message_date_tv;
      NoPaddingTextView messageDateTv = ViewBindings.findChildViewById(rootView, id);
      if (messageDateTv == null) {
        break missingId;
      }

      id = R.id.message_info_tv;
      AlignTextView messageInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoTv == null) {
        break missingId;
      }

      id = R.id.message_title_bg_view;
      View messageTitleBgView = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleBgView == null) {
        break missingId;
      }

      id = R.id.message_title_tv;
      TextView messageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      // The constructor runs only once every lookup has returned non-null, so none of the public
      // fields is ever null.
      return new ActivityNoticeInfoBinding((ConstraintLayout) rootView, messageDateTv,
          messageInfoTv, messageTitleBgView, messageTitleTv, titleBarInclude);
    }
    // Turns the numeric id kept in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
