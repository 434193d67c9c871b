/*
 * Data-binding adapter, used through the noticeStatus attribute, that picks a merchant message's
 * icon from its numeric type. When the type is null, the icon is chosen from the title instead.
 */
package com.dalrivia.user.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.mitetix.framework.bean.MerchantMessageBean
import com.mitetix.framework.bean.UnProguard
import com.dalrivia.resoures.R

object NoticeStatus : UnProguard {
    @JvmStatic
    @BindingAdapter(value = ["noticeStatus"])
    fun noticeStatus(iv: ImageView, item: MerchantMessageBean) {
        // Types 1 to 6 each have their own icon, and any other type gets the default message icon.
        if (item.type != null) {
            when (item.type) {
                1 -> {
                    iv.setImageResource(R.mipmap.ic_msg_settle_in_ok)
                }
                2 -> {
                    iv.setImageResource(R.mipmap.ic_msg_settle_in_failed)
                }
                3 -> {
                    iv.setImageResource(R.mipmap.ic_msg_warn)
                }
                4 -> {
                    iv.setImageResource(R.mipmap.ic_msg_withdraw)
                }
                5 -> {
                    iv.setImageResource(R.mipmap.ic_msg_car)
                }
                6 -> {
                    iv.setImageResource(R.mipmap.ic_msg_car_failed)
                }
                else -> {
                    iv.setImageResource(R.mipmap.ic_msg_com)
                }
            }
        } else {
            // With no type, only the two exact titles compared here get the car icon. Every other
            // title, including null, gets the default icon.
            iv.setImageResource(if (item.title == "出入凭证申请失败" || item.title == "出入凭证申请成功") R.mipmap.ic_msg_car else R.mipmap.ic_msg_com)
        }
    }
}
