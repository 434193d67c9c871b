/*
 * The data-binding base type for a system-message row. It holds the eight child views and a
 * bindable SystemMessage that a concrete subclass renders. The inflate and bind helpers go through
 * ViewDataBinding, which creates the generated subclass for the message_item_layout resource.
 * Callers set the message with setItem and read it back with getItem.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.db.table.SystemMessage;
import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;

public abstract class MessageItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView hotIv;
    @NonNull
    public final RelativeLayout llTitle;
    @NonNull
    public final NoPaddingTextView messageDateTv;
    @NonNull
    public final TextView messageInfoTv;
    @NonNull
    public final ConstraintLayout messageLayout;
    @NonNull
    public final CardView messageStatusCv;
    @NonNull
    public final ImageView messageStatusIv;
    @NonNull
    public final TextView messageTitleTv;
    @Bindable
    protected SystemMessage mItem;

    /**
     * Subclasses pass the views in exactly this order. _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected MessageItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView hotIv, RelativeLayout llTitle, NoPaddingTextView messageDateTv,
        TextView messageInfoTv, ConstraintLayout messageLayout, CardView messageStatusCv,
        ImageView messageStatusIv, TextView messageTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotIv = hotIv;
        this.llTitle = llTitle;
        this.messageDateTv = messageDateTv;
        this.messageInfoTv = messageInfoTv;
        this.messageLayout = messageLayout;
        this.messageStatusCv = messageStatusCv;
        this.messageStatusIv = messageStatusIv;
        this.messageTitleTv = messageTitleTv;
    }

    /**
     * Implementations store the message and schedule a rebind. A null item is allowed.
     */
    public abstract void setItem(@Nullable SystemMessage Item);

    @Nullable
    public SystemMessage getItem() {
        return mItem;
    }

    /**
     * Uses the app-wide default binding component, so callers need not supply one.
     */
    @NonNull
    public static MessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding that ViewDataBinding creates for this layout
        // id, cast to this type.
        return ViewDataBinding.<MessageItemLayoutBinding>inflateInternal(inflater, R.layout.message_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static MessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageItemLayoutBinding>inflateInternal(inflater, R.layout.message_item_layout, null, false, component);
    }
    /**
     * Binds an already inflated view by delegating with the default component.
     */
    public static MessageItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the framework pick the matching binding class for the view.
        return (MessageItemLayoutBinding)bind(component, view, R.layout.message_item_layout);
    }
}
