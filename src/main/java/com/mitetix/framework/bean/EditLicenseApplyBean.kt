/*
 * Serializable record of a plate change request, with old and new plates, review details, status
 * and travel card images.
 */
package com.mitetix.framework.bean

import java.io.Serializable

class EditLicenseApplyBean : Serializable {
    var id = 0L
    var merchantId = 0
    /**
     * Unlike the other string fields, this field and both image fields can be null.
     */
    var merchantName: String? = ""
    var oldLicensePlate = ""
    var newLicensePlate = ""
    var examineBy = 0
    var examineName = ""
    var examineTime = ""
    var examineRemark = ""
    var createTime = ""
    var status = 0
    var travelCardImg: String? = ""
    var oldTravelCardImg: String? = ""
}
