/*
 * Fills the rank screen's text views from eight String values. The constructor resolves the whole
 * view tree into one array, hands 24 child views to the superclass and keeps the RelativeLayout
 * root itself. Each setter stores its value, sets its own bit in mDirtyFlags under the object
 * lock, notifies property listeners and asks for a rebind. executeBindings later takes and clears
 * all the bits and calls TextViewBindingAdapter.setText only for views whose own bit, or the
 * shared 0x100 bit, is set. After construction, no view that isn't fed by a variable is touched
 * here again.
 */
package com.mitetix.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.merchant.R;

public class FragmentRankHomeBindingImpl extends FragmentRankHomeBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array for the 16 views reached by id, slots 9
        // to 24. Slots 0 to 8 are not listed; they hold the root and the eight text views that
        // executeBindings writes, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.month_hint_cv, 11);
        sViewsWithIds.put(R.id.rank_month_select_cv, 12);
        sViewsWithIds.put(R.id.ll_info, 13);
        sViewsWithIds.put(R.id.sales_rank_ll, 14);
        sViewsWithIds.put(R.id.sales_rank_cl, 15);
        sViewsWithIds.put(R.id.sales_rank_title_tv, 16);
        sViewsWithIds.put(R.id.evaluation_rank_ll, 17);
        sViewsWithIds.put(R.id.evaluation_rank_cl, 18);
        sViewsWithIds.put(R.id.evaluation_rank_title_tv, 19);
        sViewsWithIds.put(R.id.rank_score_ll, 20);
        sViewsWithIds.put(R.id.comprehensive_rank_ll, 21);
        sViewsWithIds.put(R.id.comprehensive_rank_cl, 22);
        sViewsWithIds.put(R.id.comprehensive_rank_title_tv, 23);
        sViewsWithIds.put(R.id.rank_rv, 24);
    }
    /**
     * The root view from slot 0. It is cast to RelativeLayout, so a root of any other type makes
     * construction throw ClassCastException.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentRankHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 25 slots, one for each view the binding
        // keeps; the private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRankHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, then the views in superclass parameter order. Each index
        // must match the slot the view walk assigned, or a cast fails or the wrong view lands in a
        // field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[23]
            , (com.dalrivia.weight.NumberTextView) bindings[8]
            , (com.dalrivia.weight.NumberTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.dalrivia.weight.NumberTextView) bindings[6]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dalrivia.weight.NumberTextView) bindings[5]
            , (com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.dalrivia.weight.NumberTextView) bindings[4]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (com.dalrivia.weight.NumberTextView) bindings[3]
            );
        // Clears the tags of the nine views in slots 0 to 8, which are the ones absent from
        // sViewsWithIds, after mapBindings has already located them.
        this.comprehensiveScoreRankNumTv.setTag(null);
        this.comprehensiveScoreTv.setTag(null);
        this.evaluationRankNumTv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthHintTv.setTag(null);
        this.rankMonthSelectTv.setTag(null);
        this.rankScoreTv.setTag(null);
        this.salesRankNumTv.setTag(null);
        this.totalAmountTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes all eight text views,
        // including those whose variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending per-variable bits are dropped. Nothing is lost,
        // because 0x100 is part of every mask in executeBindings; this also replaces the field's
        // all-ones initial value.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings, so pending work is just a nonzero dirty mask, read under the same
        // lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids are the ones each setter passes to notifyPropertyChanged
        boolean variableSet = true;
        // Each listed id routes to one setter and returns true; any other id returns false and
        // changes nothing. A value that is not a String fails the cast with ClassCastException,
        // while null passes through.
        if (28 == variableId) {
            setTotalAmount((String) variable);
        }
        else if (6 == variableId) {
            setComprehensiveScore((String) variable);
        }
        else if (23 == variableId) {
            setRankScore((String) variable);
        }
        else if (13 == variableId) {
            setMonthHint((String) variable);
        }
        else if (22 == variableId) {
            setRankMonthSelect((String) variable);
        }
        else if (7 == variableId) {
            setComprehensiveScoreRankNum((String) variable);
        }
        else if (9 == variableId) {
            setEvaluationRankNum((String) variable);
        }
        else if (24 == variableId) {
            setSalesRankNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalAmount(@Nullable String TotalAmount) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 also sees this
        // value. This setter has no equality check: setting the same string twice still marks it
        // dirty and schedules another rebind.
        this.mTotalAmount = TotalAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setComprehensiveScore(@Nullable String ComprehensiveScore) {
        this.mComprehensiveScore = ComprehensiveScore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setRankScore(@Nullable String RankScore) {
        this.mRankScore = RankScore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setMonthHint(@Nullable String MonthHint) {
        this.mMonthHint = MonthHint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setRankMonthSelect(@Nullable String RankMonthSelect) {
        this.mRankMonthSelect = RankMonthSelect;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setComprehensiveScoreRankNum(@Nullable String ComprehensiveScoreRankNum) {
        this.mComprehensiveScoreRankNum = ComprehensiveScoreRankNum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setEvaluationRankNum(@Nullable String EvaluationRankNum) {
        this.mEvaluationRankNum = EvaluationRankNum;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSalesRankNum(@Nullable String SalesRankNum) {
        this.mSalesRankNum = SalesRankNum;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false on every call: the binding was built with zero local observable fields, so
        // no field change can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step. A setter that runs after this point
        // sets fresh bits and calls requestRebind again, so its change is picked up by a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags were taken, so a newer value may be written during
        // this pass; its own bit still causes a later pass.
        java.lang.String totalAmount = mTotalAmount;
        java.lang.String comprehensiveScore = mComprehensiveScore;
        java.lang.String rankScore = mRankScore;
        java.lang.String monthHint = mMonthHint;
        java.lang.String rankMonthSelect = mRankMonthSelect;
        java.lang.String comprehensiveScoreRankNum = mComprehensiveScoreRankNum;
        java.lang.String evaluationRankNum = mEvaluationRankNum;
        java.lang.String salesRankNum = mSalesRankNum;

        // Each mask joins one variable's bit with 0x100. For example, after setRankScore alone,
        // dirtyFlags is 0x4, so only 0x4 & 0x104 is nonzero and only rankScoreTv is written. After
        // invalidateAll, dirtyFlags is 0x100 and all eight masks match.
        long branchDirtyFlags = dirtyFlags & 0x101L;
        long branch1DirtyFlags = dirtyFlags & 0x102L;
        long branch2DirtyFlags = dirtyFlags & 0x104L;
        long branch3DirtyFlags = dirtyFlags & 0x108L;
        long branch4DirtyFlags = dirtyFlags & 0x110L;
        long branch5DirtyFlags = dirtyFlags & 0x140L;
        long branch6DirtyFlags = dirtyFlags & 0x180L;
        long branch7DirtyFlags = dirtyFlags & 0x120L;
        if ((branch7DirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comprehensiveScoreRankNumTv, comprehensiveScoreRankNum);
        }
        if ((branch1DirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comprehensiveScoreTv, comprehensiveScore);
        }
        if ((branch5DirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluationRankNumTv, evaluationRankNum);
        }
        if ((branch3DirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthHintTv, monthHint);
        }
        if ((branch4DirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankMonthSelectTv, rankMonthSelect);
        }
        if ((branch2DirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankScoreTv, rankScore);
        }
        if ((branch6DirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesRankNumTv, salesRankNum);
        }
        if ((branchDirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountTv, totalAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalAmount
        flag 1 (0x2L): comprehensiveScore
        flag 2 (0x4L): rankScore
        flag 3 (0x8L): monthHint
        flag 4 (0x10L): rankMonthSelect
        flag 5 (0x20L): comprehensiveScoreRankNum
        flag 6 (0x40L): evaluationRankNum
        flag 7 (0x80L): salesRankNum
        flag 8 (0x100L): null
    flag mapping end*/
}
