/*
 * Keeps a count next to a mutable list that is not derived from it.
 */
package com.mitetix.framework.bean

class ImCyclicBean {
    var count = 0
    var list: MutableList<ImInfoBean> = mutableListOf()
}
