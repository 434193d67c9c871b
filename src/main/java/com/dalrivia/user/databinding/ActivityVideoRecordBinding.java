/*
 * Holds typed references to the record list, the swipe refresh layout and the title bar of the
 * video record screen. Callers inflate through one of the inflate methods or pass an already
 * inflated view to bind, which looks up each required child and builds the holder.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.swiperefrehslayout.VpSwipeRefreshLayout;

public final class ActivityVideoRecordBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recordRv;

    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleRelative titleBar;

    private ActivityVideoRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recordRv, @NonNull VpSwipeRefreshLayout refreshLayout,
            @NonNull TitleRelative titleBar) {
        this.rootView = rootView;
        this.recordRv = recordRv;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so addView below does the attach; when attachToParent is
        // true the parent must not be null.
        View root = inflater.inflate(R.layout.activity_video_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
        // id holds the view id that was last looked up, so a missing view can be reported
        int id;
        // Views are looked up in a fixed order; the first one not found leaves the labeled block
        // with id still set to its ID, skipping the return.
        missingId: {
            id = R.id.record_rv;
            RecyclerView recordRv = ViewBindings.findChildViewById(rootView, id);
            if (recordRv == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            VpSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar_include;
            TitleRelative titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with a different root type fails
            // here with ClassCastException.
            return new ActivityVideoRecordBinding((ConstraintLayout) rootView, recordRv,
                    refreshLayout, titleBar);
        }
        // Turns the numeric ID into its resource name, so the error names the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
