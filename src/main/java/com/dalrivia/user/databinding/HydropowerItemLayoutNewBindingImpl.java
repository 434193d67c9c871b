/*
 * Fills one list row from a HydroPowerBean: ten text views show the bean's title, readings and
 * amounts, each with its unit suffix. The constructor lets mapBindings place the inflated views
 * into a 32-slot array, passes those views to the base class, and marks the row dirty so the first
 * pass writes every field. setItem (or setVariable with BR.item) stores the bean, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings later reads and clears the dirty bits under the lock,
 * builds the strings and writes them to the views. No observable fields are tracked, so the row
 * only refreshes when a bean is set again.
 */
package com.dalrivia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitetix.framework.bean.HydroPowerBean;
import com.mitetix.framework.utils.GlobalUtils;
import com.dalrivia.user.BR;
import com.dalrivia.user.R;
import com.dalrivia.weight.NumberTextView;

public class HydropowerItemLayoutNewBindingImpl extends HydropowerItemLayoutNewBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only have an id get fixed slots 11–31. The ten data-bound views and the root
        // get slots 0–10 from the tags the layout placed on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_tv, 11);
        sViewsWithIds.put(R.id.total_lable_tv, 12);
        sViewsWithIds.put(R.id.amount_ll, 13);
        sViewsWithIds.put(R.id.amount_unit_tv, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.start_time_tv, 16);
        sViewsWithIds.put(R.id.start_time_value_tv, 17);
        sViewsWithIds.put(R.id.last_power_quantity_tv, 18);
        sViewsWithIds.put(R.id.last_water_quantity_tv, 19);
        sViewsWithIds.put(R.id.power_quantity_tv, 20);
        sViewsWithIds.put(R.id.water_quantity_tv, 21);
        sViewsWithIds.put(R.id.tatol_power_quantity_tv, 22);
        sViewsWithIds.put(R.id.tatol_water_quantity_tv, 23);
        sViewsWithIds.put(R.id.power_price_tv, 24);
        sViewsWithIds.put(R.id.power_price_value_tv, 25);
        sViewsWithIds.put(R.id.water_price_tv, 26);
        sViewsWithIds.put(R.id.water_price_value_tv, 27);
        sViewsWithIds.put(R.id.power_total_cost_tv, 28);
        sViewsWithIds.put(R.id.water_total_cost_tv, 29);
        sViewsWithIds.put(R.id.line1, 30);
        sViewsWithIds.put(R.id.to_pay_tv, 31);
    }
    /**
     * The root ConstraintLayout (slot 0). It is kept here only so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public HydropowerItemLayoutNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 32 must cover the highest slot index, 31 (to_pay_tv). Adding a view to the
        // layout means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private HydropowerItemLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parameter order of the abstract base constructor one for one.
        // The 0 means no observable local fields are watched, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (NumberTextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (View) bindings[30]
            , (View) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[28]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[31]
            , (NumberTextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[29]
            , (TextView) bindings[10]
            );
        // Clears the binding tags the layout left on the bound views, so the tags don't stay
        // behind once the views are mapped.
        this.lastPowerQuantityValueTv.setTag(null);
        this.lastWaterQuantityValueTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthTv.setTag(null);
        this.powerQuantityValueTv.setTag(null);
        this.powerTotalCostValueTv.setTag(null);
        this.tatolPowerQuantityValueTv.setTag(null);
        this.tatolWaterQuantityValueTv.setTag(null);
        this.totalCostTv.setTag(null);
        this.waterQuantityValueTv.setTag(null);
        this.waterTotalCostValueTv.setTag(null);
        // Tags the root with this binding so that the same view can later be resolved back to this
        // instance.
        setRootTag(root);
        // Without this the views would stay empty until setItem ran. Setting bit 0x2 alone is
        // enough to pass the 0x3 mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them: any pending 0x1 is dropped, but 0x2
                // alone still makes every view rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, meaning executeBindings has not yet run since the
            // last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is recognised. Any other id leaves the binding untouched and returns false,
        // so callers can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((HydroPowerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HydroPowerBean Item) {
        // The field is assigned before the dirty bit is set, so a rebind triggered by this call
        // reads the new bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is ever registered, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock. A setItem arriving during the
        // binding pass therefore sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HydroPowerBean Item = mItem;
        String thisDurationWaterText = null;
        String usedWaterNumText = null;
        String thisDurationElectricText = null;
        String totalAmountText = null;
        String usedElectricNumText = null;
        String lastDurationElectricText = null;
        String itemTitle = null;
        String lastDurationWaterText = null;
        String electricTotalAmountText = null;
        String waterTotalAmountText = null;

        // Bit 0x1 (new item) or 0x2 (full invalidate) both lead to recomputing all ten strings.
        if ((dirtyFlags & 0x3L) != 0) {
                Object thisDurationWater = null;
                Double usedWaterNum = null;
                Double thisDurationElectric = null;
                Double waterTotalAmount = null;
                Double totalAmount = null;
                Double usedElectricNum = null;
                Double electricTotalAmount = null;
                Double lastDurationElectric = null;
                Double lastDurationWater = null;

                // With a null bean every value stays null and the title stays null.
                if (Item != null) {
                    thisDurationWater = Item.getThisDurationWater();
                    usedWaterNum = Item.getUsedWaterNum();
                    thisDurationElectric = Item.getThisDurationElectric();
                    waterTotalAmount = Item.getWaterTotalAmount();
                    totalAmount = Item.getTotalAmount();
                    usedElectricNum = Item.getUsedElectricNum();
                    electricTotalAmount = Item.getElectricTotalAmount();
                    lastDurationElectric = Item.getLastDurationElectric();
                    itemTitle = Item.getTitle();
                    lastDurationWater = Item.getLastDurationWater();
                }

                // Quantities are joined to their unit by plain string concatenation, so 12.5
                // yields "12.5吨". Money amounts go through GlobalUtils.doubleToString first.
                thisDurationWaterText = thisDurationWater + "吨";
                usedWaterNumText = usedWaterNum + "吨";
                thisDurationElectricText = thisDurationElectric + "度";
                String waterTotalAmountValue = GlobalUtils.doubleToString(waterTotalAmount);
                // The overall total is formatted but gets no unit suffix, unlike the per-item
                // amounts at 206–207.
                totalAmountText = GlobalUtils.doubleToString(totalAmount);
                usedElectricNumText = usedElectricNum + "度";
                String electricTotalAmountValue = GlobalUtils.doubleToString(electricTotalAmount);
                lastDurationElectricText = lastDurationElectric + "度";
                lastDurationWaterText = lastDurationWater + "吨";
                // The formatted water amount gets the 元 suffix appended after formatting.
                waterTotalAmountText = waterTotalAmountValue + "元";
                electricTotalAmountText = electricTotalAmountValue + "元";
        }
        // Writes to the views only when the strings were recomputed in the block above. Otherwise
        // they keep what they already show.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.lastPowerQuantityValueTv, lastDurationElectricText);
            TextViewBindingAdapter.setText(this.lastWaterQuantityValueTv, lastDurationWaterText);
            TextViewBindingAdapter.setText(this.monthTv, itemTitle);
            TextViewBindingAdapter.setText(this.powerQuantityValueTv, thisDurationElectricText);
            TextViewBindingAdapter.setText(this.powerTotalCostValueTv, electricTotalAmountText);
            TextViewBindingAdapter.setText(this.tatolPowerQuantityValueTv, usedElectricNumText);
            TextViewBindingAdapter.setText(this.tatolWaterQuantityValueTv, usedWaterNumText);
            TextViewBindingAdapter.setText(this.totalCostTv, totalAmountText);
            TextViewBindingAdapter.setText(this.waterQuantityValueTv, thisDurationWaterText);
            TextViewBindingAdapter.setText(this.waterTotalCostValueTv, waterTotalAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
