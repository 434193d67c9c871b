/*
 * Provides an image upload tile whose title, hint text and required marker come from XML
 * attributes. Tapping the image, at most once per 800 ms, requests photo permission, takes a
 * photo, shows it with rounded corners and passes its path to onClick. init reads the attributes,
 * binds the layout and then attaches the listener. setImage is private, so an image only appears
 * through this photo flow.
 */
package com.mitetix.framework.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitetix.framework.R
import com.mitetix.framework.databinding.UploadImageViewBinding
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.framework.utils.PictureSelectorUtils

class UploadImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var viewBinding: UploadImageViewBinding
    /**
     * Called with the path of the first photo taken. It runs after setImage, so the tile already
     * shows the photo when it is called.
     */
    var onClick: (String) -> Unit = {}

    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.UploadImage
        )
        val title = typedArray.getString(R.styleable.UploadImage_title)
        val text = typedArray.getString(R.styleable.UploadImage_text)
        // Defaults to true, so the required marker stays visible unless the attribute is set to
        // false.
        val isNotEmpty = typedArray.getBoolean(R.styleable.UploadImage_is_not_empty, true)
        typedArray.recycle()
        viewBinding = UploadImageViewBinding.bind(inflate(getContext(), R.layout.upload_image_view, this))
        // Empty or missing strings keep the layout's existing text instead of blanking it.
        if(!title.isNullOrEmpty()){
            viewBinding.uploadTitleTv.text = title
        }
        if(!text.isNullOrEmpty()){
            viewBinding.uploadTextTv.text = text
        }
        if(!isNotEmpty){
            viewBinding.requiredTv.visibility = GONE
        }

        val imageView = viewBinding.uploadImageIv
        // Ignore repeated clicks within 800 ms
        imageView.setOnClickListener {
            val currentClickTime: Long = System.currentTimeMillis()
            // A tap 500 ms after the previous one is ignored, while one 900 ms after goes through
            // and stores the new time. A Checkable image view bypasses the window.
            if (currentClickTime - imageView.getLastClickTime() > 800 || imageView is Checkable) {
                imageView.setLastClickTime(currentClickTime)
                PermissionUtils.requestPhotoPermission("用于打卡商铺实况"){
                    PictureSelectorUtils.takePhoto(hint = "用于拍照打卡商铺实况", onResult = {
                        if(null!=it && it.size>0){
                            val path = PictureSelectorUtils.toPath(it[0])
                            setImage(path)
                            onClick(path)
                        }
                    })
                }
            }
        }
    }

    private fun setImage(any: Any?){
        GlideUtils.loadRoundImage(context, any, viewBinding.uploadImageIv, 6.dpToPx())
        // Once a photo is shown, the hint text and add icon are hidden so only the image remains.
        // Nothing in this class restores them.
        viewBinding.uploadTextTv.visibility = GONE
        viewBinding.uploadAddIv.visibility = GONE
    }

    /**
     * Placed after the property declarations, so onClick already holds its default when init
     * attaches the listener.
     */
    init {
        init(context, attrs)
    }

}
