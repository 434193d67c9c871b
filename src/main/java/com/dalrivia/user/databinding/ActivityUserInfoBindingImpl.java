/*
 * Binds a MerchantBean and a showBottom flag to the views of the user info screen. The constructor
 * collects the layout's views into a 37-slot array, hands them to the base binding and marks
 * everything dirty. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings later reads and clears the bits under a lock and updates only the views whose
 * inputs changed. The bean fills seven text views, with phone and ID card number first passed
 * through GlobalUtils, and showBottom switches three stall views between VISIBLE and GONE.
 */
package com.dalrivia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrivia.user.BR;
import com.dalrivia.user.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views without expressions to array slots 11 to 36; the root and the
        // views that carry expressions, whose tags the constructor clears, take slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_include, 11);
        sViewsWithIds.put(R.id.merchant_name_bg_view, 12);
        sViewsWithIds.put(R.id.merchant_apply_status_tv, 13);
        sViewsWithIds.put(R.id.user_info_bg_view, 14);
        sViewsWithIds.put(R.id.user_name_title_tv, 15);
        sViewsWithIds.put(R.id.user_card_id_title_tv, 16);
        sViewsWithIds.put(R.id.user_avatar_title_tv, 17);
        sViewsWithIds.put(R.id.user_avatar_value_tv, 18);
        sViewsWithIds.put(R.id.user_phone_title_tv, 19);
        sViewsWithIds.put(R.id.market_name_title_tv, 20);
        sViewsWithIds.put(R.id.stall_name_title_tv, 21);
        sViewsWithIds.put(R.id.server_price_title_tv, 22);
        sViewsWithIds.put(R.id.my_card_title_tv, 23);
        sViewsWithIds.put(R.id.user_card_photo_bg_view, 24);
        sViewsWithIds.put(R.id.user_health_cert_tv, 25);
        sViewsWithIds.put(R.id.user_health_cert_iv, 26);
        sViewsWithIds.put(R.id.user_driver_cert_tv, 27);
        sViewsWithIds.put(R.id.user_driver_1_iv, 28);
        sViewsWithIds.put(R.id.user_travel_cert_tv, 29);
        sViewsWithIds.put(R.id.user_travel_iv, 30);
        sViewsWithIds.put(R.id.user_credit_report_tv, 31);
        sViewsWithIds.put(R.id.user_credit_report_iv, 32);
        sViewsWithIds.put(R.id.user_business_cert_iv, 33);
        sViewsWithIds.put(R.id.user_business_cert_tv, 34);
        sViewsWithIds.put(R.id.id_card_front_photo_iv, 35);
        sViewsWithIds.put(R.id.id_card_back_photo_iv, 36);
    }
    /**
     * Kept here from slot 0 rather than passed to the superclass, so it can be re-tagged below.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size, one more than the highest slot 36 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding that no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast reads a fixed slot in the order the
        // superclass constructor expects, so a view whose type changes in the layout fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (com.mitetix.framework.weight.TitleRelative) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[24]
            , (com.dalrivia.weight.RadiusImageView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.dalrivia.weight.RadiusImageView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.dalrivia.weight.RadiusImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (com.dalrivia.weight.RadiusImageView) bindings[30]
            );
        // These views and the root are exactly the expression-bearing slots 0 to 10; their tags
        // are cleared once the array is built, and setRootTag then ties the root to this binding.
        this.marketNameValueTv.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.merchantNameTv.setTag(null);
        this.myStallTitleTv.setTag(null);
        this.serverPriceValueTv.setTag(null);
        this.stallImageBgView.setTag(null);
        this.stallImageRv.setTag(null);
        this.stallNameValueTv.setTag(null);
        this.userCardIdValueTv.setTag(null);
        this.userNameValueTv.setTag(null);
        this.userPhoneValueTv.setTag(null);
        setRootTag(root);
        // Forces a first pass that applies both variables even if neither setter is ever called,
        // so a never-set showBottom hides the stall views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x4 falls inside both the 0x5
                // and 0x6 masks, so every branch of executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the field starts with all bits
            // set, so this is true even before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showBottom == variableId) {
            setShowBottom((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.mitetix.framework.bean.MerchantBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBottom(@Nullable java.lang.Boolean ShowBottom) {
        // The value is written outside the lock and only the dirty bit inside it; executeBindings
        // reads mShowBottom after taking its snapshot of the bits.
        this.mShowBottom = ShowBottom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showBottom);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.mitetix.framework.bean.MerchantBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Snapshot and clear in one locked step, so a setter that runs during binding sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanUserPhone = null;
        java.lang.String othersMarketName = null;
        java.lang.Boolean showBottom = mShowBottom;
        java.lang.String beanMarketName = null;
        java.lang.String beanProportionJavaLangString = null;
        com.mitetix.framework.bean.MerchantBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanIdCardNo = null;
        int showBottomViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBottom = false;
        boolean beanProportionJavaLangObjectNull1 = false;
        java.lang.Double beanProportion = null;
        java.lang.String beanUserName = null;

        // 0x5 is the showBottom bit or the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {
            // read showBottom
            androidxDatabindingViewDataBindingSafeUnboxShowBottom = androidx.databinding.ViewDataBinding.safeUnbox(showBottom);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowBottom) {
                        // Bits 0x10 and 0x8 only record which branch was taken; nothing later in
                        // this method reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read showBottom ? VISIBLE : GONE
            showBottomViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowBottom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is the bean bit or the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every value stays null and the service price text falls back to
                // "--%".
                if (bean != null) {
                    // read bean.userPhone
                    beanUserPhone = bean.getUserPhone();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.userName
                    beanUserName = bean.getUserName();
                    // read bean.idCardNo
                    beanIdCardNo = bean.getIdCardNo();
                    // read bean.proportion
                    beanProportion = bean.getProportion();
                    // read bean.marketName
                    beanMarketName = bean.getMarketName();
                }


                // read GlobalUtils.telData(bean.userPhone)
                beanUserPhone = com.mitetix.framework.utils.GlobalUtils.telData(beanUserPhone);
                // read GlobalUtils.idCardData(bean.idCardNo)
                beanIdCardNo = com.mitetix.framework.utils.GlobalUtils.idCardData(beanIdCardNo);


                // read (bean.proportion) == (null)
                beanProportionJavaLangObjectNull1 = (beanProportion) == null;
            // 0x20 marks a non-null proportion and is the only case that builds the percent string
            // below.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanProportionJavaLangObjectNull1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // String concatenation uses Double.toString, so 12.5 gives "12.5%" and 10.0 gives
                // "10.0%", not "10%".
                if (beanProportion != null) {
                    // read (bean.proportion) + ("%")
                    beanProportionJavaLangString = (beanProportion) + ("%");
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read bean.proportion == null ? ("--%") : (bean.proportion + ("%"))
                othersMarketName = ((beanProportionJavaLangObjectNull1) ? ("--%") : (beanProportionJavaLangString));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketNameValueTv, beanMarketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantNameTv, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverPriceValueTv, othersMarketName);
            // The same bean name feeds both the merchant name and the stall name views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stallNameValueTv, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCardIdValueTv, beanIdCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameValueTv, beanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhoneValueTv, beanUserPhone);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, showBottom true gives VISIBLE on all three views, and false or null
            // gives GONE.
            this.myStallTitleTv.setVisibility(showBottomViewVISIBLEViewGONE);
            this.stallImageBgView.setVisibility(showBottomViewVISIBLEViewGONE);
            this.stallImageRv.setVisibility(showBottomViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 showBottom, 0x2 bean, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
