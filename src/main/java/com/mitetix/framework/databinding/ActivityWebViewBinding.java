/*
 * Binds the activity_web_view layout to typed fields. inflate loads the resource and passes its
 * root to bind, which finds the ProgressBar, TitleRelative and WebView by id. bind then either
 * builds an instance holding them or throws, naming the first id it could not find. The root
 * LinearLayout is held twice: as the private rootView returned by getRoot, and as the public
 * activityMain.
 */
package com.mitetix.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.R;
import com.mitetix.framework.weight.TitleRelative;

public final class ActivityWebViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the layout root to get it rather than searching for it by
   * id.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull ProgressBar progressBar, @NonNull TitleRelative titleBarInclude,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.progressBar = progressBar;
    this.titleBarInclude = titleBarInclude;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout params. The
    // addView below does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    LinearLayout activityMain = (LinearLayout) rootView;
    int id;
    // Each id is stored just before its lookup, so a break leaves id at the first missing view.
    // For example, with title_bar_include absent, web_view is never searched and the message names
    // title_bar_include.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, activityMain, progressBar,
          titleBarInclude, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
