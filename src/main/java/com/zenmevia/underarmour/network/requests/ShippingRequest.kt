/*
 * Holds a shipping choice and turns it into a hand-built JSON request body. The caller fills the
 * public fields, then calls getJSONBody, which logs the whole object and picks one builder. That
 * choice depends on isPacketa, then widgetType and code for pickup points, or on whether address
 * is set for home delivery. Each builder concatenates strings and passes quoted text through esc.
 */
package com.zenmevia.underarmour.network.requests

import com.zenmevia.underarmour.model.Address
import com.zenmevia.underarmour.tools.Tools

import io.github.aakira.napier.Napier

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

/**
 * Serializable is used here only so getJSONBody can log every property through Tools.jsonParser;
 * the request bodies themselves are built by hand.
 */
@Serializable
class ShippingRequest {

    /**
     * Sent only by the two non-pickup bodies; the pickup bodies send shippingGroupId instead, and
     * the PPL body writes shippingId as a literal null.
     */
    var shippingId = 0
    var shippingGroupId = 0
    var isPacketa = false
    var isDeliveryAddressDifferent = false

    var pointId: String? = null
    var pointName: String? = null
    var pointZip: String? = null
    var pointCity: String? = null
    var code: String? = null
    var carrierId: String? = null

    var address: Address? = null
    var nameForFirebase: String? = null

    /**
     * Compared in lowercase, so "PPL" and "ppl" pick the same body.
     */
    var widgetType: String? = null

    fun getJSONBody(): String {
        // Logs the full serialized object at verbose level before any branch runs.
        Napier.v(Tools.jsonParser.encodeToString(this))
        if (isPacketa) {
            when (widgetType?.lowercase()) {
                "packeta" -> return getJSONBodyPacketa()
                "ppl" -> return getJSONBodyPPL()
                "inpost" -> return getJSONBodyPacketa() // Shodné JSON
                "pbh" -> return getJSONBodyPBH()
            }
            // For other widget types, a null or empty code gives the Packeta body and any other code gives
            // the PPL body, which sends code.
            return if (code.isNullOrEmpty()) {
                getJSONBodyPacketa()
            } else getJSONBodyPPL()
        } else {
            // The choice rests only on address being null; isDeliveryAddressDifferent is written
            // into the body but never selects a branch.
            if (address == null) return getJSONBodyNotPacketa()
            return getJSONBodyNotPacketaDiff()
        }
    }

    // Escapes text placed between quotes in the hand-built JSON; null stays "null"
    private fun esc(value: String?): String? =
        value?.replace("\\", "\\\\")?.replace("\"", "\\\"")
            ?.replace("\n", "\\n")?.replace("\r", "\\r")?.replace("\t", "\\t")

    /**
     * carrierId and its trailing comma appear only when it is non-empty, so an empty carrierId
     * leaves no key at all.
     */
    fun getJSONBodyPacketa(): String {
        return "{\"shippingGroupId\":" + shippingGroupId + ",\"isPacketa\":true,\"isDeliveryAddressDifferent\":" +
            isDeliveryAddressDifferent + ",\"pointId\":\"" + esc(pointId) + "\",\"pointName\":\"" + esc(pointName) +
            "\",\"pointZip\":\"" + esc(pointZip) + "\"," +
            (if (!carrierId.isNullOrEmpty()) "\"carrierId\":\"" + esc(carrierId) + "\"," else "") +
            "\"pointCity\":\"" + esc(pointCity) + "\"}"
    }

    /**
     * Carries the same fields as the Packeta body, but lists the keys in alphabetical order with
     * carrierId first.
     */
    fun getJSONBodyPBH(): String {
        return "{" + (if (!carrierId.isNullOrEmpty()) "\"carrierId\":\"" + esc(carrierId) + "\"," else "") +
            "\"isDeliveryAddressDifferent\":" + isDeliveryAddressDifferent +
            ",\"isPacketa\":true,\"pointCity\":\"" + esc(pointCity) + "\",\"pointId\":\"" + esc(pointId) +
            "\",\"pointName\":\"" + esc(pointName) + "\",\"pointZip\":\"" + esc(pointZip) + "\",\"shippingGroupId\":" +
            shippingGroupId + "}"
    }

    /**
     * pointId is inserted without quotes or esc, so a pointId of "123" becomes the JSON number 123
     * and a null pointId becomes JSON null.
     */
    fun getJSONBodyPPL(): String {
        return "{\"shippingId\":null,\"shippingGroupId\":" + shippingGroupId +
            ",\"isPacketa\":true,\"isDeliveryAddressDifferent\":" + isDeliveryAddressDifferent + ",\"pointId\":" +
            pointId + ",\"pointName\":\"" + esc(pointName) + "\",\"pointZip\":\"" + esc(pointZip) + "\",\"code\":\"" +
            esc(code) + "\",\"pointCity\":\"" + esc(pointCity) + "\"}"
    }

    /**
     * The four point fields are sent as JSON null because this body is only used when no pickup
     * point applies.
     */
    fun getJSONBodyNotPacketa(): String {
        return "{\"shippingId\":" + shippingId + ",\"isPacketa\":false,\"isDeliveryAddressDifferent\":" +
            isDeliveryAddressDifferent +
            ",\"pointId\":null,\"pointName\":null,\"pointZip\":null,\"pointCity\":null}"
    }

    /**
     * Requires a non-null address; getJSONBody only calls this after that check.
     */
    fun getJSONBodyNotPacketaDiff(): String {
        val firstname = address!!.firstname
        val lastname = address!!.lastname
        val streetAddress = address!!.streetAddress
        val postalCode = address!!.postalCode
        val city = address!!.city
        val country = address!!.country
        val isCompany = address!!.isCompany
        val companyName = address!!.companyName
        val companyId = address!!.companyId
        val companyVatId = address!!.companyVatId
        // A districtId of 0 drops the key; a districtId of 5 adds "districtId":5, before
        // phoneNumber.
        val districtPart = if (address!!.districtId != 0) "\"districtId\":" + address!!.districtId + "," else ""
        return "{\"shippingId\":" + shippingId + ",\"isPacketa\":false,\"isDeliveryAddressDifferent\":" +
            isDeliveryAddressDifferent +
            ",\"pointId\":null,\"pointName\":null,\"pointZip\":null,\"pointCity\":null,\"firstname\":\"" +
            esc(firstname) + "\",\"lastname\":\"" + esc(lastname) + "\",\"streetAddress\":\"" + esc(streetAddress) +
            "\",\"postalCode\":\"" + esc(postalCode) + "\",\"city\":\"" + esc(city) + "\",\"country\":\"" +
            esc(country) + "\",\"isCompany\":" + isCompany + ",\"companyName\":\"" + esc(companyName) +
            "\",\"companyId\":\"" + esc(companyId) + "\",\"companyVatId\":\"" + esc(companyVatId) + "\"," +
            districtPart + "\"phoneNumber\":\"" + esc(address!!.phoneNumber) + "\"}"
    }
}
