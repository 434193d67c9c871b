/*
 * Item type constants for shared card lists: own card 1, others 2.
 */
package com.mitetix.framework.bean

//共享名片
object CardType {
    const val item_my_card = 1
    const val item_other = 2
}
