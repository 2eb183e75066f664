package com.zenmevia.underarmour.model

/** Paging state of one product list: what was loaded so far. */
class PageInfo() {
    var pagination: Pagination? = null
    var pageCount: Int = 0
    var lastDownloadedPageNum: Int = 0
    var lastProductPos: Int = 0
}
