/*
 * Renders a SystemMessage into a message row. It shows the hot marker depending on the read state
 * and writes the trimmed title. The constructor maps eight view slots, clears the layout's binding
 * tags and invalidates so the first pass draws the row. setItem sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and then updates the marker
 * visibility and the title text. Only the hot icon and the title depend on the item; the other
 * views are just held for callers.
 */
package com.dalrivia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitetix.framework.db.table.SystemMessage;
import com.dalrivia.user.BR;
import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;

public class MessageItemLayoutBindingImpl extends MessageItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The id-only views take slots 3–7, while the root and the two bound
        // views use tag slots 0–2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_status_cv, 3);
        sViewsWithIds.put(R.id.message_status_iv, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.message_date_tv, 6);
        sViewsWithIds.put(R.id.message_info_tv, 7);
    }

    public MessageItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7, where the highest is message_info_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // messageLayout is slot 0, the root itself, so the base class exposes the root as a named
        // field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (NoPaddingTextView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // Removes the layout-supplied binding tags from the views that carry data.
        this.hotIv.setTag(null);
        this.messageLayout.setTag(null);
        this.messageTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which passes the 0x3 check and forces a full
                // redraw even when no item is set.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.item, so the caller knows the variable is not
        // handled here.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SystemMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SystemMessage Item) {
        this.mItem = Item;
        // The bit is set after mItem is assigned, so the pending rebind sees the new message.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so changes made during binding mark a new pass
        // instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SystemMessage Item = mItem;
        int hotIvVisibility = 0;
        String messageTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                int itemIsRead = 0;
                String itemTitle = null;

                // A null item keeps itemIsRead at 0 and the title null. The marker therefore shows
                // and the title becomes empty.
                if (Item != null) {
                    itemIsRead = Item.isRead();
                    itemTitle = Item.getTitle();
                }
                // the hot marker is shown only for unread messages
                hotIvVisibility = itemIsRead == 0 ? View.VISIBLE : View.GONE;
                // Null becomes an empty string, and otherwise surrounding whitespace is dropped: "
                // Notice " becomes "Notice".
                messageTitleText = itemTitle == null ? "" : itemTitle.trim();
        }
        // Views are touched only when flag 0x1 or 0x2 was set. Otherwise they keep their last
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            this.hotIv.setVisibility(hotIvVisibility);
            TextViewBindingAdapter.setText(this.messageTitleTv, messageTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
