/*
 * Carries one page of a message-type list: paging numbers, row range, navigation flags, total
 * count and the items in list. Every field is nullable with a null default, and the bean is
 * Serializable.
 */
package com.velnovel.youyibang.message

import java.io.Serializable

data class MessageTypeDetailDataBean(
    val pageNum: Int? = null,
    val pageSize: Int? = null,
    val size: Int? = null,
    val startRow: Int? = null,
    val endRow: Int? = null,
    val pages: Int? = null,
    val prePage: Int? = null,
    val nextPage: Int? = null,
    val navigatePages: Int? = null,
    val isFirstPage: Boolean? = null,
    val isLastPage: Boolean? = null,
    val hasPreviousPage: Boolean? = null,
    val hasNextPage: Boolean? = null,
    val navigateFirstPage: Int? = null,
    val navigateLastPage: Int? = null,
    val total: Int? = null,
    val list: MutableList<MessageTypeItemBean>? = null
) : Serializable
