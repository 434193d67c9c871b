/*
 * Gives typed access to the views of a tabbed messages screen: a title bar, an all-read text, a
 * MagicIndicator and a ViewPager. inflate inflates activity_messages and calls bind on the result.
 * bind resolves the four children by ID in a fixed order and throws a NullPointerException naming
 * the first missing one. Pairing the indicator with the pager is left to the caller.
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
import androidx.viewpager.widget.ViewPager;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMessagesBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView allReadTv;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TitleRelative titleBarInclude;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, and only once every lookup has returned a view.
     */
    private ActivityMessagesBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView allReadTv,
            @NonNull MagicIndicator magicIndicator,
            @NonNull TitleRelative titleBarInclude,
            @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.allReadTv = allReadTv;
        this.magicIndicator = magicIndicator;
        this.titleBarInclude = titleBarInclude;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessagesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent for layout params without attaching, so the attach decision
        // below is made exactly once.
        View root = inflater.inflate(R.layout.activity_messages, parent, false);
        // A null parent with attachToParent true would fail at addView, so callers pass a parent
        // whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessagesBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break here jumps past the return to the error path, with id holding the ID that was
        // not found.
        missingId:
        {
            id = R.id.all_read_tv;
            TextView allReadTv = ViewBindings.findChildViewById(rootView, id);
            if (allReadTv == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.title_bar_include;
            TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
            if (titleBarInclude == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This cast throws ClassCastException unless rootView is a ConstraintLayout.
            return new ActivityMessagesBinding((ConstraintLayout) rootView, allReadTv,
                    magicIndicator, titleBarInclude, viewPager);
        }
        // Example: if only view_pager is missing, the first three lookups succeed and the message
        // names view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
