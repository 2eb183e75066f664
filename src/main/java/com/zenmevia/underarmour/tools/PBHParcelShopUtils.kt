package com.zenmevia.underarmour.tools

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Builds the query values of the PBH parcel-shop picker widget (PBHWebViewActivity): the carrier
 * whose shops it shows, its texts, and the map's start position.
 */
class PBHParcelShopUtils {
    companion object {
        /** Capital cities by country name; the map starts there. */
        private val countryGPS = mapOf(
            "cz" to Pair(50.0755, 14.4378),
            "sk" to Pair(48.1486, 17.1077),
            "pl" to Pair(52.2297, 21.0122),
            "hu" to Pair(47.4979, 19.0402),
            "ro" to Pair(44.4268, 26.1025),
            "si" to Pair(46.0569, 14.5058),
            "hr" to Pair(45.8150, 15.9819),
            "bg" to Pair(42.6977, 23.3219),
            "at" to Pair(48.2082, 16.3738),
            "de" to Pair(52.5200, 13.4050)
        )

        /** Latitude and longitude for the country name (any case); Czechia for unknown names. */
        fun getCountryGPS(countryName: String?): Pair<Double, Double> =
            countryGPS[countryName?.lowercase()] ?: countryGPS.getValue("cz")

        /** A JSON array with the one carrier whose parcel shops the widget lists. */
        fun getParcelShopByCarrierId(carrierId: Int, title: String?): String =
            buildJsonArray {
                add(buildJsonObject {
                    put("id", carrierId)
                    put("name", title ?: "")
                })
            }.toString()

        /** The widget's texts as one JSON object, keyed by what each text is for. */
        fun getTranslationJson(
            enterLocation: String, monday: String, tuesday: String, wednesday: String,
            thursday: String, friday: String, saturday: String, sunday: String,
            navigateToLocation: String, pickupHere: String, moreInfo: String,
            typeOfDelivery: String, typeOfDeliveryParcelbox: String,
            typeOfDeliveryParcelshop: String, typeOfDeliveryPost: String,
            paymentMethod: String, paymentMethodCash: String, paymentMethodCard: String,
            paymentMethodApp: String, openingHours: String, openingHoursNonstop: String,
            openingHoursHeader: String, parcelshopNotFound: String
        ): String {
            val texts = linkedMapOf(
                "enterLocation" to enterLocation, "monday" to monday, "tuesday" to tuesday,
                "wednesday" to wednesday, "thursday" to thursday, "friday" to friday,
                "saturday" to saturday, "sunday" to sunday,
                "navigateToLocation" to navigateToLocation, "pickupHere" to pickupHere,
                "moreInfo" to moreInfo, "typeOfDelivery" to typeOfDelivery,
                "typeOfDeliveryParcelbox" to typeOfDeliveryParcelbox,
                "typeOfDeliveryParcelshop" to typeOfDeliveryParcelshop,
                "typeOfDeliveryPost" to typeOfDeliveryPost, "paymentMethod" to paymentMethod,
                "paymentMethodCash" to paymentMethodCash, "paymentMethodCard" to paymentMethodCard,
                "paymentMethodApp" to paymentMethodApp, "openingHours" to openingHours,
                "openingHoursNonstop" to openingHoursNonstop,
                "openingHoursHeader" to openingHoursHeader,
                "parcelshopNotFound" to parcelshopNotFound
            )
            return buildJsonObject { texts.forEach { (key, value) -> put(key, JsonPrimitive(value)) } }.toString()
        }
    }
}
