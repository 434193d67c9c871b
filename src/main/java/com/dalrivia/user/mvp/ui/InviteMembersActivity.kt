/*
 * Shows the merchant's invitation count and points and shares a mini-program invitation. Both
 * figures and the share target come from the merchant bean read from MerchantSp. Sharing is
 * enabled only when that bean's status is 40. Two share controls lead to the same share routine,
 * each with its own click throttle.
 */
package com.dalrivia.user.mvp.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitleBar
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.FontSizeUtils
import com.mitetix.framework.utils.WXApiUtils
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityInviteMembersBinding
import java.io.ByteArrayOutputStream

@Route(path = "/user/inviteMembers ")
class InviteMembersActivity : BaseActivity<ActivityInviteMembersBinding>() {

    override fun hasBackButton()= true
    override fun initView() {
        super.initView()
        setTitleBar(this@InviteMembersActivity.getString(R.string.user_invite_members_text))
        // A null bean or missing msModel shows "0" for both figures.
        val merchantBean = MerchantSp.getMerchantBean()
        viewBinding.apply {
            // The number part is styled from index 0 up to the unit suffix; for invitationUserNum
            // 12 the text is "12人" and indexOf("人") gives 2, so "12" gets size 20 and colour
            // #48B46C.
            FontSizeUtils.setStyledText(
                "${merchantBean?.msModel?.invitationUserNum ?: "0"}人",
                0, "${merchantBean?.msModel?.invitationUserNum ?: "0"}人".indexOf("人", 0, false), personQuantityTv, 20, "#48B46C"
            )
            // Same split for points: "350积分" styles the range 0 to 3, the digits only.
            FontSizeUtils.setStyledText("${merchantBean?.msModel?.invitationUserPoint ?: "0"}积分",
                0, "${merchantBean?.msModel?.invitationUserPoint ?: "0"}积分".indexOf("积分", 0, false),
                scoreQuantityTv,
                20,
                "#48B46C"
            )

            // Ignore repeated clicks within 800 ms
            shareIconIv.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A view that is Checkable skips the interval test. Example: last click at 1000 ms
                // and now 1500 ms gives 500, not over 800, so the tap is ignored.
                if (currentTimeMillis - shareIconIv.getLastClickTime() > 800L || shareIconIv is Checkable) {
                    shareIconIv.setLastClickTime(currentTimeMillis)
                    shareInviteMembers()
                }
            }
            shareTv.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - shareTv.getLastClickTime() > 800L || shareTv is Checkable) {
                    shareTv.setLastClickTime(currentTimeMillis)
                    shareInviteMembers()
                }
            }

            // True only when the bean exists and its status is 40; a null bean compares as false
            // and disables sharing.
            val merchantName = merchantBean?.status == 40

            if (!merchantName) {
                shareTv.isEnabled = false
                // INVISIBLE, not GONE, keeps the icon's space in the layout.
                shareIconIv.visibility = View.INVISIBLE
            } else {
                shareTv.isEnabled = true
                shareIconIv.visibility = View.VISIBLE
            }
        }
    }

    private fun shareInviteMembers() {
        val merchantBean = MerchantSp.getMerchantBean()
        // The invitation code joins id and marketId after "merchant_"; with a null bean the
        // template inserts the text "null".
        val path =
            "pages/common/newLogin/newLogin?invitationCode=merchant_${merchantBean?.id}_${merchantBean?.marketId}"

        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.share_invite_members_icon)
        val outputStream = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG setting. The bytes are copied out before recycle, so
        // freeing the bitmap does not affect the thumbnail data.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val byteArray = outputStream.toByteArray()
        outputStream.close()
        bitmap.recycle()
        // The title, description and thumbnail bytes go with the path to
        // WXApiUtils.shareMiniProgram.
        WXApiUtils.shareMiniProgram(path, "会员邀请", "用于邀请会员", byteArray)
    }
}
