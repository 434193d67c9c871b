/*
 * City entry for multi-type list adapters, holding city ids, name, first letter and markets.
 */
package com.mitetix.framework.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class CityBean : MultiItemEntity {
    var cityId = 0
    var id: Long = 0
    var provinceId = 0
    var cityName = ""
    var firstLetter = ""
    var marketList: List<*> = java.util.ArrayList<Any?>()
    /**
     * Defaults to 1, and the adapter uses it to choose the item layout.
     */
    override var itemType = 1
    var textColor = ""
}
