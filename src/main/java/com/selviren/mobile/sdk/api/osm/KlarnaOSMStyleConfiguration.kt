/*
 * Pairs an optional background color with an optional KlarnaTextStyleConfiguration, built only
 * through the nested Builder since the constructor is private; unset values remain null, and each
 * build call creates a new instance from the builder's current fields.
 */
package com.selviren.mobile.sdk.api.osm

import com.selviren.mobile.sdk.api.KlarnaTextStyleConfiguration

class KlarnaOSMStyleConfiguration private constructor(
    val backgroundColor: Int?,
    val textStyle: KlarnaTextStyleConfiguration?
) {

    class Builder {
        private var backgroundColor: Int? = null
        private var textStyle: KlarnaTextStyleConfiguration? = null

        fun setBackgroundColor(color: Int): Builder = this.apply { backgroundColor = color }

        fun setTextStyle(textStyle: KlarnaTextStyleConfiguration): Builder = this.apply { this.textStyle = textStyle }

        fun build(): KlarnaOSMStyleConfiguration = KlarnaOSMStyleConfiguration(
            backgroundColor = backgroundColor,
            textStyle = textStyle
        )
    }
}
