/*
 * Plays a video from a routed URL in a VideoView with a MediaController. initView injects the
 * extras, shows loading and starts preparation. Once the video is prepared, loading is hidden, the
 * view is sized to its container and playback starts.
 */
package com.mitetix.framework.base

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.widget.MediaController
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.R
import com.mitetix.framework.databinding.ActivityWebViewVideoBinding
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.utils.LogX

@Route(path = "/commom/webViewVideo")
class WebViewVideoActivity : BaseActivity<ActivityWebViewVideoBinding>() {

    /**
     * Set from the intent by ARouter.inject in initView; a blank title is replaced by the app
     * name.
     */
    @Autowired
    @JvmField
    var title:String? = null

    @Autowired
    @JvmField
    var url :String? = null

    override fun hasBackButton() = true

    private fun onPrepared(player: MediaPlayer) {
        dismissLoading()
        adjustVideoSize(player.videoWidth, player.videoHeight)

        binding.videoView.requestFocus()

        binding.videoView.start()
    }

    /**
     * Fits the container width at the video's aspect ratio, or the container height when that is
     * too tall: a 1280x720 video in a 1080x600 container gives height 607, which is over 600, so
     * the view becomes 1066x600.
     */
    private fun adjustVideoSize(videoWidth: Int, videoHeight: Int) {
        var i = binding.rlContainer.width
        val parentWidth = i
        i = binding.rlContainer.height
        var maxHeight = i
        LogX.print("_video size w=" + videoWidth + ", h=" + videoHeight + ", maxWidth=" + parentWidth + ", maxHeight=" + maxHeight)
        // Skips sizing while the container is still unmeasured or the player reports no video
        // size.
        if (parentWidth == 0 || maxHeight == 0 || videoWidth == 0 || videoHeight == 0) return
        val scale = videoWidth.toFloat() / videoHeight
        i = parentWidth
        var height = (i / scale).toInt()
        maxHeight = if (height > maxHeight) {
            // 高度是铺满的，不需要改变
            i = (maxHeight * scale).toInt()
            height = maxHeight
            i
        } else {
            i = parentWidth
            i
        }


        val layoutParams = binding.videoView.layoutParams
        layoutParams?.let {
            layoutParams.width = i
            layoutParams.height = height
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        // Must run before title and url are read below.
        ARouter.getInstance().inject(this)
        if (title.isNullOrBlank()){
            title = getString(R.string.app_name)
        }
        setTitle(this,title)
        showLoading()

        //创建控制器
        val controller = MediaController(this)
        controller.layoutParams?.height = 100.dpToPx()
        //绑定控制器
        binding.videoView.setMediaController(controller)
        // Set before setVideoPath so the callback is in place when preparation finishes.
        binding.videoView.setOnPreparedListener { onPrepared(it) }

        // With a null url nothing is prepared and the loading state stays shown.
        url?.let {
            LogX.print("_video url:$it")
            binding.videoView.setVideoPath(it)
        }
    }
}
