/*
 * Gives typed access to the message-detail screen's views: a title bar, a title text over its
 * background view, a date label and a WebView. Both inflate overloads inflate the
 * activity_message_info layout and pass the result to bind. bind looks up the five children by ID
 * and throws a NullPointerException naming the first missing one. Only after all five succeed does
 * it build the binding, so no public field is ever null.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;

public final class ActivityMessageInfoBinding implements ViewBinding {

    /**
     * The view handed to bind, returned by getRoot and cast to ConstraintLayout there.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Typed as NoPaddingTextView, so the view with ID message_date_tv must be that class or a
     * subclass. The generic lookup result is cast on assignment in bind, and a mismatch throws
     * ClassCastException.
     */
    @NonNull
    public final NoPaddingTextView messageDateTv;

    @NonNull
    public final View messageTitleBgView;

    @NonNull
    public final TextView messageTitleTv;

    @NonNull
    public final TitleRelative titleBarInclude;

    /**
     * Looked up like any other child view; this binding does nothing beyond holding the reference,
     * so loading content is left to the caller.
     */
    @NonNull
    public final WebView webView;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null.
     */
    private ActivityMessageInfoBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull NoPaddingTextView messageDateTv,
            @NonNull View messageTitleBgView,
            @NonNull TextView messageTitleTv,
            @NonNull TitleRelative titleBarInclude,
            @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.messageDateTv = messageDateTv;
        this.messageTitleBgView = messageTitleBgView;
        this.messageTitleTv = messageTitleTv;
        this.titleBarInclude = titleBarInclude;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the returned root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater for layout params only; attaching happens separately
        // when requested.
        View root = inflater.inflate(R.layout.activity_message_info, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this block skips the constructor call and reaches the error path with id
        // naming the failed lookup.
        missingId:
        {
            id = R.id.message_date_tv;
            NoPaddingTextView messageDateTv = ViewBindings.findChildViewById(rootView, id);
            if (messageDateTv == null) {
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

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ActivityMessageInfoBinding((ConstraintLayout) rootView, messageDateTv,
                    messageTitleBgView, messageTitleTv, titleBarInclude, webView);
        }
        // Lookups run in a fixed order, so only the first missing ID is reported. Example: with
        // both message_title_tv and web_view absent, only message_title_tv is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
