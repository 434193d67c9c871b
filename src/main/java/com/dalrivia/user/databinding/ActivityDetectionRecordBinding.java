/*
 * Maps the activity_detection_record layout onto seven required typed fields under a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind resolves
 * each child by ID and either returns an instance with every field set or throws
 * NullPointerException naming the first absent view. getRoot returns the same root that bind
 * received.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.swiperefrehslayout.VpSwipeRefreshLayout;

/**
 * 检测记录
 */
public final class ActivityDetectionRecordBinding implements ViewBinding {
    /**
     * bind casts the received root to ConstraintLayout, so a layout whose top-level element is
     * another class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recordRv;

    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;

    @NonNull
    public final CardView resetCv;

    @NonNull
    public final TextView resetTv;

    @NonNull
    public final CardView selectDateCv;

    @NonNull
    public final TextView selectDateTv;

    @NonNull
    public final TitleRelative titleBarInclude;

    private ActivityDetectionRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recordRv, @NonNull VpSwipeRefreshLayout refreshLayout,
            @NonNull CardView resetCv, @NonNull TextView resetTv, @NonNull CardView selectDateCv,
            @NonNull TextView selectDateTv, @NonNull TitleRelative titleBarInclude) {
        this.rootView = rootView;
        this.recordRv = recordRv;
        this.refreshLayout = refreshLayout;
        this.resetCv = resetCv;
        this.resetTv = resetTv;
        this.selectDateCv = selectDateCv;
        this.selectDateTv = selectDateTv;
        this.titleBarInclude = titleBarInclude;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetectionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a parent and the caller
        // must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetectionRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching happens through the addView below,
        // which requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_detection_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetectionRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before every lookup, so a null result breaks out with id naming that view;
        // lookups run in this fixed order, so if reset_cv and select_date_tv are both absent, only
        // reset_cv is reported.
        missingId: {
            id = R.id.record_rv;
            // The cast to RecyclerView happens at this assignment, so a view of an unrelated class
            // under record_rv throws ClassCastException instead of reaching the null check.
            RecyclerView recordRv = ViewBindings.findChildViewById(rootView, id);
            if (recordRv == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            VpSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.reset_cv;
            CardView resetCv = ViewBindings.findChildViewById(rootView, id);
            if (resetCv == null) {
                break missingId;
            }

            id = R.id.reset_tv;
            TextView resetTv = ViewBindings.findChildViewById(rootView, id);
            if (resetTv == null) {
                break missingId;
            }

            id = R.id.select_date_cv;
            CardView selectDateCv = ViewBindings.findChildViewById(rootView, id);
            if (selectDateCv == null) {
                break missingId;
            }

            id = R.id.select_date_tv;
            TextView selectDateTv = ViewBindings.findChildViewById(rootView, id);
            if (selectDateTv == null) {
                break missingId;
            }

            id = R.id.title_bar_include;
            TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
            if (titleBarInclude == null) {
                break missingId;
            }

            return new ActivityDetectionRecordBinding((ConstraintLayout) rootView, recordRv,
                    refreshLayout, resetCv, resetTv, selectDateCv, selectDateTv,
                    titleBarInclude);
        }
        // getResourceName turns the numeric ID into its full resource name for the message; this
        // runs only after a break, since the block above ends in a return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
