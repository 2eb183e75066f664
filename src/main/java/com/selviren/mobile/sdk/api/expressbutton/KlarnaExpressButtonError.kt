/*
 * Describes an express-button failure as a KlarnaMobileSDKError carrying a name, message, fatal
 * flag and optional session id; instances are created internally, and the companion holds the two
 * name constants.
 */
package com.selviren.mobile.sdk.api.expressbutton

import com.selviren.mobile.sdk.KlarnaMobileSDKError

data class KlarnaExpressButtonError internal constructor(
    override val name: String,
    override val message: String,
    override val isFatal: Boolean,
    override val sessionId: String?
) : KlarnaMobileSDKError(name, message, isFatal, sessionId) {

    //region Static/Companion Declarations
    companion object {
        const val KlarnaExpressButtonErrorInvalidParams: String =
            "KlarnaExpressButtonErrorInvalidParams"

        const val KlarnaExpressButtonErrorRender: String =
            "KlarnaExpressButtonErrorRender"
    }
    //endregion
}
