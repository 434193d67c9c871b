/*
 * Binds the activity_hydropower layout to three required views, a MagicIndicator, a title bar and
 * a ViewPager, under a ConstraintLayout root. inflate builds the tree and bind looks each view up
 * by ID, returning a fully populated instance or throwing NullPointerException for the first one
 * missing. The class only stores references and sets up no link between the indicator and the
 * pager.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 水电
 */
public final class ActivityHydropowerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with ID magic_indicator must be of this indicator class, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TitleRelative titleBarInclude;

    @NonNull
    public final ViewPager viewPager;

    private ActivityHydropowerBinding(@NonNull ConstraintLayout rootView,
            @NonNull MagicIndicator magicIndicator, @NonNull TitleRelative titleBarInclude,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.titleBarInclude = titleBarInclude;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHydropowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHydropowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only for layout parameters here; attaching is done by the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_hydropower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHydropowerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With three lookups the order is magic_indicator, title_bar_include, view_pager, so a
        // layout missing both the pager and the title bar reports title_bar_include.
        missingId: {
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

            // The cast of the root must succeed, so the layout's top-level element has to be a
            // ConstraintLayout.
            return new ActivityHydropowerBinding((ConstraintLayout) rootView, magicIndicator,
                    titleBarInclude, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
