// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (com.chad.library, not served in 2.x): an item that names its view type.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
