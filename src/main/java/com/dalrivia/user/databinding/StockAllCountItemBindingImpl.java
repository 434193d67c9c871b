/*
 * Keeps the stock item row's views in step with two variables. setItem and setShowLine store a
 * value, set a dirty bit and request a rebind; executeBindings later reads and clears the bits and
 * writes only the views those bits cover. The item drives the name, weight and percentage texts,
 * and showLine controls the visibility of view. The dirty bits are read and written under
 * synchronized(this), so a setter running during a binding pass cannot overwrite the snapshot
 * being used.
 */
package com.dalrivia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitetix.framework.bean.MerchantPurchaseInfoBean;
import com.dalrivia.user.BR;
import com.dalrivia.user.R;

public class StockAllCountItemBindingImpl extends StockAllCountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl and oval_view are found by id into slots 5 and 6; mapBindings fills slots 0 to 4 (the
        // root, the three texts and view) from the layout's own tags, for seven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 5);
        sViewsWithIds.put(R.id.oval_view, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public StockAllCountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StockAllCountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (View) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views.
        this.goodsNameTv.setTag(null);
        this.goodsPercentageTv.setTag(null);
        this.goodsWeightTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view even before either
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks used by executeBindings (0x5 and 0x6), so a single pass
                // rewrites the texts and the line visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than item or showLine; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((MerchantPurchaseInfoBean.ListDTO) variable);
        }
        else if (BR.showLine == variableId) {
            setShowLine((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MerchantPurchaseInfoBean.ListDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            // Views are not touched here: the dirty bit plus requestRebind schedule
            // executeBindings, which applies the new item later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowLine(@Nullable Boolean ShowLine) {
        this.mShowLine = ShowLine;
        synchronized(this) {
            // Sets only bit 0x2, so the next pass updates visibility and leaves the three texts as
            // they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showLine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter called during
        // this pass sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MerchantPurchaseInfoBean.ListDTO item = mItem;
        Boolean showLine = mShowLine;
        String itemCateName = null;
        double itemWeight = 0.0;
        double itemRate = 0.0;
        String itemCategoryUnitName = null;
        String itemWeightItemCategoryUnitName = null;
        String itemRatePercent = null;

        // 0x5 means the item changed or invalidateAll ran; for example, after only setShowLine the
        // flags are 0x2 and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the locals keep their defaults, so the name text is set to
                // null.
                if (item != null) {
                    itemCateName = item.cateName;
                    itemWeight = item.weight;
                    itemCategoryUnitName = item.categoryUnitName;
                    itemRate = item.rate;
                }

                // weight followed by its unit name, rate followed by a percent sign
                itemWeightItemCategoryUnitName = itemWeight + itemCategoryUnitName;
                // For example, a rate of 12.5 gives "12.5%" and a weight of 3.0 with unit "kg"
                // gives "3.0kg", because a double always prints with its decimal point.
                itemRatePercent = itemRate + "%";
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameTv, itemCateName);
            TextViewBindingAdapter.setText(this.goodsPercentageTv, itemRatePercent);
            TextViewBindingAdapter.setText(this.goodsWeightTv, itemWeightItemCategoryUnitName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null showLine into false, so the line stays GONE until showLine is
            // set true.
            this.view.setVisibility(ViewDataBinding.safeUnbox(showLine)?View.VISIBLE:View.GONE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this value with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): showLine
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
