/*
 * Reads billListBean as a Serializable extra and stores it only if it is a BillListBean; a value
 * of another type is ignored just like a missing one.
 */
package com.dalrivia.home.mvp.ui.withdraw

import com.alibaba.android.arouter.facade.template.ISyringe
import com.mitetix.framework.bean.BillListBean

/**
 * Injects the intent extras of BillDetailActivity; a missing extra leaves its field unset.
 */
class `BillDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as BillDetailActivity
        (substitute.intent.getSerializableExtra("billListBean") as? BillListBean)?.let { substitute.billListBean = it }
    }
}
