/*
 * Binds the activity_web_view_pdf layout with the same three child ids and view types as
 * ActivityWebViewBinding. inflate reads the resource and hands the root to bind, which resolves
 * progress_bar, title_bar_include and web_view in that order. bind builds an instance only when
 * all three exist; otherwise it throws a NullPointerException carrying the missing id's resource
 * name. Every field is final and set once in the private constructor.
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

public final class ActivityWebViewPdfBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same LinearLayout as rootView. The cast in bind throws ClassCastException before
   * any lookup if the layout root is of another type.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final WebView webView;

  private ActivityWebViewPdfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ProgressBar progressBar,
      @NonNull TitleRelative titleBarInclude, @NonNull WebView webView) {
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
  public static ActivityWebViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root detached and without layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewPdfBinding bind(@NonNull View rootView) {
    LinearLayout activityMain = (LinearLayout) rootView;
    int id;
    // id is assigned before each lookup, so after a break getResourceName reports exactly the view
    // that was missing. The checks run progress_bar, title_bar_include, web_view and stop at the
    // first failure.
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

      return new ActivityWebViewPdfBinding((LinearLayout) rootView, activityMain, progressBar,
          titleBarInclude, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
