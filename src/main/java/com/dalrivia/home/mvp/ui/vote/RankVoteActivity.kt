/*
 * Runs a ranking-vote screen that shows an activity's banner, rules and signup state, and lets the
 * merchant sign up with up to three photos and a slogan. jumpParam is injected in initView and
 * then used as the activity id in every presenter call and in the share path. On submit, each
 * photo is uploaded off the main thread, the returned names are joined, and the presenter is asked
 * to add the entry. After a successful signup the config is queried again. applyConfig then
 * redraws the same views that initData first filled.
 */
package com.dalrivia.home.mvp.ui.vote

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.Html
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.adapter.GridImageAdapter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.ActivityConfigBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.initTitleBar
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.HwObsUtils
import com.mitetix.framework.utils.WXApiUtils
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ActivityRankVoteBinding
import com.dalrivia.home.mvp.contract.RankVoteContract
import com.dalrivia.home.mvp.presenter.RankVotePresenter
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/home/rankVote")
class RankVoteActivity : MVPActivityImpl<ActivityRankVoteBinding, RankVotePresenter>(),
    RankVoteContract.View {

    /**
     * Filled by ARouter.inject in initView; being lateinit, any read before that injection throws.
     */
    @Autowired
    lateinit var jumpParam: String

    /**
     * Built lazily on first access in initView; setMaxCount(3) limits how many photos the grid
     * accepts.
     */
    val mAdapter: GridImageAdapter by lazy {
        GridImageAdapter().apply {
            setMaxCount(3)
        }
    }

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        initTitleBar(getString(R.string.rank_vote_text))
        viewBinding.commitInclude.showImageRv.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(this@RankVoteActivity, 5)
        }
        viewBinding.commitInclude.commitTv.singleClick {
            // Photos are checked before the slogan, so with both missing only the photo prompt
            // appears.
            if (mAdapter.getPaths().size == 0) {
                ToastUtils.showToast("请选择照片")
                return@singleClick
            } else if (viewBinding.commitInclude.sloganEt.text.toString().isEmpty()) {
                ToastUtils.showToast("请输入宣传语")
                return@singleClick
            }
            lifecycleScope.launch {
                showLoading("正在上传...")
                // Grows as "a.jpg,b.jpg," with one trailing comma per uploaded file, trimmed once
                // every upload succeeds.
                var imagePath = ""
                // Uploads every picked image; the uploaded names are joined with commas
                val isOK = withContext(Dispatchers.IO) {
                    for (path in mAdapter.getPaths()) {
                        val fileName = HwObsUtils.uploadFile(File(path))
                        // A null or blank name counts as a failure: the loop stops and later
                        // photos are not uploaded.
                        if (fileName?.isNotBlank() == true) {
                            imagePath = "$imagePath$fileName,"
                        } else {
                            // The toast is posted back on Main because this block runs on the IO
                            // dispatcher.
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToast(getString(R.string.upload_fail_text))
                            }
                            return@withContext false
                        }
                    }
                    return@withContext true
                }
                if (isOK) {
                    // Drops the final comma, e.g. "a.jpg,b.jpg," becomes "a.jpg,b.jpg"; the
                    // earlier non-empty check means at least one name was appended.
                    imagePath = imagePath.substring(0, imagePath.length - 1)
                    // The trailing lambda after success calls dismissLoading, so the loading
                    // dialog is closed there and not in the success branch.
                    presenter?.addActivityData(
                        jumpParam, viewBinding.commitInclude.sloganEt.text.toString(), imagePath,
                        success = {
                            if (it.lowercase(Locale.CHINA) == "true") {
                                ToastUtils.showToast("报名成功")
                                viewBinding.commitInclude.contentLayout.visibility = View.GONE
                                viewBinding.rankVoteSv.visibility = View.VISIBLE
                                // Re-queries the activity so applyConfig redraws with the new
                                // signup state, such as the entry number and rank.
                                presenter?.queryActivityInfo(jumpParam, true) { configBean ->
                                    applyConfig(configBean)
                                }
                            } else {
                                ToastUtils.showToast("报名失败")
                            }
                        }) { dismissLoading() }
                } else {
                    // On an upload failure the presenter is never called, so the loading dialog
                    // must be closed here.
                    dismissLoading()
                }
            }
        }
        viewBinding.shareTv.singleClick(800) {
            val bean = MerchantSp.getMerchantBean()
            // A null merchant bean turns each missing field into the literal text "null" inside
            // this query string.
            val path = "/pages/merchant/ticketInfo/ticketInfo?merchantId=${bean?.id}&marketId=${bean?.marketId}&stallId=${bean?.msModel?.stallId}&activityId=$jumpParam"
            val bitmap = BitmapFactory.decodeResource(this@RankVoteActivity.resources, R.mipmap.share_popularity_king_icon)
            val baos = ByteArrayOutputStream()
            // Encodes the bundled image as JPEG at quality 100; once the bytes are copied out, the
            // bitmap can be recycled.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val imgData: ByteArray = baos.toByteArray()
            baos.close()
            bitmap.recycle()
            WXApiUtils.shareMiniProgram(path, "会员邀请", "用于邀请会员", imgData)
        }
        // Swaps the vote scroll view for the signup form. This is the reverse of what a successful
        // signup does.
        viewBinding.enterIntoTv.singleClick(800) {
            viewBinding.commitInclude.contentLayout.visibility = View.VISIBLE
            viewBinding.rankVoteSv.visibility = View.GONE
        }
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        val bean = MerchantSp.getMerchantBean()
        // The enter button is enabled only when status equals 40; for any other status it keeps
        // its layout default.
        if (bean?.status == 40) {
            viewBinding.enterIntoTv.isEnabled = true
        }
        viewBinding.userNameTv.text = "尊敬的：${bean?.name}"
        presenter?.queryActivityInfo(jumpParam, true) {
            applyConfig(it)
        }
    }

    /**
     * Hides all three state groups first, then shows at most one and sets the rules title's top
     * margin to suit it.
     */
    private fun applyConfig(bean: ActivityConfigBean) {
        GlideUtils.loadCenterCropImage(
            this,
            bean.bannerUrl,
            viewBinding.voteBgIv,
            R.mipmap.vote_bg_icon,
            R.mipmap.vote_bg_icon
        )
        viewBinding.enterIntoGroup.visibility = View.GONE
        viewBinding.shareGroup.visibility = View.GONE
        viewBinding.overGroup.visibility = View.GONE
        // API 24 and above need the flags overload; older devices fall back to the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewBinding.rulesTv.text = Html.fromHtml(bean.rule, Html.FROM_HTML_MODE_LEGACY)
        } else {
            viewBinding.rulesTv.text = Html.fromHtml(bean.rule)
        }
        val params = viewBinding.rulesTitleTv.layoutParams as ConstraintLayout.LayoutParams
        // isSignup is nullable. When it is null, the else branch runs and shows the over group
        // only if isOver is true.
        if (bean.isSignup == false) {
            viewBinding.enterIntoGroup.visibility = View.VISIBLE
            params.topMargin = 190.dpToPx()
        } else {
            if (bean.isSignup == true && bean.isOver == false) {
                viewBinding.shareGroup.visibility = View.VISIBLE
                viewBinding.entryIdTv.text = "参赛编号：${bean.signupModel.get("merchNumber") ?: ""}"
                // The rank arrives as a Double, e.g. 3.0, and is cast and shown as 3; a rank of 0
                // shows the placeholder text.
                var rank = bean.signupModel.get("rank") ?: ""
                if (rank.toString().isNotEmpty()) {
                    rank = (rank as Double).toInt()
                }
                viewBinding.rankTv.text = "当前排名：${rank.takeIf { it != 0 } ?: "暂无"}"
                params.topMargin = 204.dpToPx()
            } else if (bean.isOver == true) {
                viewBinding.overGroup.visibility = View.VISIBLE
                // Same rank conversion as the in-progress branch, written to the final-rank view.
                var rank = bean.signupModel.get("rank") ?: ""
                if (rank.toString().isNotEmpty()) {
                    rank = (rank as Double).toInt()
                }
                viewBinding.rankFinalTv.text = "当前排名：${rank.takeIf { it != 0 } ?: "暂无"}"
                params.topMargin = 126.dpToPx()
            }
        }
    }

    /**
     * Returns true so the base activity treats this screen as having a back button.
     */
    override fun hasBackButton(): Boolean {
        return true
    }
}
