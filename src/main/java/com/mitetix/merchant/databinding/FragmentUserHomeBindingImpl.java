/*
 * Shows a MerchantBean in five views of the user home layout: stall type name, merchant name,
 * total days, total order count and total amount. The constructor collects the layout's views into
 * a 33-slot array through mapBindings and hands them to the parent's fields. It then calls
 * invalidateAll to schedule a first pass. setBean and invalidateAll each set a dirty bit under the
 * instance lock and request a rebind. executeBindings takes and clears those bits under the same
 * lock, then reads the bean and writes the texts. No observable fields are watched, so changes
 * inside a bean already set reach the views only through another setBean or invalidateAll call.
 */
package com.mitetix.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.merchant.R;

public class FragmentUserHomeBindingImpl extends FragmentUserHomeBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 6 to 32 of the bindings array; slots 0 to 5 are filled
     * otherwise: the root and the five views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.message_iv, 8);
        sViewsWithIds.put(R.id.message_doc_iv, 9);
        sViewsWithIds.put(R.id.setting_iv, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.nsv, 12);
        sViewsWithIds.put(R.id.avatarLayout, 13);
        sViewsWithIds.put(R.id.user_avatar_iv, 14);
        sViewsWithIds.put(R.id.nameLayout, 15);
        sViewsWithIds.put(R.id.tv_merchant_type, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.user_score_tv, 18);
        sViewsWithIds.put(R.id.user_total_view, 19);
        sViewsWithIds.put(R.id.user_line1_view, 20);
        sViewsWithIds.put(R.id.user_line2_view, 21);
        sViewsWithIds.put(R.id.in_day_title_tv, 22);
        sViewsWithIds.put(R.id.ll_user_total_amount, 23);
        sViewsWithIds.put(R.id.user_stall_data_view, 24);
        sViewsWithIds.put(R.id.stall_title_tv, 25);
        sViewsWithIds.put(R.id.stall_title_line, 26);
        sViewsWithIds.put(R.id.stall_fbl, 27);
        sViewsWithIds.put(R.id.get_stall_tv, 28);
        sViewsWithIds.put(R.id.contiue_tv, 29);
        sViewsWithIds.put(R.id.user_function_tv, 30);
        sViewsWithIds.put(R.id.user_function_line, 31);
        sViewsWithIds.put(R.id.function_rv, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    /**
     * 33 is the array size, one slot for each index 0 to 32 used by the constructor below.
     */
    public FragmentUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent expects, in the parent's argument order; for
     * example, slot 13 becomes avatarLayout and slot 1 becomes merchantNameTv. The local field
     * count is 0 because nothing observable is watched.
     */
    private FragmentUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[22]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[27]
            , (android.view.View) bindings[26]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[31]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[30]
            , (com.dalrivia.weight.NumberTextView) bindings[3]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (com.dalrivia.weight.NumberTextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.dalrivia.weight.NumberTextView) bindings[5]
            , (android.view.View) bindings[19]
            );
        // Clears the tags on the root container and on the five text views that carry bound
        // values, then tags the root for this binding. invalidateAll comes last, after every field
        // is set, to schedule the first pass.
        this.cbfMerchantTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merchantNameTv.setTag(null);
        this.userInDayNumTv.setTag(null);
        this.userOverOrderNumTv.setTag(null);
        this.userTotalAmountTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2. executeBindings tests 0x1 and 0x2 together through the 0x3
     * mask, so either bit recomputes every text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Also true before the first pass, because the field starts at -1 and the constructor's
     * invalidateAll leaves 0x2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 5 is the id setBean passes to notifyPropertyChanged. Any other id changes
     * nothing and returns false, and a value for id 5 that is not a MerchantBean throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setBean((com.mitetix.framework.bean.MerchantBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.mitetix.framework.bean.MerchantBean Bean) {
        // The bean is stored before the dirty bit is raised, so a pass that reads the flags after
        // this lock also sees the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a setBean arriving during a pass sets fresh
     * bits and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringTotalDaysUserPage = null;
        java.lang.Integer bean0Pos1TotalOrderNum = null;
        java.lang.Double bean0Pos4TotalAmount = null;
        java.lang.String bean0Pos0Name = null;
        boolean bean0Pos2TotalOrderNumBeanNull11 = false;
        java.lang.String stringIntegerToClsTotalOrderNumBean0Pos1 = null;
        java.lang.String bean0Pos5StallTypeName = null;
        // mBean is read once, so the whole pass works from one bean even if setBean runs
        // meanwhile.
        com.mitetix.framework.bean.MerchantBean bean = mBean;
        java.lang.String stringSpecDoubleToStringBean0Pos4NullEmpty = null;
        boolean bean0Pos3TotalDaysBeanNull = false;
        java.lang.String stringIntegerToClsTotalDays = null;
        java.lang.Integer bean0Pos3TotalDays = null;

        // Runs on either dirty bit. With a null bean every value stays null, so both counts take
        // the "0" branch further down.
        if ((dirtyFlags & 0x3L) != 0) {

                // Getters are called only for a non-null bean; doubleToSpecString below still
                // runs, with a null amount, when the bean is null.
                if (bean != null) {
                    // read bean.name
                    bean0Pos0Name = bean.getName();
                    // read bean.totalOrderNum
                    bean0Pos1TotalOrderNum = bean.getTotalOrderNum();
                    // read bean.totalDays
                    bean0Pos3TotalDays = bean.getTotalDays();
                    // read bean.totalAmount
                    bean0Pos4TotalAmount = bean.getTotalAmount();
                    // read bean.stallTypeName
                    bean0Pos5StallTypeName = bean.getStallTypeName();
                }


                // read (bean.totalOrderNum) == (null)
                bean0Pos2TotalOrderNumBeanNull11 = (bean0Pos1TotalOrderNum) == (null);
                // read (bean.totalDays) == (null)
                bean0Pos3TotalDaysBeanNull = (bean0Pos3TotalDays) == (null);
                // read GlobalUtils.doubleToSpecString(bean.totalAmount)
                stringSpecDoubleToStringBean0Pos4NullEmpty = com.mitetix.framework.utils.GlobalUtils.doubleToSpecString(bean0Pos4TotalAmount);
            // Bits 0x4 to 0x20 live only in the local copy and choose which side of each null
            // check gets built; they never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(bean0Pos2TotalOrderNumBeanNull11) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bean0Pos3TotalDaysBeanNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }


        // A non-null count is converted with toString; for example, totalOrderNum 12 yields "12".
        if ((dirtyFlags & 0x10L) != 0) {
            // read bean.totalOrderNum.toString()
            stringIntegerToClsTotalOrderNumBean0Pos1 = (bean0Pos1TotalOrderNum) == null ? null : (bean0Pos1TotalOrderNum.toString());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // read bean.totalDays.toString()
            stringIntegerToClsTotalDays = (bean0Pos3TotalDays) == null ? null : (bean0Pos3TotalDays.toString());
        }

        // Example: totalDays null and totalOrderNum 12 set 0x8 and 0x10, so userInDayNumTv shows
        // "0" and userOverOrderNumTv shows "12".
        if ((dirtyFlags & 0x3L) != 0) {

                // read (bean.totalDays) == (null) ? ("0") : (bean.totalDays.toString())
                stringTotalDaysUserPage = ((bean0Pos3TotalDaysBeanNull) ? ("0") : (stringIntegerToClsTotalDays));
                // read (bean.totalOrderNum) == (null) ? ("0") : (bean.totalOrderNum.toString())
                stringIntegerToClsTotalOrderNumBean0Pos1 = ((bean0Pos2TotalOrderNumBeanNull11) ? ("0") : (stringIntegerToClsTotalOrderNumBean0Pos1));
        }
        // All five views are written together whenever either dirty bit was set; the stall type
        // name and merchant name pass through unchanged, including null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbfMerchantTv, bean0Pos5StallTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantNameTv, bean0Pos0Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInDayNumTv, stringTotalDaysUserPage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userOverOrderNumTv, stringIntegerToClsTotalOrderNumBean0Pos1);
            // userTotalAmountTv receives whatever doubleToSpecString returned for the amount,
            // which is computed even when the bean is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTotalAmountTv, stringSpecDoubleToStringBean0Pos4NullEmpty);
        }
    }
}
