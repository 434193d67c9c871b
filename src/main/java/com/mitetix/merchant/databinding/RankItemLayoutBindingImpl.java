/*
 * Fills the ranking row from a MerchantMonthCountBean. setItem and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, reads the bean once, and writes the stall name, bracketed stall number, prefixed
 * stall type and star visibility. Bit 0x1 marks a new item and 0x2 a full refresh, so the mask 0x3
 * lets either one trigger the whole update. No observable fields are watched, so view values
 * change only through setItem or invalidateAll.
 */
package com.mitetix.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.merchant.R;

public class RankItemLayoutBindingImpl extends RankItemLayoutBinding {

    /**
     * rank_item_layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views without a binding expression to slots 6 to 10 of the bindings
        // array; slots 0 to 5 are found through the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank_item_num_tv, 6);
        sViewsWithIds.put(R.id.rank_item_avatar_iv, 7);
        sViewsWithIds.put(R.id.rank_item_crown_iv, 8);
        sViewsWithIds.put(R.id.rank_item_order_num_tv, 9);
        sViewsWithIds.put(R.id.line_view, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RankItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the five bound views at 1 to 5, and the five id-only views
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RankItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is tracked; each cast throws
        // ClassCastException if the view in that slot has a different class.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[6]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[9]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[1]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[2]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[5]
            , (com.dalrivia.weight.StarView) bindings[3]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that located these views during mapping, so they are not matched again.
        this.mboundView0.setTag(null);
        this.rankItemStallNameTv.setTag(null);
        this.rankItemStallNumTv.setTag(null);
        this.rankItemStallTypeTv.setTag(null);
        this.rankItemStarSv.setTag(null);
        this.rankItemStarTv.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass over all views before any item is set, which shows the null-item
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because bit 0x2 alone already covers every binding in
                // this layout.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one added after the pass was scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the "item" variable
        if (11 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed with id 11.
            setItem((com.mitetix.framework.bean.MerchantMonthCountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mitetix.framework.bean.MerchantMonthCountBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item as changed for the next binding pass; requestRebind schedules
            // executeBindings rather than running it here.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 11, the item, changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set while the views are being
        // updated start a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStallName = null;
        java.lang.Float itemScore = null;
        java.lang.String itemStallNumber = null;
        com.mitetix.framework.bean.MerchantMonthCountBean item = mItem;
        java.lang.String itemStallTypeName = null;
        int itemScoreVisibility = 0;
        java.lang.String stallTypeText = null;
        java.lang.String stallNumberPrefix = null;
        java.lang.String stallNumberText = null;
        boolean hasScore = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all four values stay null: the name view gets null text and the
                // stars are hidden.
                if (item != null) {
                    itemStallName = item.getStallName();
                    itemScore = item.getScore();
                    itemStallNumber = item.getStallNumber();
                    itemStallTypeName = item.getStallTypeName();
                }

                hasScore = itemScore != null;
                // Java concatenation turns a null stall number into the word null, so a missing
                // number shows as (null); number 12 becomes (12) once the closing bracket is
                // appended below.
                stallNumberPrefix = ("(") + (itemStallNumber);
                // The fixed prefix is joined the same way, so a null type name also shows the word
                // null after the prefix.
                stallTypeText = ("\u5e97\u94fa\u7c7b\u578b\uff1a") + (itemStallTypeName);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasScore) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the star views keep their space but are hidden when there is no score
            itemScoreVisibility = ((hasScore) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                stallNumberText = stallNumberPrefix + (")");
        }
        // Runs only when bit 0x1 or 0x2 was set; a pass with neither bit leaves the views as they
        // are.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankItemStallNameTv, itemStallName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankItemStallNumTv, stallNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankItemStallTypeTv, stallTypeText);
            // Both star views share one visibility: a score of 4.5 gives VISIBLE and a null score
            // gives INVISIBLE.
            this.rankItemStarSv.setVisibility(itemScoreVisibility);
            this.rankItemStarTv.setVisibility(itemScoreVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
