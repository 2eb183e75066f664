/*
 * Holds optional text color, size, size unit and font; instances come only from the nested Builder
 * because the constructor is private, and any setting left unset stays null.
 */
package com.selviren.mobile.sdk.api

import android.graphics.Typeface

class KlarnaTextStyleConfiguration private constructor(
    val textColor: Int?,
    val textSize: Float?,
    val textSizeUnit: Int?,
    val textFont: Typeface?
) {

    class Builder {
        private var textColor: Int? = null
        private var textSize: Float? = null
        private var textSizeUnit: Int? = null
        private var textFont: Typeface? = null

        fun setTextColor(color: Int): Builder = this.apply { textColor = color }

        fun setTextSize(textSizePt: Float): Builder = this.apply { textSize = textSizePt }

        /**
         * Sets unit and size together; the single-argument overload changes only the size and
         * leaves any unit set earlier in place.
         */
        fun setTextSize(textSizeUnit: Int, textSize: Float): Builder = this.apply {
            this.textSizeUnit = textSizeUnit
            this.textSize = textSize
        }

        fun setTextFont(font: Typeface): Builder = this.apply { this.textFont = font }

        fun build(): KlarnaTextStyleConfiguration = KlarnaTextStyleConfiguration(
            textColor = textColor,
            textSize = textSize,
            textSizeUnit = textSizeUnit,
            textFont = textFont
        )
    }
}
