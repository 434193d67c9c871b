/*
 * Binds a MerchantMessageBean to a swipeable notice row. setItem stores the bean, sets dirty flag
 * 0x1 and requests a rebind; executeBindings then reads isRead, title and content. It shows hotIv
 * only when isRead unboxes to 0, writes title and content text, and passes the status icon plus
 * the whole bean to NoticeStatus.noticeStatus. The constructor resolves nine binding slots, with
 * the root SwipeItemLayout at 0, and ends with invalidateAll so a first pass runs before any item
 * is set. mDirtyFlags is guarded by the instance lock and records which inputs changed since the
 * last pass.
 */
package com.dalrivia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivia.user.BR;
import com.dalrivia.user.R;

public class NoticeItemLayoutBindingImpl extends NoticeItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These four views are found by id only and take slots 5 to 8; slots 1 to 4 hold the status
    // icon, title, hot icon and info views.
    sViewsWithIds.put(R.id.message_layout, 5);
    sViewsWithIds.put(R.id.ll_title, 6);
    sViewsWithIds.put(R.id.message_date_tv, 7);
    sViewsWithIds.put(R.id.delete, 8);
  }
  @NonNull
  private final com.dalrivia.weight.SwipeItemLayout mboundView0;

  public NoticeItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus eight child views, matching the highest slot index 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private NoticeItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.dalrivia.weight.NoPaddingTextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared only on the root and the four expression-bound views.
    this.hotIv.setTag(null);
    this.mboundView0 = (com.dalrivia.weight.SwipeItemLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.messageInfoTv.setTag(null);
    this.messageStatusIv.setTag(null);
    this.messageTitleTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, so pending bits collapse to 0x2, which still passes the 0x3
        // test.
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
    boolean variableSet = true;
    // Only BR.item is recognised and other ids return false. A value that is not a
    // MerchantMessageBean makes the cast throw ClassCastException.
    if (BR.item == variableId) {
      setItem((com.mitetix.framework.bean.MerchantMessageBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.mitetix.framework.bean.MerchantMessageBean Item) {
    this.mItem = Item;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemContent = null;
    // Read once into a local so the whole pass works on one bean.
    com.mitetix.framework.bean.MerchantMessageBean item = mItem;
    java.lang.Integer itemIsRead = null;
    int itemIsReadInt1 = 0;
    boolean itemUnread = false;
    java.lang.String itemTitle = null;
    int hotIvVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // For a null item, isRead, title and content all stay null.
        if (item != null) {
          // read item.isRead
          itemIsRead = item.getIsRead();
          // read item.title
          itemTitle = item.getTitle();
          // read item.content
          itemContent = item.getContent();
        }


        // read ViewDataBinding.safeUnbox(item.isRead)
        itemIsReadInt1 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsRead);
        // read (ViewDataBinding.safeUnbox(item.isRead) == 0)
        itemUnread = (itemIsReadInt1) == (0);
      if((dirtyFlags & 0x3L) != 0) {
        if(itemUnread) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read (ViewDataBinding.safeUnbox(item.isRead) == 0) ? View.VISIBLE : View.GONE
        hotIvVisibility = ((itemUnread) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.hotIv.setVisibility(hotIvVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInfoTv, itemContent);
      // Receives the bean itself, possibly null, and runs on every pass where the item or
      // catch-all flag is set.
      com.dalrivia.user.adapter.NoticeStatus.noticeStatus(this.messageStatusIv, item);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitleTv, itemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.isRead != 0, hot icon gone
      flag 3 (0x8L): item.isRead == 0, hot icon visible
    flag mapping end
  */
}
