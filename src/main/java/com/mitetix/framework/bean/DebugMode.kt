/*
 * Build mode switch whose integer values run from 0 to 2.
 */
package com.mitetix.framework.bean

enum class DebugMode(val value: Int) {
    /**
     * 正式版本(会访问线上地址)
     */
    RELEASE(0),

    /**
     * 测试服(会访问测试服地址)
     */
    DEBUG(1),

    /**
     * 本地服(需要根据实际情况修改ip和端口，请将该开关设置到RELEASE或DEBUG再提交到git)
     */
    LOCAL(2)
}
