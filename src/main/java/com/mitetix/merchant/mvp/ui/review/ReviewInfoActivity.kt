/*
 * Collects a merchant's settlement application on two form pages, shown one at a time, and submits
 * it through the presenter. initView wires the listeners. initData fills the fields from the
 * injected merchantBean, loads the address tree from an asset on an IO coroutine, and hides parts
 * of the form when settleinType is 2. The page-one next button copies field text into merchantBean
 * and switches to page two. Commit copies imageUrls into merchantBean, uploads, and calls
 * presenter.commitMerchant; showCommitResult and showMerchantInfo then route onward and close
 * every activity. merchantBean, imageUrls and the parallel address name lists are state shared by
 * all these steps.
 */
package com.mitetix.merchant.mvp.ui.review

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.AddressBean
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.StallTypeBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.setSingleClickListener
import com.mitetix.framework.extension.setTitleBar
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.FileUtil
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.framework.utils.GsonUtils
import com.mitetix.framework.utils.IDCardUtil
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.ToastUtils
import com.mitetix.merchant.R
import com.mitetix.merchant.databinding.ActivityReviewInfoBinding
import com.mitetix.merchant.mvp.contract.ReviewInfoContract
import com.mitetix.merchant.mvp.presenter.ReviewInfoPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

@Route(path = "/app/reviewCommit")
class ReviewInfoActivity :
        MVPActivityImpl<ActivityReviewInfoBinding,ReviewInfoPresenter>(),ReviewInfoContract.View  {

    /**
     * ARouter fills this in initView through inject. Because it is lateinit, any read before that
     * call throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var merchantBean: MerchantBean

    /**
     * Stays null until showStallTypes stores a filtered list. setupStallTypePicker returns without
     * showing anything while it is null.
     */
    internal var stallTypes:List<StallTypeBean>?=null
    /**
     * Parsed address tree, replaced once by initJsonData. Its indexes line up with the name lists
     * below: addressList[p].children[c].children[a] is the item named areaNames[p][c][a].
     */
    private var addressList:MutableList<AddressBean> = mutableListOf()
    /**
     * The three name lists have the nested shape the three-level picker needs. cityNames[p] holds
     * the cities of provinceNames[p], and areaNames[p][c] holds the areas of that city.
     */
    private val provinceNames:MutableList<String> = mutableListOf()
    private val cityNames:MutableList<MutableList<String>> = mutableListOf()
    private val areaNames:MutableList<MutableList<MutableList<String>>> = mutableListOf()
    /**
     * Filled only on the first setupStallTypePicker call, in the same order as stallTypes. A
     * picked index therefore maps straight back to stallTypes.
     */
    private val stallTypeNames:MutableList<String> = mutableListOf()
    /**
     * Image URLs keyed by the four key fields below. headFrontKey must be present to leave page
     * one when ivStall is highlighted. licenseFrontKey must be present to commit when settleinType
     * is 1.
     */
    internal val imageUrls:HashMap<String,String> = HashMap()

    internal val licenseFrontKey="licenseFront"
    internal val cardBackKey="cardBack"
    internal val cardFrontKey="cardFront"
    internal val headFrontKey="headFront"
    /**
     * selfSalesTypeName and selfSalesTypeId are used as a pair. initData forces type-2 merchants
     * onto them, and showStallTypes filters by the id.
     */
    private val selfSalesTypeName="\u81ea\u4ea7\u81ea\u9500"
    private val selfSalesTypeId=20L

    /**
     * Both pickers are built on first open and then reused. Each open restores the selection from
     * the option indexes stored in merchantBean.
     */
    private var areaPicker:OptionsPickerView<String>?=null
    private var stallTypePicker:OptionsPickerView<String>?=null
 override fun initView() {
     super.initView()
     // Must run before merchantBean is read, which happens a few lines below when the current
     // market id is written into it.
     ARouter.getInstance().inject(this)
     setTitleBar("\u5165\u9a7b\u4fe1\u606f\u586b\u5199")
     // A market stored in preferences pre-fills the field and marketId. When none is stored,
     // merchantBean keeps the marketId it arrived with.
     val currentMarket= MerchantSp.getCurrentMarket()
     if (currentMarket!=null){
         currentMarket.name?.let { viewBinding.firstInclude.marketLayout.setValueText(it) }
         merchantBean.marketId = currentMarket.id
     }

     viewBinding.firstInclude.marketLayout.singleClick {
         ARouter.getInstance()
                 .build("/app/selectMarket")
                 .navigation()
     }

     viewBinding.firstInclude.lastTv.singleClick {
         finish()
     }
     // Form text is copied first, so merchantBean holds the typed values even if the avatar check
     // stops here. A non-null ivStall background means ivStall is the highlighted choice, because
     // highlightSelectedImage clears the other image's background. In that case a headFrontKey URL
     // is required.
     viewBinding.firstInclude.nextTv.singleClick {
         collectFormData()
         var isUseDefault=false
         if (viewBinding.firstInclude.ivStall.background!=null){
             isUseDefault=true
             if (!imageUrls.containsKey(headFrontKey)){
                 ToastUtils.showToast(getString(R.string.app_required_field_empty))
                 return@singleClick
             }
         }
         merchantBean.isUseDefault=isUseDefault
         if (isUseDefault){
             // updateDefaultAvatar writes the same URL back under headFrontKey, then runs
             // refreshAfterSave on the main thread. The return keeps refreshAfterSave from also
             // running synchronously.
             updateDefaultAvatar(imageUrls[headFrontKey]?:""){
               refreshAfterSave()
             }
             return@singleClick
         }
         refreshAfterSave()
     }

     // Going back only swaps visibility. Page-one views keep their text, so nothing needs to be
     // reloaded.
     viewBinding.secondInclude.lastTv2.singleClick {
         viewBinding.secondInclude.root.visibility=View.GONE
         viewBinding.firstInclude.root.visibility=View.VISIBLE
     }

     viewBinding.firstInclude.areaLayout.singleClick {
         setupAreaPicker()
     }
     viewBinding.firstInclude.foodTypeLayout.setOnClickListener(StallTypeClickListener(viewBinding.firstInclude.foodTypeLayout, 800, this))
     // All three photo views get the same handler; onIdCardPhoto tells them apart by view id.
     viewBinding.secondInclude.idCardFrontPhotoIv.setSingleClickListener(onIdCardPhoto())
     viewBinding.secondInclude.idCardBackPhotoIv.setSingleClickListener(onIdCardPhoto())
     viewBinding.secondInclude.licenseFrontPv.setSingleClickListener(onIdCardPhoto())

     viewBinding.secondInclude.commitTv.setOnClickListener(DefaultAvatarClickListener(viewBinding.secondInclude.commitTv, 800, this))

     viewBinding.firstInclude.ivCurrent.singleClick {
         highlightSelectedImage(viewBinding.firstInclude.ivCurrent)
     }

     viewBinding.firstInclude.ivStall.singleClick {
         highlightSelectedImage(viewBinding.firstInclude.ivStall)
     }
     viewBinding.firstInclude.photoIv.setOnClickListener(AvatarClickListener(viewBinding.firstInclude.photoIv, 800, this))

     // marketLayout gets a second click handler here. This one passes an empty MarketBean with
     // isSelf set to true. A market chosen elsewhere can come back through onLocationMessage.
     viewBinding.firstInclude.marketLayout.singleClick {
         ARouter.getInstance()
                 .build("/app/selectMarket")
                 .withParcelable("marketInfo", MarketBean())
                 .withBoolean("isSelf",true)
                 .navigation(this)

     }

 }

    override fun initData(intent: Intent?) {
        merchantBean.let {
            if (!it.userName.isNullOrBlank()){
                viewBinding.firstInclude.nameLayout.setValueText(it.userName)
            }
            // Null parts become empty strings. A bean with no province, city or area therefore
            // yields "", which is what hasNoSavedArea tests.
            viewBinding.firstInclude.areaLayout.setValueText((it.province?:"")+(it.city?:"")+(it.area?:""))
            viewBinding.firstInclude.personaAddressEt.setText(it.address?:"")
            viewBinding.firstInclude.idCardNumLayout.setValueText(it.idCardNo?:"")

            // The address lists are always loaded; an empty area text means no saved province,
            // city or area, so the default selection is then applied.
            val hasNoSavedArea = viewBinding.firstInclude.areaLayout.getValueText().isEmpty()
            // The callback runs on the main thread after the name lists are built. With no saved
            // area, applyAddressSelection fills the field from whatever option indexes
            // merchantBean holds.
            initJsonData {
                if (hasNoSavedArea){
                    applyAddressSelection()
                }
            }
            // Type-2 merchants always sell their own produce
            if (!it.stallTypeName.isNullOrBlank()){
                // A stall type already equal to selfSalesTypeName is never written to
                // foodTypeLayout. Otherwise, a type-2 merchant with any other type is switched to
                // selfSalesTypeName and selfSalesTypeId before display, while a type-1 merchant's
                // saved name is shown as it is.
                if (it.stallTypeName!=selfSalesTypeName){
                    if(merchantBean.settleinType==2){
                        it.stallTypeName=selfSalesTypeName
                        it.stallTypeId=selfSalesTypeId
                    }

                    viewBinding.firstInclude.foodTypeLayout.setValueText(it.stallTypeName!!)
                }
            }

            if (!it.brand.isNullOrBlank()){
                viewBinding.firstInclude.brandLayout.setValueText(it.brand)
            }
            if (!it.producingArea.isNullOrBlank()){
                viewBinding.firstInclude.producerLayout.setValueText(it.producingArea)
            }

            // Each saved image is both shown and seeded into imageUrls. That way the license and
            // avatar checks pass without the user picking the image again.
            if (!it.cardFrontImg.isNullOrBlank()){
                GlideUtils.loadRoundImage(this,it.cardFrontImg,viewBinding.secondInclude.idCardFrontPhotoIv,6.dpToPx())
                imageUrls[cardFrontKey]=it.cardFrontImg!!
            }
            if (!it.cardBackImg.isNullOrBlank()){
                GlideUtils.loadRoundImage(this,it.cardBackImg,viewBinding.secondInclude.idCardBackPhotoIv,6.dpToPx())
                imageUrls[cardBackKey]=it.cardBackImg!!
            }
            if (!it.licenseImg.isNullOrBlank()){
                GlideUtils.loadRoundImage(this,it.licenseImg,viewBinding.secondInclude.licenseFrontPv,6.dpToPx())
                imageUrls[licenseFrontKey]=it.licenseImg!!
            }
            // A saved logo shows ivCurrent and highlights it, which sets isUseDefault to false.
            // With no logo, ivStall is highlighted, isUseDefault becomes true, and the next button
            // then requires a headFrontKey URL.
            if (!it.logoUrl.isNullOrBlank()){
                GlideUtils.loadImage(this,it.logoUrl,viewBinding.firstInclude.ivCurrent)
                imageUrls[headFrontKey]=it.logoUrl!!
                highlightSelectedImage(viewBinding.firstInclude.ivCurrent)
                viewBinding.firstInclude.ivCurrent.visibility=View.VISIBLE
            }else{
                highlightSelectedImage(viewBinding.firstInclude.ivStall)
                viewBinding.firstInclude.ivCurrent.visibility=View.GONE
            }
            if (!it.name.isNullOrBlank()){
                viewBinding.firstInclude.stallNameLayout.setValueText(it.name)
            }
            // The phone number comes from the merchant stored in preferences, not from
            // merchantBean, and is passed through GlobalUtils.telData first.
            viewBinding.firstInclude.phoneLayout.setValueText(GlobalUtils.telData(MerchantSp.getMerchantBean()?.userPhone?:""))

            // Type-2 merchants skip brand, food type and fourLayout, and the commit button gets a
            // different label.
            if (merchantBean.settleinType==2){
                viewBinding.firstInclude.brandLayout.visibility=View.GONE
                viewBinding.firstInclude.foodTypeLayout.visibility=View.GONE
                viewBinding.secondInclude.fourLayout.visibility=View.GONE
                viewBinding.secondInclude.commitTv.setText(getString(R.string.get_verification_code))
            }

            // Listeners are attached only after the saved values are set. updateSubmitEnabled then
            // runs once so the next button matches the pre-filled text.
            addFocusChangeListener()
            updateSubmitEnabled()
        }
    }

    /**
     * Clears both image highlights, then marks the given one. isUseDefault ends up true for any
     * view other than ivCurrent.
     */
    internal fun highlightSelectedImage(imageView: ImageView){
        viewBinding.firstInclude.ivStall.background=null
        viewBinding.firstInclude.ivCurrent.background=null
        imageView.background=resources.getDrawable(R.drawable.shape_circle_grenn)
        merchantBean.isUseDefault=imageView!=viewBinding.firstInclude.ivCurrent
    }


    /**
     * Stores path under headFrontKey on an IO coroutine, then switches to Main for onComplete.
     * Callers can therefore touch views inside the callback.
     */
    internal fun updateDefaultAvatar(
            path: String,
    onComplete: () -> Unit
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            imageUrls[headFrontKey]=path
            withContext(Dispatchers.Main) { onComplete() }
        }
    }

    /**
     * Converts each array element with Gson and skips null results. An exception stops parsing and
     * returns what was collected so far, so unparsable text yields an empty list.
     */
    private fun parseAddressList(result:String):ArrayList<AddressBean>{
       val addressList:ArrayList<AddressBean> = arrayListOf()
        try {
            val json:JSONArray=JSONArray(result)
            for (i in 0 until  json.length()){
                val jsonObject: JSONObject= json.optJSONObject(i)
                val address=GsonUtils.fromJsonString(jsonObject.toString(),AddressBean::class.java)
                if (address!=null){
                    addressList.add(address)
                }

            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return addressList
    }

    /**
     * Opens the stall-type picker. The name list and the index of the saved stallTypeName are
     * built only on the first call; later calls just reselect and show.
     */
    internal fun setupStallTypePicker(){
        val stallTypes = stallTypes ?: return
        if (stallTypePicker == null) {
            for (bean in stallTypes) {
                stallTypeNames.add(bean.name)
                if (!merchantBean.stallTypeName.isNullOrBlank() && merchantBean.stallTypeName == bean.name) {
                    merchantBean.stallTypeIndex = stallTypeNames.size - 1
                }
            }
            // Callback order matters. The field text is set before updateSubmitEnabled runs,
            // because that check reads foodTypeLayout rather than merchantBean.
            stallTypePicker = OptionsPickerBuilder(this) { options1, _, _, _ ->
                viewBinding.firstInclude.foodTypeLayout.setValueText(stallTypes[options1].name)
                updateSubmitEnabled()
                merchantBean.stallTypeName = stallTypes[options1].name
                merchantBean.stallTypeId = stallTypes[options1].id
                merchantBean.stallTypeIndex = options1
            }.setLayoutRes(R.layout.picker_options_view) { v ->
                v.findViewById<TextView>(R.id.dialog_title_tv).text = "\u9009\u62e9\u7ecf\u8425\u54c1\u7c7b"
                // The custom layout supplies its own buttons. Confirm must call returnData to fire
                // the selection callback before dismissing.
                v.findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
                    stallTypePicker?.returnData()
                    stallTypePicker?.dismiss()
                }
                v.findViewById<TextView>(R.id.cancel_iv).setOnClickListener {
                    stallTypePicker?.dismiss()
                }
            }
                    .setContentTextSize(16).setTextColorCenter(Color.parseColor("#1D2129"))
                    .setItemVisibleCount(5).setLineSpacingMultiplier(3f).isAlphaGradient(true).build<String>()?.apply { setPicker(stallTypeNames) }
        }
        // Runs on every open, so the picker shows the last confirmed choice or the index matched
        // from the saved name.
        stallTypePicker?.setSelectOptions(merchantBean.stallTypeIndex)
        // The field's arrow points down while the picker is open and switches back on dismiss.
        stallTypePicker?.setOnDismissListener { viewBinding.firstInclude.foodTypeLayout.setEndIcon(R.mipmap.icon_notice_arrow) }
        viewBinding.firstInclude.foodTypeLayout.setEndIcon(R.mipmap.icon_notice_arrow_down)
        stallTypePicker?.show()
    }

    /**
     * Opens the three-level area picker. On confirm, names and ids for province, city and area are
     * written into merchantBean. For example, options (0,1,2) give the text
     * provinceNames[0]+cityNames[0][1]+areaNames[0][1][2] and the ids of
     * addressList[0].children[1].children[2].
     */
    internal fun setupAreaPicker(){
        if (areaPicker==null){
            areaPicker=OptionsPickerBuilder(this@ReviewInfoActivity){
                    options1,options2,options3,_ ->
                merchantBean.provinceOptionIndex=options1
                merchantBean.cityOptionIndex=options2
                merchantBean.areaOptionIndex=options3
                // The size guards turn empty name lists into empty strings. The id lookups below
                // index addressList without such guards.
                val province=if(provinceNames.isNotEmpty()) provinceNames[options1] else ""
                val city=if(cityNames.size>0&&cityNames[options1].size>0)
                            cityNames[options1][options2]
                        else ""
                val area=if(cityNames.size>0&&areaNames[options1].size>0&&areaNames[options1][options2].size>0) areaNames[options1][options2][options3]
                        else ""
                val tx=province+city+area
                merchantBean.province=province
                merchantBean.provinceId=addressList[options1].id
                merchantBean.city=city
                merchantBean.cityId=addressList[options1].children[options2].id
                merchantBean.area=area
                merchantBean.areaId=addressList[options1].children[options2].children[options3].id
                viewBinding.firstInclude.areaLayout.setValueText(tx)
            }.setLayoutRes(R.layout.picker_options_view){
                val dialogTitleTv=it.findViewById<TextView>(R.id.dialog_title_tv)
                dialogTitleTv.setText("\u9009\u62e9\u5730\u533a")
                val confirmTv=it.findViewById<TextView>(R.id.confirm_tv)
                confirmTv.setOnClickListener{
                    areaPicker?.returnData()
                    areaPicker?.dismiss()
                }
                val cancelIv=it.findViewById<TextView>(R.id.cancel_iv)
                cancelIv.setOnClickListener{
                    areaPicker?.dismiss()
                }
            }.setContentTextSize(16).setTextColorCenter(Color.parseColor("#1D2129"))
                    .setItemVisibleCount(5).setLineSpacingMultiplier(3f).isAlphaGradient(true).build<String>()

            // Gives the picker the shared name lists that initJsonData fills.
            areaPicker?.setPicker(provinceNames,cityNames,areaNames)
        }
        areaPicker?.setSelectOptions(
        merchantBean.provinceOptionIndex,
        merchantBean.cityOptionIndex,
        merchantBean.areaOptionIndex
        )
        areaPicker?.setOnDismissListener {
            viewBinding.firstInclude.areaLayout.setEndIcon(R.mipmap.icon_notice_arrow)
        }
        viewBinding.firstInclude.areaLayout.setEndIcon(R.mipmap.icon_notice_arrow_down)
        areaPicker?.show()
    }

    /**
     * Each watched field registers a check on its own text plus updateSubmitEnabled. The ID card
     * check also runs IDCardUtil.isValidIdCard.
     */
    private fun  addFocusChangeListener() {
        viewBinding.firstInclude.stallNameLayout.addTextChanged ({ viewBinding.firstInclude.stallNameLayout.getValueText()?.isNotEmpty()?:false},{updateSubmitEnabled()})
        viewBinding.firstInclude.nameLayout.addTextChanged({ viewBinding.firstInclude.nameLayout.getValueText()?.isNotEmpty()?:false},{updateSubmitEnabled()})
        viewBinding.firstInclude.idCardNumLayout.addTextChanged({ viewBinding.firstInclude.idCardNumLayout.getValueText()?.run {  this.isNotEmpty()&&IDCardUtil.isValidIdCard(this) } ?:false},{updateSubmitEnabled()})

    }
    /**
     * Copies page-one text into merchantBean, overwriting earlier values even when a field is
     * empty.
     */
    internal fun collectFormData(){
        merchantBean.apply {
           userName=viewBinding.firstInclude.nameLayout.getValueText()
            idCardNo=viewBinding.firstInclude.idCardNumLayout.getValueText()
            name=viewBinding.firstInclude.stallNameLayout.getValueText()
            brand=viewBinding.firstInclude.brandLayout.getValueText()
            producingArea=viewBinding.firstInclude.producerLayout.getValueText()
            address=viewBinding.firstInclude.personaAddressEt.text.toString()
        }
    }

    /**
     * The next button needs stall name, name and an ID card number of exactly 18 characters; food
     * type is needed only for settleinType 1. For example, a type-2 merchant with both names and
     * an 18-character number is enabled even with no food type.
     */
    private fun updateSubmitEnabled() {
        val needStall = merchantBean.settleinType == 1
        viewBinding.firstInclude.nextTv.isEnabled = (
                !viewBinding.firstInclude.stallNameLayout.getValueText().isNullOrEmpty()&&
                        !viewBinding.firstInclude.nameLayout.getValueText().isNullOrEmpty() &&
            (!needStall || !viewBinding.firstInclude.foodTypeLayout.getValueText().isNullOrEmpty()) &&
            !viewBinding.firstInclude.idCardNumLayout.getValueText().isNullOrEmpty()&&
                        viewBinding.firstInclude.idCardNumLayout.getValueText().length==18
        )
    }

    /**
     * Type 1 may commit only once a license image URL exists; every other type can always commit.
     */
    internal fun updateLicenseButton() {

        if (merchantBean.settleinType == 1) {
            viewBinding.secondInclude.commitTv.isEnabled=imageUrls[licenseFrontKey].isNullOrBlank().not()
        } else {
            viewBinding.secondInclude.commitTv.isEnabled=true
        }
    }

    /**
     * Reads address.json on IO and builds the name lists only while addressList is empty, so a
     * repeat call adds no duplicate names. During the build, names equal to the saved province,
     * city or area record their option indexes. onComplete is posted to Main whether the file was
     * read or not.
     */
    internal fun initJsonData(
        onComplete: () -> Unit
    ) {

        lifecycleScope.launch(Dispatchers.IO) {
            val result = FileUtil().readAssetFile(
                this@ReviewInfoActivity,
                "address.json"
            )
            if (result != null) {
                if (addressList.size ==0) {
                    val parsedList = parseAddressList(result)
                    parsedList.forEach { address ->
                        val cities: MutableList<String> = mutableListOf()
                        provinceNames.add(address.name)
                        if (!merchantBean.province.isNullOrBlank() && address.name == merchantBean.province) {
                            merchantBean.provinceOptionIndex = provinceNames.size - 1
                        }
                        val areas: MutableList<MutableList<String>> = mutableListOf()
                        for (city in address.children) {
                            cities.add(city.name)
                            if (!merchantBean.city.isNullOrBlank() && city.name == merchantBean.city) {
                                // The city index is relative to its own province's list. A later
                                // province with a city of the same name overwrites it.
                                merchantBean.cityOptionIndex = cities.size - 1
                            }
                            val areaList = mutableListOf<String>()
                            for (area in city.children) {
                                areaList.add(area.name)
                                if (!merchantBean.area.isNullOrBlank() && area.name == merchantBean.area) {
                                    merchantBean.areaOptionIndex = areaList.size - 1
                                }
                            }
                            areas.add(areaList)
                        }
                        cityNames.add(cities)
                        areaNames.add(areas)
                    }
                    // addressList is assigned only after all name lists are complete. The
                    // emptiness check above therefore depends on this being the last step.
                    this@ReviewInfoActivity.addressList = parsedList
                }
            }
            lifecycleScope.launch(Dispatchers.Main) { onComplete() }
        }
    }

    /**
     * Applies the stored option indexes the same way the area picker's confirm callback does,
     * writing names, ids and the field text.
     */
    private fun applyAddressSelection() {
        val options1 = merchantBean.provinceOptionIndex
        val options2 = merchantBean.cityOptionIndex
        val options3 = merchantBean.areaOptionIndex
        val province = if (provinceNames.isNotEmpty()) provinceNames[options1] else ""
        val city = if (cityNames.size > 0 && cityNames[options1].size > 0) cityNames[options1][options2] else ""
        val area = if (cityNames.size > 0 && areaNames[options1].size > 0 && areaNames[options1][options2].size > 0) areaNames[options1][options2][options3] else ""
        val tx = province + city + area
        merchantBean.province = province
        merchantBean.provinceId = addressList[options1].id
        merchantBean.city = city
        merchantBean.cityId = addressList[options1].children[options2].id
        merchantBean.area = area
        merchantBean.areaId = addressList[options1].children[options2].children[options3].id
        viewBinding.firstInclude.areaLayout.setValueText(tx)

    }

    /**
     * For settleinType 1 a missing license stops the commit with a toast; other types may commit
     * without it.
     */
    internal fun onCommit(){
        if (imageUrls[licenseFrontKey].isNullOrBlank()){
            if(merchantBean.settleinType==1){
                ToastUtils.showToast("\u8bf7\u9009\u62e9\u8425\u4e1a\u6267\u7167")
                return
            }
        }
        lifecycleScope.launch {
            showLoading("\u6b63\u5728\u4e0a\u4f20...")

           // The image URLs are copied into merchantBean before uploadCommitImages runs. Only a
           // true result leads on to presenter.commitMerchant.
           val status =withContext(Dispatchers.IO){
               merchantBean.cardFrontImg=imageUrls[cardFrontKey]
               merchantBean.cardBackImg=imageUrls[cardBackKey]
               merchantBean.licenseImg=imageUrls[licenseFrontKey]
               merchantBean.logoUrl=imageUrls[headFrontKey]
               uploadCommitImages()
            }
            if (status){
                presenter?.commitMerchant(merchantBean)

            }
        }

    }

    /**
     * Copies the form again, then shows page two and sets the commit button's enabled state for
     * that page.
     */
    internal fun refreshAfterSave(){
            collectFormData()
            viewBinding.firstInclude.root.visibility = View.GONE
            viewBinding.secondInclude.root.visibility=View.VISIBLE
            updateLicenseButton()
    }
    

    /**
     * Both ID card views get the ID card permission texts; any other view gets the license texts.
     * Photo permission is requested first and camera permission inside its callback. Only the
     * camera result reaches IdCardPermissionCallback.
     */
    private fun onIdCardPhoto(): (View)->Unit = { view ->
        val picDes = when (view.id) {
            viewBinding.secondInclude.idCardBackPhotoIv.id, viewBinding.secondInclude.idCardFrontPhotoIv.id ->
                getString(R.string.res_pic_permission_des_for_IdCard)
            else -> getString(R.string.res_pic_permission_des_for_license)
        }
        val takePhotoDes = when (view.id) {
            viewBinding.secondInclude.idCardBackPhotoIv.id, viewBinding.secondInclude.idCardFrontPhotoIv.id ->
                getString(R.string.res_takephoto_permission_des_for_IdCard)
            else -> getString(R.string.res_takephoto_permission_des_for_license)
        }
        PermissionUtils.requestPhotoPermission(picDes) {
            PermissionUtils.requestCameraPermission(takePhotoDes) {
                IdCardPermissionCallback(takePhotoDes, view, this)(it)
            }
        }
    }

     /**
      * The chosen marketId is copied into the merchant stored in preferences, and the push id is
      * uploaded. Types other than 2 go to the review status route and close every activity. Type 2
      * instead fetches merchant info, which continues in showMerchantInfo.
      */
     override fun showCommitResult(str: String) {
         merchantBean.marketId?.let {
             val merchant = MerchantSp.getMerchantBean()
             merchant?.marketId = it.toLong()
             MerchantSp.setMerchantBean(merchant)
         }
         presenter?.uploadPushId()
          if(merchantBean.settleinType!=2){
              ToastUtils.showToast(getString(R.string.app_review_info_sucess_text))

              RouteUtils.jumpWithData("/app/reviewStart", ReviewStatusExtra)
              BaseApplication.application.finishAllActivities()
          }
          else{
              presenter?.getMerchantInfo(false)
          }
    }

    /**
     * Stores the fresh merchant, then opens the main route and closes every other activity.
     */
    override fun showMerchantInfo(model: MerchantBean) {
        dismissLoading()
        MerchantSp.setMerchantBean(model)
        ToastUtils.showToast(getString(R.string.app_commit_ok))
        RouteUtils.jumpWithData("/app/main"){
        }
        BaseApplication.application.finishAllActivities()
    }

    override fun dismissCommitDialog() {

    }

    override fun showNoStallTypes() {
        dismissLoading()
    }

    /**
     * Type 1 gets every type except the self-sales id; all other types get only the self-sales id.
     * The picker opens straight away with the filtered list.
     */
    override fun showStallTypes(bean: List<StallTypeBean>) {
        // Only type-1 merchants may pick categories other than self-produced sales
        stallTypes = if (merchantBean.settleinType != 1) {
            bean.filter { it.id == selfSalesTypeId }
        } else {
            bean.filter { it.id != selfSalesTypeId }
        }
        setupStallTypePicker()

    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    /**
     * Back is routed through the page buttons. Page two returns to page one, and page one calls
     * finish via lastTv; super is never called.
     */
    override fun onBackPressed() {
       if (viewBinding.secondInclude.root.visibility == View.VISIBLE) {
           viewBinding.secondInclude.lastTv2.performClick()
       } else {
           viewBinding.firstInclude.lastTv.performClick()
       }


    }

    /**
     * Empties the shared lists. A new instance rebuilds them through initJsonData, whose build
     * step runs only while addressList is empty.
     */
    override fun onDestroy() {
        super.onDestroy()
        addressList.clear()
        provinceNames.clear()
        cityNames.clear()
        areaNames.clear()

    }

    /**
     * Acts only on a MarketBean with the message refreshCurrentMarket. The is-check smart-casts
     * obj, so it can be assigned to a MarketBean without a cast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationMessage(bean: EventBusMessage) {
        if (bean.obj is MarketBean&&bean.message=="refreshCurrentMarket") {
            val marketBean :MarketBean= bean.obj
            viewBinding.firstInclude.marketLayout.setValueText(marketBean.name)
            merchantBean.marketId = marketBean.id
        }
    }

    /**
     * Also subscribed to EventBusMessage, so it is called for every such message alongside
     * onLocationMessage, and does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(bean: EventBusMessage) {
    }

}
