/*
 * Shows a photo slot with an optional default image and a title taken from XML attributes. A tap,
 * at most once per 800 ms, asks for photo permission, takes a photo and shows it in place of the
 * title. init, run from the class's init block, binds the layout and attaches the click listener.
 * The path from the first result goes through setImage and then out to onClick. setImage is
 * public, so callers can also show an image directly.
 */
package com.mitetix.framework.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.mitetix.framework.R
import com.mitetix.framework.databinding.PhotoViewBinding
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.framework.utils.PictureSelectorUtils
import android.widget.Checkable

class UpdatePhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var viewBinding: PhotoViewBinding
    /**
     * Receives the path that PictureSelectorUtils.toPath builds from the first result. The default
     * does nothing, so callers assign it after construction.
     */
    var onClick: (path: String) -> Unit = {}
    private fun init(context: Context, attrs: AttributeSet?) {
        val text: String?
        var photoDefault: Int
        // Without attributes the title is empty and no default image is set. With attributes but
        // no photoText, getString gives null, and the TextView then shows nothing.
        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.photoView, 0, 0
            )
            text = typedArray.getString(R.styleable.photoView_photoText)
            photoDefault = typedArray.getResourceId(R.styleable.photoView_photoDefault, 0)
            // Both values are read before recycle, because the array must not be used after it.
            typedArray.recycle()
        } else {
            photoDefault = 0
            text = ""
        }
        viewBinding = PhotoViewBinding.bind(inflate(getContext(), R.layout.photo_view, this))
        // getResourceId returns the fallback 0 when photoDefault is unset, so 0 keeps the layout's
        // own image.
        if (photoDefault != 0) {
            viewBinding.photoIv.setImageResource(photoDefault)
        }
        viewBinding.photoTitleTv.text = text

        val root = viewBinding.root
        // Ignore repeated clicks within 800 ms
        root.setOnClickListener {
            val currentClickTime: Long = System.currentTimeMillis()
            // With the 800 ms window, a tap 400 ms after the last one is dropped, while one 900 ms
            // after goes through and stores its time. A Checkable root skips the check.
            if (currentClickTime - root.getLastClickTime() > 800 || root is Checkable) {
                root.setLastClickTime(currentClickTime)
                PermissionUtils.requestPhotoPermission("用于上传头像"){
                    PictureSelectorUtils.takePhoto(hint = "用于拍照上传头像", onResult = {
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

    fun setImage(any: Any?){
        GlideUtils.loadCenterCropImage(context, any, viewBinding.photoIv)
        // The title is hidden once any image is shown, and nothing in this class shows it again.
        viewBinding.photoTitleTv.visibility = GONE
    }

    init {
        init(context, attrs)
    }
}
