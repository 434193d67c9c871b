/*
 * Binds the activity_web_view_video layout, whose root is a RelativeLayout, to typed fields.
 * inflate loads the resource and passes the root to bind. bind looks up rl_container,
 * title_bar_include and video_view (a CustomVideoView) by id, in that order. It returns an
 * instance only when all three are found, and otherwise throws naming the first absent id. getRoot
 * and activityMain both expose the layout root.
 */
package com.mitetix.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.R;
import com.mitetix.framework.weight.CustomVideoView;
import com.mitetix.framework.weight.TitleRelative;

public final class ActivityWebViewVideoBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same RelativeLayout as rootView, obtained by casting the root in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout activityMain;

  /**
   * Unlike activityMain, this is a separate child found by id under the root.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final CustomVideoView videoView;

  private ActivityWebViewVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull RelativeLayout rlContainer,
      @NonNull TitleRelative titleBarInclude, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.rlContainer = rlContainer;
    this.titleBarInclude = titleBarInclude;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; when attachToParent is true, the addView below does
    // it. This requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewVideoBinding bind(@NonNull View rootView) {
    RelativeLayout activityMain = (RelativeLayout) rootView;
    int id;
    // The labelled block lets any failed lookup jump to one shared error path, with id still
    // holding the id that failed. For example, if only video_view is missing, the first two checks
    // pass and the message names video_view.
    missingId: {
      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityWebViewVideoBinding((RelativeLayout) rootView, activityMain, rlContainer,
          titleBarInclude, videoView);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
