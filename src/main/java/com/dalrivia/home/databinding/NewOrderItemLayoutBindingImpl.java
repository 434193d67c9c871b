/*
 * Binds one OrderBean to an order row: executeBindings reads the bean, builds the date, order
 * number, paid amount, service-fee title and fee amount, and writes them into the text views,
 * while OrderItemBindingAdapter fills the status, type and pay-way views. setItem and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock. The private constructor maps the inflated views into an
 * array by index, passes them to the superclass and calls invalidateAll so the first pass binds
 * everything.
 */
package com.dalrivia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitetix.framework.bean.OrderBean;
import com.mitetix.framework.utils.GlobalUtils;
import com.dalrivia.home.BR;
import com.dalrivia.home.R;
import com.dalrivia.home.adapter.OrderItemBindingAdapter;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.NumberTextView;

public class NewOrderItemLayoutBindingImpl extends NewOrderItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no bound expressions get array slots 11 to 15. Slots 0 to 10 are
        // the tagged views that executeBindings writes to, which gives the 16 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_cv, 11);
        sViewsWithIds.put(R.id.pay_amount_tip_tv, 12);
        sViewsWithIds.put(R.id.amount_ll, 13);
        sViewsWithIds.put(R.id.amount_unit_tv, 14);
        sViewsWithIds.put(R.id.detail_ll, 15);
    }

    /**
     * Starts with every bit set. Bit 0x1 means the item changed and bit 0x2 means rebind
     * everything, and executeBindings acts when either one is set.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public NewOrderItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem that arrives during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 声明所有需要绑定的数据变量
        String orderCreateTimes = null;
        String orderOrderNo = null;
        String orderOrderMoneyString = null;
        OrderBean orderItem = mItem;
        String payTotalAmount = null;
        String stallCostTitle = null;
        String stallCostActualAmount = null;
        int refundVisibility = View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {
            Object proportion = null;
            String actualAmount = null;
            Integer status = null;

            // 处理 mItem 为 null 的情况
            if (orderItem != null) {
                // 从 orderItem 中提取数据
                proportion = orderItem.getProportion();
                actualAmount = orderItem.getActualAmount();
                orderCreateTimes = orderItem.getCreateTimes();
                payTotalAmount = orderItem.getTotalAmount();
                status = orderItem.getStatus();
                orderOrderNo = orderItem.getOrderNo();

                // Both amounts arrive as strings. Double.valueOf throws NullPointerException on
                // null and NumberFormatException on text that is not a number, so the bean must
                // supply numeric strings here.
                Double actual = Double.valueOf(actualAmount);
                Double total = Double.valueOf(payTotalAmount);
                int statusValue = ViewDataBinding.safeUnbox(status);
                // The proportion is concatenated as it is, so a proportion of 5 shows as (5%) in
                // the title and a null one shows as (null%).
                stallCostTitle = "平台服务费 (" + proportion + "%) ";
                String actualString = GlobalUtils.doubleToString(actual);
                double actualValue = ViewDataBinding.safeUnbox(actual);
                double totalValue = ViewDataBinding.safeUnbox(total);

                // 状态为 40 时显示退款标记
                boolean orderRefund = statusValue == 40;
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= orderRefund ? 0x8L : 0x4L;
                }

                orderOrderMoneyString = "\u00a5" + actualString;
                refundVisibility = orderRefund ? View.VISIBLE : View.GONE;
                // The fee is total minus actual: a total of "100" and an actual of "95" give 5.0,
                // which GlobalUtils.doubleToString formats after the full-width sign.
                stallCostActualAmount = "\uffe5" + GlobalUtils.doubleToString(totalValue - actualValue);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // 设置文本
            TextViewBindingAdapter.setText(this.orderDateTv, orderCreateTimes);
            TextViewBindingAdapter.setText(this.orderNumTv, orderOrderNo);
            TextViewBindingAdapter.setText(this.orderRealChargeValueTv, orderOrderMoneyString);
            this.orderRefundTv.setVisibility(refundVisibility);
            TextViewBindingAdapter.setText(this.orderStallCostTitleTv, stallCostTitle);
            TextViewBindingAdapter.setText(this.orderStallCostValueTv, stallCostActualAmount);
            // The adapter calls run only when there is a bean. When the item is null, the status,
            // type and pay-way views keep what they showed before, while the plain text views are
            // set to null.
            if (orderItem != null) {
                OrderItemBindingAdapter.itemOrderStatus(this.orderStatusTv, orderItem);
                OrderItemBindingAdapter.itemOrderStatusValue(this.orderTypeValueTv, orderItem);
            }
            TextViewBindingAdapter.setText(this.payAmountTv, payTotalAmount);
            if (orderItem != null) OrderItemBindingAdapter.itemOrderPayWay(this.payWayTv, orderItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the
        // superclass is 0, so there is nothing to react to.
        return false;
    }

    @Override
    public void setItem(@Nullable OrderBean Item) {
        // The views are not updated here. The 0x1 bit and requestRebind schedule executeBindings,
        // and notifyPropertyChanged tells listeners of BR.item about the new value.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted. Other ids return false so the caller knows the variable is not
        // part of this layout. The cast throws if the value is not an OrderBean.
        if (BR.item == variableId) {
            setItem((OrderBean) variable);
            return true;
        }
        return false;
    }

    private NewOrderItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices come from mapBindings and must line up with the superclass constructor's
        // parameter order. A wrong index stores the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[13]
                , (NumberTextView) bindings[14]
                , (CardView) bindings[11]
                , (LinearLayout) bindings[15]
                , (NoPaddingTextView) bindings[5]
                , (NoPaddingTextView) bindings[6]
                , (NoPaddingTextView) bindings[9]
                , (TextView) bindings[10]
                , (NoPaddingTextView) bindings[7]
                , (NoPaddingTextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (NumberTextView) bindings[4]
                , (TextView) bindings[1]);

        // 初始化所有的 View 引用
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDateTv.setTag(null);
        this.orderNumTv.setTag(null);
        this.orderRealChargeValueTv.setTag(null);
        this.orderRefundTv.setTag(null);
        this.orderStallCostTitleTv.setTag(null);
        this.orderStallCostValueTv.setTag(null);
        this.orderStatusTv.setTag(null);
        this.orderTypeValueTv.setTag(null);
        this.payAmountTv.setTag(null);
        this.payWayTv.setTag(null);
        // Registers this binding on the root view. invalidateAll then replaces the all-ones flags
        // with 0x2 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }
}
