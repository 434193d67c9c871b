/*
 * Gives typed access to the message-list screen's views: a title bar, an all-read text, a
 * RecyclerView and a VpSwipeRefreshLayout. inflate inflates the layout and passes its root to
 * bind. bind resolves the four children by ID and throws a NullPointerException naming the first
 * absent one, so a returned binding always has every field set.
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
import com.dalrivia.weight.swiperefrehslayout.VpSwipeRefreshLayout;

public final class ActivityMessageBinding implements ViewBinding {

    /**
     * The exact view bind was given, returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView allReadTv;

    @NonNull
    public final RecyclerView messageRv;

    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;

    @NonNull
    public final TitleRelative titleBarInclude;

    /**
     * Reached only from bind, after all four lookups have succeeded.
     */
    private ActivityMessageBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView allReadTv,
            @NonNull RecyclerView messageRv,
            @NonNull VpSwipeRefreshLayout refreshLayout,
            @NonNull TitleRelative titleBarInclude) {
        this.rootLayout = rootLayout;
        this.allReadTv = allReadTv;
        this.messageRv = messageRv;
        this.refreshLayout = refreshLayout;
        this.titleBarInclude = titleBarInclude;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout params here; whether the root is added to it is
        // decided by attachToParent below.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each break leaves this block with id set to the ID just looked up, which lets the code
        // after the block name it.
        missingId:
        {
            id = R.id.all_read_tv;
            TextView allReadTv = ViewBindings.findChildViewById(rootView, id);
            if (allReadTv == null) {
                break missingId;
            }

            id = R.id.message_rv;
            RecyclerView messageRv = ViewBindings.findChildViewById(rootView, id);
            if (messageRv == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            VpSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar_include;
            TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
            if (titleBarInclude == null) {
                break missingId;
            }

            // rootView must be the layout's ConstraintLayout root, or this cast throws
            // ClassCastException.
            return new ActivityMessageBinding((ConstraintLayout) rootView, allReadTv, messageRv,
                    refreshLayout, titleBarInclude);
        }
        // getResourceName turns the integer into its full resource name, so a missing list yields
        // a message ending in id/message_rv rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
