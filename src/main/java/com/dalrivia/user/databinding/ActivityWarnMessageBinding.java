/*
 * Holds typed references to the tab indicator, the view pager and the title bar of the warning
 * message screen. Callers inflate through one of the inflate methods or pass an existing view to
 * bind, which finds each required child and either returns the holder or throws naming the first
 * view that is absent.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWarnMessageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator msgMagicIndicator;

    @NonNull
    public final ViewPager msgViewPager;

    @NonNull
    public final TitleRelative titleBar;

    private ActivityWarnMessageBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator msgMagicIndicator, @NonNull ViewPager msgViewPager,
            @NonNull TitleRelative titleBar) {
        this.rootView = rootView;
        this.msgMagicIndicator = msgMagicIndicator;
        this.msgViewPager = msgViewPager;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWarnMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWarnMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view itself, so passing true for
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_warn_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWarnMessageBinding bind(@NonNull View rootView) {
        // id holds the view id that was last looked up, so a missing view can be reported
        int id;
        // The three lookups run in order; a null result breaks out with id still holding that
        // view's ID, which skips the constructor call.
        missingId: {
            id = R.id.msg_magic_indicator;
            MagicIndicator msgMagicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (msgMagicIndicator == null) {
                break missingId;
            }

            id = R.id.msg_view_pager;
            ViewPager msgViewPager = ViewBindings.findChildViewById(rootView, id);
            if (msgViewPager == null) {
                break missingId;
            }

            id = R.id.title_bar_include;
            TitleRelative titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails this cast with
            // ClassCastException.
            return new ActivityWarnMessageBinding((LinearLayout) rootView, msgMagicIndicator,
                    msgViewPager, titleBar);
        }
        // getResourceName gives the readable resource name of the ID that was not found, which
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
