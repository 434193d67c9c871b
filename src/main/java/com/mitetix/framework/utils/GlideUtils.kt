/*
 * Wraps Glide so a screen can load an image or GIF into an ImageView with one call, each variant
 * choosing its own crop, placeholder, error drawable and animation. Most loaders first return when
 * the Context is an Activity that is already destroyed, then clone the shared defaultOptions, add
 * the per-call settings to the copy and pass it to Glide.with(context). downloadFile instead
 * blocks until the original-size file is on disk. loadZoomImage can resize the ImageView itself to
 * fit the decoded drawable.
 */
package com.mitetix.framework.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.mitetix.framework.R
import com.mitetix.framework.extension.dpToPx
import java.io.File

/**
 * Holds no state except defaultOptions, whose RESOURCE disk strategy stores the transformed
 * output. A cached circle or rounded variant is then read back without being decoded and
 * transformed again.
 */
object GlideUtils {
    //磁盘缓存：转化后的图
    private val defaultOptions: RequestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    /**
     * 根据url地址下载文件成file
     */
    fun downloadFile(context: Context, url: String): File {
        // submit(...).get() blocks the caller until the download ends, so this must run off the
        // main thread, where Glide rejects get(). SIZE_ORIGINAL keeps the file unscaled, and a
        // failed download surfaces as the exception thrown by get().
        return Glide.with(context)
            .downloadOnly()
            .load(url)
            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .get()
    }

    /**
     * GIF动图
     *
     */
    fun loadGif(context: Context, any: Any?, iv: ImageView) {
        //页面已销毁时不加载
        if (context is Activity && context.isDestroyed) return
        val host: Any = context
        if (host is Fragment && host.activity?.isDestroyed == true) return
        // asGif decodes the model as an animated GifDrawable. The model is taken as Any?, so a
        // URL, File or resource id all work.
        Glide.with(context)
            .asGif()
            .load(any)
            .into(iv)
    }

    /**
     * 圆形图
     *
     */
    fun loadCircleImage(
        context: Context, url: Any?,
        iv: ImageView,
        placeHolder: Int? = null,
        error: Int? = null,
        noAnim: Boolean = false
    ) {
        // Glide.with throws for an Activity that is already destroyed, so a late call made after
        // the screen closed does nothing.
        if (context is Activity && context.isDestroyed) return
        val host: Any = context
        if (host is Fragment && host.activity?.isDestroyed == true) return
        // RequestOptions setters change the object in place. Without the clone, this call's
        // placeholder and CircleCrop would stick to defaultOptions and reach every later load.
        val options = defaultOptions.clone()
        // Null leaves placeholder or error unset, so the view shows nothing while loading or after
        // a failure.
        placeHolder?.let {
            options.placeholder(it)
        }
        error?.let {
            options.error(it)
        }
        if (noAnim) {
            options.dontAnimate()
        }
        // CircleCrop center-crops to a square and masks it into a circle, so a non-square source
        // loses its long edges.
        options.transform(CircleCrop())
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(iv)
    }

    /**
     * 中心点填充的图片
     *
     */
    fun loadCenterCropImage(
        context: Context, url: Any?,
        iv: ImageView,
        placeHolder: Int? = null,
        error: Int? = null,
        noAnim: Boolean = false,
        isCenterCrop:Boolean = true
    ) {
        if (context is Activity && context.isDestroyed) return
        val host: Any = context
        if (host is Fragment && host.activity?.isDestroyed == true) return
        val options = defaultOptions.clone()
        placeHolder?.let {
            options.placeholder(it)
        }
        error?.let {
            options.error(it)
        }
        if (noAnim) {
            options.dontAnimate()
        }
        // When isCenterCrop is false, no transformation is set and the ImageView's own scaleType
        // decides the fit. loadImage uses this path.
        if (isCenterCrop){
            options.centerCrop()
        }
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(iv)
    }

    /**
     * 普通图片，不裁剪
     */
    fun loadImage(context: Context, url: Any?, iv: ImageView, placeHolder: Int? = null, error: Int? = null) =
        loadCenterCropImage(context, url, iv, placeHolder, error, isCenterCrop = false)

    /**
     * 圆角照片：resource
     *
     */
    fun loadRoundResourceImage(context: Context, resourceId: Int, iv: ImageView, radius: Int = dpToPx(6)) {
        // CenterCrop runs before RoundedCorners so the corners are cut on the edges left after
        // cropping. radius is in pixels and defaults to 6 dp.
        val options = defaultOptions.clone()
            .transform(CenterCrop(), RoundedCorners(radius))

        Glide.with(context)
            .load(resourceId)
            .apply(options)
            .into(iv)
    }

