/*
 * Declares the binding for one evaluation row: the view fields set once by the constructor, the
 * bound EvaluateBean item, and static factories that inflate or bind the
 * order_evaluation_item_layout resource. The non-deprecated factories pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding and cast the result. A subclass supplies setItem and the work of writing the
 * item into the views.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.bean.EvaluateBean;
import com.dalrivia.home.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.StarView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class OrderEvaluationItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final NoPaddingTextView dateTimeTv;
    @NonNull
    public final NoPaddingTextView evaluationScoreTv;
    @NonNull
    public final StarView evaluationStar;
    @NonNull
    public final FlexboxLayout evaluationTagLayout;
    @NonNull
    public final TextView evaluationTextTv;
    @NonNull
    public final NoPaddingTextView merchantNameTv;
    @NonNull
    public final View unLineView;
    @NonNull
    public final ImageView userIconIv;
    @NonNull
    public final NoPaddingTextView userNameTv;

    @Bindable
    protected EvaluateBean mItem;

    /**
     * The subclass passes views in this exact order, taken from its mapped view array. A mismatch
     * would store a view in the wrong field.
     */
    protected OrderEvaluationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, NoPaddingTextView dateTimeTv,
            NoPaddingTextView evaluationScoreTv, StarView evaluationStar, FlexboxLayout evaluationTagLayout, TextView evaluationTextTv,
            NoPaddingTextView merchantNameTv, View unLineView, ImageView userIconIv, NoPaddingTextView userNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTimeTv = dateTimeTv;
        this.evaluationScoreTv = evaluationScoreTv;
        this.evaluationStar = evaluationStar;
        this.evaluationTagLayout = evaluationTagLayout;
        this.evaluationTextTv = evaluationTextTv;
        this.merchantNameTv = merchantNameTv;
        this.unLineView = unLineView;
        this.userIconIv = userIconIv;
        this.userNameTv = userNameTv;
    }

    @Nullable
    public EvaluateBean getItem() {
        return mItem;
    }

    /**
     * The implementation stores the item and schedules a rebind, so the views change on the next
     * binding pass rather than during this call.
     */
    public abstract void setItem(@Nullable EvaluateBean Item);

    @NonNull
    public static OrderEvaluationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderEvaluationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderEvaluationItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderEvaluationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderEvaluationItemLayoutBinding>inflateInternal(inflater, R.layout.order_evaluation_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderEvaluationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<OrderEvaluationItemLayoutBinding>inflateInternal(inflater, R.layout.order_evaluation_item_layout, null, false, component);
    }

    @Deprecated
    public static OrderEvaluationItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding created for this layout id, cast to this type.
        return (OrderEvaluationItemLayoutBinding)bind(component, view, R.layout.order_evaluation_item_layout);
    }
}
