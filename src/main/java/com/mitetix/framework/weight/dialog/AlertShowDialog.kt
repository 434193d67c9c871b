/*
 * Wraps XPopup's confirm popup in one-call helpers. Each helper builds a ConfirmPopupView with
 * asConfirm, which takes the cancel label before the confirm label, and runs onSuccess only on
 * confirm. The final boolean passed to asConfirm hides the cancel button. Only the privacy dialog
 * also reacts to cancel, blocks back-press and outside-touch dismissal, and uses a custom layout
 * with a checkbox.
 */
package com.mitetix.framework.weight.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.mitetix.framework.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView

object AlertShowDialog {
    /**
     * Taking a SpannableString keeps any styling in the message. Passing an empty cancelStr hides
     * the cancel button, leaving confirm alone.
     */
    fun showDialog(
        context: Context,
        title: String = context.getString(R.string.prompt_text),
        mes: SpannableString,
        confirmStr: String = context.getString(R.string.confirm_text),
        cancelStr: String = context.getString(R.string.cancel_text),
        onSuccess: () -> Unit = {},
    ) {
        XPopup.Builder(context)
            .asConfirm(title,mes,cancelStr,confirmStr,{
                onSuccess()
            },{},cancelStr.isEmpty()).show()

    }

    fun showDialog(
        context: Context,
        title: String = context.getString(R.string.prompt_text),
        mes: String,
        confirmStr: String = context.getString(R.string.confirm_text),
        cancelStr: String = context.getString(R.string.cancel_text),
        onSuccess: () -> Unit = {},
    ) {
        XPopup.Builder(context)
            .asConfirm(title,mes,cancelStr,confirmStr,{
                onSuccess()
            },{},cancelStr.isEmpty()).show()

    }

    /**
     * Without a cancel parameter, this overload always passes an empty cancel label and hides the
     * cancel button.
     */
    fun showDialog(
        context: Context,
        title: String = context.getString(R.string.prompt_text),
        mes:String,
        confirmStr: String = context.getString(R.string.confirm_text),
        onSuccess: () -> Unit = {},
    ) {
        XPopup.Builder(context)
            .asConfirm(title,mes,"",confirmStr,{
                onSuccess()
            },{},true).show()

    }

    /**
     * The six positional arguments resolve to the String overload that takes cancelStr.
     */
    fun showTextDialog(
        context: Context,
        title: String = context.getString(R.string.prompt_text),
        mes: String,
        confirmStr: String = context.getString(R.string.confirm_text),
        cancelStr: String = context.getString(R.string.cancel_text),
        onSuccess: () -> Unit = {},
    ) = showDialog(context, title, mes, confirmStr, cancelStr, onSuccess)

    /**
     * 只有确认按钮
     */
    fun showConfirmDialog(
        context: Context,
        title: String = context.getString(R.string.prompt_text),
        mes: String,
        confirmStr: String = context.getString(R.string.confirm_text),
        onSuccess: () -> Unit = {},
    ) = showDialog(context, title, mes, confirmStr, onSuccess)

    /**
     * 内容中的 ClickableSpan 可以点击
     */
    fun showSpannableDialog(
        activity: Context,
        titleString: String = activity.getString(R.string.prompt_text),
        message: CharSequence,
        trueBtnText: String = activity.getString(R.string.confirm_text),
        cancelBtnText: String = activity.getString(R.string.cancel_text),
        onSuccess: () -> Unit = {},
    ) {
        // Taking a CharSequence lets the message carry ClickableSpans.
        val confirmPopupView: ConfirmPopupView = XPopup.Builder(activity)
            .asConfirm(titleString, message, cancelBtnText, trueBtnText, {
                onSuccess()
            }, {}, cancelBtnText.isEmpty())
        // Without LinkMovementMethod the spans in the content would show but not respond to taps;
        // it is set before show.
        confirmPopupView.contentTextView.movementMethod = LinkMovementMethod.getInstance()
        confirmPopupView.show()
    }

    /**
     * 用户协议dialog
     */
    fun showPrivacyDialog(
        context: Context,
        content:SpannableString,
        onSuccess: () -> Unit = {},
        onCancle :()->Unit ={}) {
        // Back press and outside touches cannot dismiss it, so the user must pick "同意" (agree) or
        // "退出" (exit).
        val confirmPopupView: ConfirmPopupView = XPopup.Builder(context)
            .dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asConfirm("用户须知", content, "退出", "同意", {
                onSuccess()
            }, {
                // Only this dialog forwards the cancel button to a caller callback.
                onCancle()
            }, false, R.layout.privacy_xpopup_center_impl_confirm)
        // Confirm starts disabled and stays so until the checkbox is ticked.
        confirmPopupView.confirmTextView.setEnabled(false)
        // The transparent highlight stops a tapped link from getting a colored background.
        confirmPopupView.contentTextView.highlightColor = Color.parseColor("#00000000")
        confirmPopupView.contentTextView.movementMethod = LinkMovementMethod.getInstance()
        // Both views come from the custom layout passed to asConfirm above.
        val checkImg = confirmPopupView.findViewById<ImageView>(R.id.iv_checkbox)
        val checkCard = confirmPopupView.findViewById<CardView>(R.id.cv_checkbox)
        // Each tap flips the confirm button's enabled state and shows the icon for the new state,
        // e.g. the first tap enables "同意" and shows check_selected.
        checkCard.setOnClickListener { view ->
            confirmPopupView.confirmTextView.setEnabled(!confirmPopupView.confirmTextView.isEnabled())
            if (confirmPopupView.confirmTextView.isEnabled) {
                checkImg.setImageResource(R.mipmap.check_selected)
            } else {
                checkImg.setImageResource(R.drawable.un_check_selected)
            }
        }
        confirmPopupView.show()

    }



}
