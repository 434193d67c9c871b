/*
 * Immutable tree node: each entry has an id, a name and nested children.
 */
package com.mitetix.framework.bean

data class AddressBean(
    val children: List<AddressBean>,
    val id: Long,
    val name: String
)
