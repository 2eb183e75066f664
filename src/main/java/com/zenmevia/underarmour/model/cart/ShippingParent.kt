package com.zenmevia.underarmour.model.cart

import com.zenmevia.underarmour.model.Address
import com.zenmevia.underarmour.model.Media
import kotlinx.serialization.Serializable

/**
 * A shipping method offered for the cart. A pickup-point method (isPacketa) is chosen in the web
 * picker that widgetType names ("packeta" when null, "ppl", "pbh"/"inPostGeowidget", "pickmapp").
 */
@Serializable
class ShippingParent() {
    var id: Int = 0
    var title: String? = null
    var description: String? = null
    var media: Media? = null
    /** A drawable shown instead of media; 0 for none. */
    var mediaResOverride: Int = 0
    var isSelected: Boolean = false
    var isPersonalPickup: Boolean = false
    var isPacketa: Boolean = false
    var widgetType: String? = null
    var widgetCarrierId: String? = null
    var packetaApiKey: String? = null
    var packetaUrl: String? = null
    var pplUrl: String? = null
    var pbhUrl: String? = null
    var inPostGeowidgetUrl: String? = null
    var pickmappUrl: String? = null
    /** A delivery address other than the buyer's, when the cart has one. */
    var address: Address? = null
    var shippings: MutableList<ShippingVariant>? = null

    /** The first variant marked selected. */
    val selectedVariant: ShippingVariant?
        get() = shippings?.firstOrNull { it.isSelected }

    val lowestPrice: Double
        get() = shippings?.minOfOrNull { it.price } ?: 0.0

    val highestPrice: Double
        get() = shippings?.maxOfOrNull { it.price } ?: 0.0

    /** Whether the picker of this pickup-point method has what it needs to open. */
    val isPacketaValid: Boolean
        get() = when (widgetType?.lowercase()) {
            null, "packeta" -> !packetaApiKey.isNullOrEmpty() && !packetaUrl.isNullOrEmpty()
            "ppl" -> !pplUrl.isNullOrEmpty()
            "pbh", "inpostgeowidget" -> !pbhUrl.isNullOrEmpty() || !inPostGeowidgetUrl.isNullOrEmpty()
            "pickmapp" -> !pickmappUrl.isNullOrEmpty()
            else -> false
        }
}
