package com.zenmevia.underarmour.network.responces

import kotlinx.serialization.Serializable

@Serializable
class SettingsResp : BasicResp() {
    var data: Settings? = null

    /** The shop's settings for the app. */
    @Serializable
    class Settings {
        var apiKey: String? = null
        var apiSalt: String? = null
        var imgProxyBaseUrl: String? = null
        var imgResourceBaseUrl: String? = null
        var videoResourceBaseUrl: String? = null
        var googleMapsApiKey: String? = null
        var hasDistricts: Boolean = false
        /** Put between a percentage's number and its sign, e.g. " " for "20 %". */
        var percentageGlue: String? = null
        var showIsicForm: Boolean = false
        var promoIsic: Boolean = false
        var promoIsicText: String? = null
        var isRequiredLoginOnApp: Boolean = false
        var onlineReturnActive: Boolean = false
        var onlineReturnPageId: Int = 0
        /** The sign-in services offered besides e-mail, e.g. "facebook". */
        var thirdPartyLogins: Array<String>? = null
        var company: Company? = null
        var club: Club? = null
        var klarnaSettings: KlarnaSettings? = null
        var shopSupportDays: List<ShopSupportDay>? = null

        val isFacebookLogin: Boolean
            get() = thirdPartyLogins?.any { it.equals("facebook", ignoreCase = true) } == true
    }

    @Serializable
    class Company {
        var email: String? = null
        var phone: String? = null
    }

    /** The loyalty club: how many points a currency unit earns and the vouchers points buy. */
    @Serializable
    class Club {
        var isActive: Boolean = false
        var currencyUnitToPoints: Double = 0.0
        var pointsToVoucherPrices: List<PointsToVoucherPrice>? = null
    }

    @Serializable
    class PointsToVoucherPrice {
        var points: Int = 0
        var price: Double = 0.0
    }

    @Serializable
    class KlarnaSettings {
        var clientId: String? = null
        /** A KlarnaEnvironment name in any case, e.g. "playground". */
        var environment: String? = null
    }

    /** The customer line's hours; the times are ISO-8601 text. */
    @Serializable
    class ShopSupportDay {
        var supportFrom: String? = null
        var supportTo: String? = null
    }
}
