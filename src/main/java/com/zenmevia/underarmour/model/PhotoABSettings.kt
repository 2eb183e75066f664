package com.zenmevia.underarmour.model

/** The photo A/B test from remote config: the category it runs in, and whether photos are swapped. */
class PhotoABSettings(var categoryEcomId: String?, var isReversed: Boolean) {
    override fun toString(): String = "PhotoABSettings(categoryEcomId=$categoryEcomId, isReversed=$isReversed)"
}
