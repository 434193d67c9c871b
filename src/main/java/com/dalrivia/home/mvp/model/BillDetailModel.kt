/*
 * Declares the bill-detail model with no members beyond ApiManager.
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.net.ApiManager
import com.dalrivia.home.mvp.contract.BillDetailContract

class BillDetailModel: ApiManager(), BillDetailContract.Model {
}
