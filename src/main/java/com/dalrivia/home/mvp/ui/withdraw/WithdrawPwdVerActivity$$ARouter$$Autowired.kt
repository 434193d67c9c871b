/*
 * Fills bankCardInfo from the serializable extra of that name when it is a MerchantBankCardBean,
 * and fills amount from the string extra; values of other types and absent extras are skipped.
 */
package com.dalrivia.home.mvp.ui.withdraw

import com.alibaba.android.arouter.facade.template.ISyringe
import com.mitetix.framework.bean.MerchantBankCardBean

/**
 * Injects the intent extras of WithdrawPwdVerActivity; a missing extra leaves its field unset.
 */
class `WithdrawPwdVerActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as WithdrawPwdVerActivity
        (substitute.intent.getSerializableExtra("bankCardInfo") as? MerchantBankCardBean)?.let { substitute.bankCardInfo = it }
        substitute.intent.getStringExtra("amount")?.let { substitute.amount = it }
    }
}