    /**
     * 圆角图片
     *
     * @param context   上下文
     * @param url       url地址
     * @param iv        显示的ImageView
     * @param radius    圆角的半径（像素值）
     * @param noAnim    禁用动画
     */
    fun loadRoundImage(
        context: Context, url: Any?,
        iv: ImageView, radius: Int = dpToPx(6),
        placeHolder: Int? = null, error: Int? = R.drawable.corners_6, noAnim: Boolean = false
    ) {
        // A null url returns before any request, so the view keeps what it showed and neither
        // placeHolder nor the error drawable (corners_6 by default) is applied.
        if (url == null) return
        if (context is Activity && context.isDestroyed) return
        val host: Any = context
        if (host is Fragment && host.activity?.isDestroyed == true) return
        val options = defaultOptions.clone()
        placeHolder?.let {
            options.placeholder(it)
        }
        error?.let {
            options.error(it)
        }
        if (noAnim) {
            options.dontAnimate()
        }
        options.transform(CenterCrop(), RoundedCorners(radius))
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(iv)
    }


    /**
     * 圆角图片，加载成功或失败后回调
     *
     */
    fun loadRoundImageWithCallback(
        context: Context,
        url: Any?,
        iv: ImageView,
        radius: Int = dpToPx(6),
        placeHolder: Int? = null, error: Int? = R.drawable.corners_6, noAnim: Boolean = false,
        onComplate: () -> Unit
    ) {
        if (url == null) return
        if (context is Activity && context.isDestroyed) return
        val host: Any = context
        if (host is Fragment && host.activity?.isDestroyed == true) return
        val options = defaultOptions.clone()
        placeHolder?.let {
            options.placeholder(it)
        }
        error?.let {
            options.error(it)
        }
        if (noAnim) {
            options.dontAnimate()
        }
        options.transform(CenterCrop(), RoundedCorners(radius))
        Glide.with(context)
            .load(url)
            .apply(options)
            .addListener(object : RequestListener<Drawable> {
                // Returning false lets Glide still put the image or error drawable into iv.
                // onComplate runs on success and on failure, but not after the early returns
                // above.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    onComplate()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    onComplate()
                    return false
                }
            })
            .into(iv)
    }


    /**
     * 缩略图
     *
     */
    fun loadThumbnailImage(
        context: Context, url: Any?,
        iv: ImageView,
        placeHolder: Int? = null, error: Int? = null, noAnim: Boolean = false
    ) {
        if (context is Activity && context.isDestroyed) return
        val host: Any = context
        if (host is Fragment && host.activity?.isDestroyed == true) return
        val options = defaultOptions.clone()
        placeHolder?.let {
            options.placeholder(it)
        }
        error?.let {
            options.error(it)
        }
        if (noAnim) {
            options.dontAnimate()
        }
        options.centerCrop()
        // thumbnail(0.5f) requests the same model at half the target size and shows it until the
        // full image replaces it.
        Glide.with(context)
            .load(url)
            .thumbnail(0.5f)
            .apply(options)
            .into(iv)
    }

    /**
     * 缩放到指定大小
     *
     */
    fun loadZoomImage(
        context: Context, url: Any?,
        iv: ImageView,
        placeHolder: Int? = null, error: Int? = null, noAnim: Boolean = false,
        adjustBounds: Boolean = true           //图片大小用资源决定
    ) {
        if (context is Activity && context.isDestroyed) return
        val host: Any = context
        if (host is Fragment && host.activity?.isDestroyed == true) return
        val options = defaultOptions.clone()
        placeHolder?.let {
            options.placeholder(it)
        }
        error?.let {
            options.error(it)
        }
        if (noAnim) {
            options.dontAnimate()
        }
        val requestBuilder = Glide.with(context)
            .load(url)
            .apply(options)

        // With adjustBounds, the custom target resizes iv to the decoded image. Otherwise the
        // request ends like loadCenterCropImage, but with no crop applied.
        if (adjustBounds) {
            //原大小
            requestBuilder.into(object : ImageViewTarget<Drawable>(iv) {
                override fun setResource(resource: Drawable?) {
                    // setResource also receives null when Glide starts or clears the target, and
                    // returning then leaves the view's drawable untouched.
                    if (resource == null) return
                    val currentDrawable = resource.current ?: return
                    val srcWidth = currentDrawable.intrinsicWidth
                    val srcHeight = currentDrawable.intrinsicHeight
                    //防止空图
                    if (srcWidth + srcHeight == 0) return
                    // iv must already have layoutParams when the image arrives, because they are
                    // read and written here.
                    val iVParams = view.layoutParams
                    val width = iVParams.width
                    val height = iVParams.height
                    //原图小于占位大小，原尺寸展示
                    if (srcWidth < width && srcHeight < height) {
                        iVParams.width = srcWidth
                        iVParams.height = srcHeight
                        view.layoutParams = iVParams
                    } else if (width > 0 && srcWidth > srcHeight) {
                        iVParams.height = width * srcHeight / srcWidth
                        view.layoutParams = iVParams
                    } else if (height > 0) {
                        iVParams.width = height * srcWidth / srcHeight
                        view.layoutParams = iVParams
                    }
                    view.setImageDrawable(currentDrawable)
                }
            })
        } else {
            requestBuilder.into(iv)
        }
    }

    /**
     * Both callbacks default to doing nothing, so a subclass overrides only the outcome it needs.
     */
    open class LoadListener {
        open fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            firstResource: Boolean
        ) {
        }

        open fun onLoadFailed(message: String?, throwable: List<Throwable>?) {}
    }
}
