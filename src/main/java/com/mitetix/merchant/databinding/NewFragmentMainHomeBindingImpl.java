/*
 * Connects the home-screen layout to its four variables and to twelve tap targets. Each setter
 * stores a value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * those bits and updates only the views whose inputs changed: the user name into nameTv, the
 * market name into marketTv and the dot flag into messageDotIv's visibility. Taps go through
 * listener objects that carry a numeric id back to _internalCallbackOnClick, which reads the
 * current fragment and calls the matching fragment method. The fragment is never pushed into
 * views; it is looked up at tap time. mDirtyFlags, the state shared by the setters and the binding
 * pass, is read and written under the object's lock.
 */
package com.mitetix.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetix.merchant.R;

/**
 * Implements the callback Listener so that every listener built in the constructor can route its
 * click back here with its own id.
 */
public class NewFragmentMainHomeBindingImpl extends NewFragmentMainHomeBinding implements com.mitetix.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 35 of the bindings array. Views in slots 0 to 15 are found by
     * their binding tags instead, which is why only those have their tags cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 16);
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.nsv, 18);
        sViewsWithIds.put(R.id.income_title_tv, 19);
        sViewsWithIds.put(R.id.eye_iv, 20);
        sViewsWithIds.put(R.id.money_tv, 21);
        sViewsWithIds.put(R.id.money_unit_tv, 22);
        sViewsWithIds.put(R.id.total_tv_title, 23);
        sViewsWithIds.put(R.id.total_tv, 24);
        sViewsWithIds.put(R.id.today_tv_title, 25);
        sViewsWithIds.put(R.id.today_tv, 26);
        sViewsWithIds.put(R.id.withdraw_cv, 27);
        sViewsWithIds.put(R.id.recharge_cv, 28);
        sViewsWithIds.put(R.id.newest_msg_cv, 29);
        sViewsWithIds.put(R.id.function_rv, 30);
        sViewsWithIds.put(R.id.date_title, 31);
        sViewsWithIds.put(R.id.date_tv, 32);
        sViewsWithIds.put(R.id.income_bar_chat, 33);
        sViewsWithIds.put(R.id.banner_cv, 34);
        sViewsWithIds.put(R.id.guide_ViewPager, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRechargeClickListener;
    @Nullable
    private final android.view.View.OnClickListener mTodayOrderClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNameClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNewestMsgClickListener;
    @Nullable
    private final android.view.View.OnClickListener mIncomeClickListener;
    @Nullable
    private final android.view.View.OnClickListener mMsgClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAvatarClickListener;
    @Nullable
    private final android.view.View.OnClickListener mEyeClickListener;
    @Nullable
    private final android.view.View.OnClickListener mQrClickListener;
    @Nullable
    private final android.view.View.OnClickListener mWithdrawClickListener;
    @Nullable
    private final android.view.View.OnClickListener mOrderClickListener;
    @Nullable
    private final android.view.View.OnClickListener mRewardClickListener;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): userName
        flag 2 (0x4L): marketName
        flag 3 (0x8L): dotVisible
        flag 4 (0x10L): null
        flag 5 (0x20L): dotVisible is false
        flag 6 (0x40L): dotVisible is true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when the layout is inflated. mapBindings walks root and fills a 36-slot
     * array: index 0 is the root, 1 to 15 are the tagged views and 16 to 35 are the ids listed in
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public NewFragmentMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private NewFragmentMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked. Each cast must match
        // the view type at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.dalrivia.banner.view.BannerView) bindings[35]
            , (com.github.mikephil.charting.charts.BarChart) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.dalrivia.weight.NumberTextView) bindings[21]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dalrivia.weight.NumberTextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.dalrivia.weight.NumberTextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag on each tagged view once it has been found; views located by id are left
        // alone.
        this.cvIncomeLayout.setTag(null);
        this.eyeCv.setTag(null);
        this.marketTv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageDotIv.setTag(null);
        this.msgCv.setTag(null);
        this.nameLayout.setTag(null);
        this.nameTv.setTag(null);
        this.newestMsgTv.setTag(null);
        this.orderTv.setTag(null);
        this.qrCv.setTag(null);
        this.rechargeTv.setTag(null);
        this.rewardTv.setTag(null);
        this.todayOrderTv.setTag(null);
        this.userAvatarIv.setTag(null);
        this.withdrawTv.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view finds the
        // existing instance.
        setRootTag(root);
        // listeners
        mRechargeClickListener = new com.mitetix.merchant.generated.callback.OnClickListener(this, 11);
        // Each listener wraps this binding with a fixed id from 1 to 12, and the id, not the
        // field, picks the branch in _internalCallbackOnClick. For example, mRechargeClickListener
        // carries 11, which leads to openUrl("/home/recharge").
        mTodayOrderClickListener = new com.mitetix.merchant.generated.callback.OnClickListener(this, 7);
        mNameClickListener = new com.mitetix.merchant.generated.callback.OnClickListener(this, 2);
        mNewestMsgClickListener = new com.mitetix.merchant.generated.callback.OnClickListener(this, 12);
        mIncomeClickListener = new com.mitetix.merchant.generated.callback.OnClickListener(this, 8);
        mMsgClickListener = new com.mitetix.merchant.generated.callback.OnClickListener(this, 5);
        mAvatarClickListener = new com.mitetix.merchant.generated.callback.OnClickListener(this, 1);
        mEyeClickListener = new com.mitetix.merchant.generated.callback.OnClickListener(this, 9);
        mQrClickListener = new com.mitetix.merchant.generated.callback.OnClickListener(this, 4);
        mWithdrawClickListener = new com.mitetix.merchant.generated.callback.OnClickListener(this, 10);
        mOrderClickListener = new com.mitetix.merchant.generated.callback.OnClickListener(this, 6);
        mRewardClickListener = new com.mitetix.merchant.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first pass, which attaches every click listener
        // and fills the texts. Until that pass runs, the views show only what the layout declares.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, the catch-all bit of the flag mapping. Every mask tested in
     * executeBindings includes 0x10, so the next pass refreshes all of them. Before the
     * constructor calls this, mDirtyFlags starts at -1, with every bit set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings, which resets the flags to
     * 0.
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
     * Sends a variable to its typed setter by id; these ids match the ones each setter gives to
     * notifyPropertyChanged. An unknown id changes nothing and returns false. A value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setFragment((com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment) variable);
        }
        else if (29 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setMarketName((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setDotVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and marks bit 0x1, but no mask in executeBindings tests 0x1, so no view
     * changes. The new fragment takes effect on the next tap, because the callbacks read mFragment
     * at that moment.
     */
    @Override
    public void setFragment(@Nullable com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Marks 0x2, which only the 0x12 mask picks up, so a new name rewrites nameTv and nothing
     * else. The field is written before the flag, so the rebind sees the new value.
     */
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Marks 0x4, which only the 0x14 mask in executeBindings reads, so only marketTv's text is
     * updated.
     */
    @Override
    public void setMarketName(@Nullable java.lang.String MarketName) {
        this.mMarketName = MarketName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Marks 0x8, which the 0x18 masks use to recompute the dot's visibility and apply it.
     */
    @Override
    public void setDotVisible(@Nullable java.lang.Boolean DotVisible) {
        this.mDotVisible = DotVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * With zero local fields registered there is nothing to observe, so no field change ever marks
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on each tap with the id that the tapped view's listener was built with. Ids 1 and 2
     * both open user info, and ids 5 and 12 both open /user/message, so two views can lead to the
     * same screen.
     */
    @Override
    public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // fragment
                com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // mFragment is first copied into a local and checked for null, so taps made before
                // setFragment, or after the fragment is set to null, are ignored. Once copied, the
                // reference cannot change between the check and the call.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openUserInfo();
                }
                break;
            }
            case 12: {
                // fragment
                com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openUrl("/user/message");
                }
                break;
            }
            case 8: {
                // fragment
                com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openWallet();
                }
                break;
            }
            case 5: {
                // fragment
                com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openUrl("/user/message");
                }
                break;
            }
            case 1: {
                // fragment
                com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openUserInfo();
                }
                break;
            }
            // Id 9 belongs to the eye card. The toggle lives in the fragment, and this binding
            // keeps no state about whether the amount is shown.
            case 9: {
                // fragment
                com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.toggleAmountVisibility();
                }
                break;
            }
            case 4: {
                // fragment
                com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openMainMenu();
                }
                break;
            }
            // Id 10 comes from mWithdrawClickListener, which is attached to withdrawTv, so tapping
            // that text opens /home/withdraw. withdrawCv gets no listener here.
            case 10: {
                // fragment
                com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openUrl("/home/withdraw");
                }
                break;
            }
            case 6: {
                // fragment
                com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openUrl("/home/order");
                }
                break;
            }
            // Id 11 is the recharge text, rechargeTv. rechargeCv itself gets no listener in this
            // binding.
            case 11: {
                // fragment
                com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openUrl("/home/recharge");
                }
                break;
            }
            case 7: {
                // fragment
                com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openOrderList();
                }
                break;
            }
            case 3: {
                // fragment
                com.mitetix.merchant.mvp.ui.main.fragment.MainHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openUrl("/home/rewardPromotion");
                }
                break;
            }
        }
    }

    /**
     * Takes a snapshot of the dirty bits and clears them inside the lock. A setter that runs
     * during this pass then sets a fresh bit and causes another pass instead of being lost. The
     * variables are read afterwards, outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        java.lang.String marketName = mMarketName;
        java.lang.Boolean dotVisible = mDotVisible;
        // Stays at its initial 0 when the dot bits are clean; it is applied only under the same
        // 0x18 test, so that 0 never reaches the view.
        int dotVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null flag takes the same branch as
            // false.
            boolean dotVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dotVisible);
            // Records in the local copy which branch was taken: 0x40 for true and 0x20 for false,
            // following the flag mapping.
            if ((dirtyFlags & 0x18L) != 0) {
                if (dotVisibleUnboxed) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // the message dot is hidden unless dotVisible is true
            dotVisibleViewVISIBLEViewGONE = dotVisibleUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only invalidateAll sets 0x10, so listeners are attached on the first pass and after a
        // full invalidation, not on an ordinary setter call. For example, right after the
        // constructor the flags are exactly 0x10, and every block below runs because each mask
        // includes 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cvIncomeLayout.setOnClickListener(mIncomeClickListener);
            this.eyeCv.setOnClickListener(mEyeClickListener);
            this.msgCv.setOnClickListener(mMsgClickListener);
            this.nameLayout.setOnClickListener(mNameClickListener);
            this.newestMsgTv.setOnClickListener(mNewestMsgClickListener);
            this.orderTv.setOnClickListener(mOrderClickListener);
            this.qrCv.setOnClickListener(mQrClickListener);
            this.rechargeTv.setOnClickListener(mRechargeClickListener);
            this.rewardTv.setOnClickListener(mRewardClickListener);
            this.todayOrderTv.setOnClickListener(mTodayOrderClickListener);
            this.userAvatarIv.setOnClickListener(mAvatarClickListener);
            this.withdrawTv.setOnClickListener(mWithdrawClickListener);
        }
        // 0x14 combines the market-name bit with the full-refresh bit. After setMarketName the
        // flags are 0x4, which reaches only this text block.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketTv, marketName);
        }
        // Applies the visibility computed above; the shared 0x18 test means the value was computed
        // in this same pass.
        if ((dirtyFlags & 0x18L) != 0) {
            this.messageDotIv.setVisibility(dotVisibleViewVISIBLEViewGONE);
        }
        // 0x12 covers the user-name bit and the full refresh, so nameTv is rewritten only when the
        // name changed or everything was invalidated.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, userName);
        }
    }
}
