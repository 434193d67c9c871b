/*
 * Fills an evaluation row from an EvaluateBean: executeBindings reads the create time, score,
 * content and nickname, then sets the date, score, text and user-name views. A missing create time
 * takes the 0x8 branch and shows an empty date. Otherwise the 0x4 branch passes the time through
 * GlobalUtils.subTime. setItem and invalidateAll set bits 0x1 and 0x2 in mDirtyFlags and request a
 * rebind, and executeBindings takes and clears those bits under the lock.
 */
package com.dalrivia.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitetix.framework.bean.EvaluateBean;
import com.mitetix.framework.utils.GlobalUtils;
import com.dalrivia.home.BR;
import com.dalrivia.home.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.StarView;
import com.google.android.flexbox.FlexboxLayout;

public class OrderEvaluationItemLayoutBindingImpl extends OrderEvaluationItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 9 hold views reached by id only. Slots 0 to 4 are the tagged views the
        // bindings write to, ten slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon_iv, 5);
        sViewsWithIds.put(R.id.merchant_name_tv, 6);
        sViewsWithIds.put(R.id.evaluation_star, 7);
        sViewsWithIds.put(R.id.evaluation_tag_layout, 8);
        sViewsWithIds.put(R.id.un_line_view, 9);
    }

    /**
     * Starts as all ones, so any check passes until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    public OrderEvaluationItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 声明所有需要绑定的数据变量
        boolean itemPickingUnUsed = false;
        String itemCreateTime = null;
        String itemScoreString = null;
        EvaluateBean Item = mItem;
        String itemContent = null;
        String itemNickName = null;
        Float itemScore = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no item every value stays null, so the views are later set to null and the date
            // takes the empty branch.
            if (Item != null) {
                // 从 Item 中提取数据
                itemCreateTime = Item.getCreateTime();
                itemScore = Item.getScore();
                itemContent = Item.getContent();
                itemNickName = Item.getNickName();
            }

            // 创建时间为空时不显示日期
            itemPickingUnUsed = TextUtils.isEmpty(itemCreateTime);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemPickingUnUsed) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if (itemScore != null) {
                // Float.toString turns 4.5f into "4.5" and 5f into "5.0". A null score leaves the
                // text null.
                itemScoreString = itemScore.toString();
            }
        }

        // 只在创建时间不为空时截取日期部分
        String subTimeCreateTime = null;
        // Runs only when a create time exists. GlobalUtils.subTime is called on it with the range
        // 0 to 10.
        if ((dirtyFlags & 0x4L) != 0) {
            subTimeCreateTime = GlobalUtils.subTime(itemCreateTime, 0, 10);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The ternary repeats the empty check, so the date view gets "" rather than null when
            // there is no create time.
            TextViewBindingAdapter.setText(this.dateTimeTv, itemPickingUnUsed ? "" : subTimeCreateTime);
            TextViewBindingAdapter.setText(this.evaluationScoreTv, itemScoreString);
            TextViewBindingAdapter.setText(this.evaluationTextTv, itemContent);
            TextViewBindingAdapter.setText(this.userNameTv, itemNickName);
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
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setItem(@Nullable EvaluateBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((EvaluateBean) variable);
            return true;
        }
        return false;
    }

    private OrderEvaluationItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NoPaddingTextView) bindings[2]  // 2: dateTimeTv
                , (NoPaddingTextView) bindings[3]  // 3: evaluationScoreTv
                , (StarView) bindings[7]           // 7: evaluationStar
                , (FlexboxLayout) bindings[8]      // 8: evaluationTagLayout
                , (TextView) bindings[4]           // 4: evaluationTextTv
                , (NoPaddingTextView) bindings[6]  // 6: merchantNameTv
                , (View) bindings[9]               // 9: unLineView
                , (ImageView) bindings[5]          // 5: userIconIv
                , (NoPaddingTextView) bindings[1]  // 1: userNameTv
                );

        // 初始化所有的 View 引用
        this.dateTimeTv.setTag(null);
        this.evaluationScoreTv.setTag(null);
        this.evaluationTextTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userNameTv.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. If no item has been set by then, the text views get null
        // and the date gets an empty string.
        invalidateAll();
    }
}
