/*
 * One page of a paged server list: position, size, totals and the reference to the next page.
 */
package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

@Serializable
class Pagination() {
    var pageNumber: Int = 0
    var pageSize: Int = 0
    var pageCount: Int = 0
    var totalItems: Int = 0
    var nextPage: String? = null
}
