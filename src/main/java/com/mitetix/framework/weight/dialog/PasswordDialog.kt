/*
 * Shows a dialog for entering a withdrawal password through a numeric keypad built in code.
 * initView stores the binding, wires the cancel and forgot-password actions, and then fills
 * keyLayout with rows of key views made from keys. Each digit key appends its text to codePwdView,
 * and the back key deletes the last character. When codePwdView reports a complete code,
 * onCodeComplete passes it to completeCallback, which the caller sets. The key click handlers read
 * binding, so they only work after initView has run.
 */
package com.mitetix.framework.weight.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mitetix.framework.R
import com.mitetix.framework.databinding.PasswordDialogBinding
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.weight.VerificationCode2View

class PasswordDialog(context: Context) :
    BaseDialog<PasswordDialogBinding>(context, R.style.InputDialog),
    VerificationCode2View.OnVerificationCodeCompleteListener {
    /**
     * Assigned in initView and read by the key click handlers created in bindKeyView.
     */
    lateinit var binding: PasswordDialogBinding
    /**
     * Laid out three per row, giving four rows; the empty entry becomes a blank transparent cell
     * and "back" becomes the delete key.
     */
    private val keys =
        arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "back")
    /**
     * Called with the full code from onCodeComplete; the default does nothing.
     */
    var completeCallback: (String) -> Unit = {}


    override fun initView(binding: PasswordDialogBinding) {
        this.binding = binding
        binding.apply {
            cancelIv.singleClick {
                dismiss()
            }
            // Together with the next line, this leaves the cancel icon as the only way to close
            // the dialog, so back presses and outside touches do not dismiss it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            codePwdView.setOnVerificationCodeCompleteListener(this@PasswordDialog)
            codePwdView.setEnable(false)
            forgotPwdTv.singleClick {
                // A missing merchant bean or balance also makes the check below true, so the set
                // page opens.
                val merchantBean = MerchantSp.getMerchantBean()
                val balance = merchantBean?.balance
                // No withdrawal password yet: open the set page, otherwise the replace page
                val path = if (balance?.password.isNullOrBlank()) {
                    "/user/withdrawPwdSet"
                } else {
                    "/user/withdrawPwdReplace"
                }
                RouteUtils.navigateTo(path)
            }
            applyWindowStyle()
            // forEachIndexed calls the returned lambda once per key in order, so each row is
            // created before the keys that fill it.
            keys.forEachIndexed(bindKeyView(keyLayout, 3))

        }


    }

    /**
     * 根据数据循环绘制键盘布局
     */
    private fun bindKeyView(contentView: LinearLayout, num: Int) =
        { index: Int, keyStr: String ->
            if (index % num == 0) {
                // A new row starts at indices 0, 3, 6 and 9.
                val keyRowLayout = LinearLayout(context)

                // The last row index is (12 - 1) / 3 = 3, so the row holding indices 9 to 11 is
                // 50dp tall and the others are 40dp.
                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        if (index / num == (keys.size - 1) / num) 50.dpToPx() else 40.dpToPx()
                    )
                keyRowLayout.orientation = LinearLayout.HORIZONTAL
                keyRowLayout.gravity = Gravity.CENTER_HORIZONTAL
                keyRowLayout.setBackgroundColor(Color.parseColor("#DDDDDD"))
                keyRowLayout.layoutParams = layoutParams
                contentView.addView(keyRowLayout)
            }
            val currentLayout = contentView.getChildAt(contentView.childCount - 1) as LinearLayout?
            if (currentLayout != null) {
                val keyView = TextView(context).apply {
                    textSize = 24f
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setBackgroundColor(Color.parseColor("#FFFFFF"))
                    if (keyStr == "back") {
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.pwd_view_delete_bg
                        )
                        tag = keyStr
                    } else if (keyStr.isEmpty()) {
                        setBackgroundColor(Color.TRANSPARENT)
                    } else {
                        text = keyStr
                    }

                    gravity = Gravity.CENTER

                    setTextColor(Color.parseColor("#333333"))
                    // Zero width with weight 1 splits the row evenly; the 1dp top margin and the
                    // 1dp right margin on all but the third key let the #DDDDDD row background
                    // show as grid lines.
                    layoutParams =
                        LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1.0F
                        ).apply {
                            topMargin = 1.dpToPx()
                            if ((index + 1) % num != 0) {
                                rightMargin = 1.dpToPx()
                            }
                        }
                    singleClick(100L) {
                        // The back and blank keys have no text, so only digit keys append; the
                        // blank key has no tag either, so tapping it does nothing.
                        if (text.isNotEmpty()) {
                            binding.codePwdView.append(text.toString())
                        }

                        // 删除更新
                        if (tag == "back") {
                            binding.codePwdView.deleteLast()
                        }
                    }
                }

                currentLayout.addView(keyView)
            }
        }

    /**
     * Partial input is ignored; only a complete code is acted on.
     */
    override fun onInputChanged(verificationCode: String) {
    }

    override fun onCodeComplete(verificationCode: String) {
        completeCallback(verificationCode)
    }
}
