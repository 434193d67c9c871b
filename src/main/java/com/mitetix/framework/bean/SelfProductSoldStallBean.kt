/*
 * Optional stall details for today and tomorrow, each with area, days, floor and stall number.
 */
package com.mitetix.framework.bean

import java.io.Serializable

class SelfProductSoldStallBean : Serializable
{
    var todayStall: TodayStallDTO? = null
    var tomorrowStall: TomorrowStallDTO? = null

    class TodayStallDTO {
        var buildArea = 0.0
        var days: String? = null
        var floor = 0
        var stallNumber: String? = null
    }

    // Same fields as TodayStallDTO, but a separate type that cannot be assigned to it.
    class TomorrowStallDTO {
        var buildArea = 0.0
        var days: String? = null
        var floor = 0
        var stallNumber: String? = null
    }
}
