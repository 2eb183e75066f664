package com.zenmevia.underarmour.shared.localization

// Each nested class resolves one localized string by brand key ("UNDERARMOUR", "GAP", "ORSAY").
class L {

    companion object {
        /**
         * One CHANNEL_ID instance is held for all of L and built when the companion is first
         * initialised. Being private, it can only be reached from code inside L. The property
         * shares its type's name, so a rename of either must keep the two apart.
         */
        private val CHANNEL_ID: CHANNEL_ID = CHANNEL_ID()
    }

    /**
     * These nested classes hold no fields, so a fresh instance per lookup gives the same result as
     * a reused one.
     */
    class AresErrorTitle {

        /**
         * Keys are matched exactly and case-sensitively. "gap", " GAP" and the empty string all
         * return null. Call it as AresErrorTitle()["GAP"].
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    // The braces on this branch change nothing. It returns the same way as the GAP
                    // and ORSAY branches.
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Null is the only signal for an unmapped brand; nothing is thrown. Keep it this way
            // if branches are added, since callers already treat the result as nullable.
            return null
        }
    }

    class CHANNEL_ID {

        /**
         * Same three-brand lookup as the other classes. Because the companion keeps one instance,
         * repeated lookups through it create no new CHANNEL_ID objects.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Can_claim_voucher_info {

        /**
         * Only "ORSAY" is mapped here, so "UNDERARMOUR" and "GAP" fall through to null just like
         * an unknown key. Callers that show this string for every brand must handle a missing
         * value.
         */
        operator fun get(key: String): String? {
            when (key) {

                "ORSAY" -> return ORSAY()
            }

            // Reached for any key other than "ORSAY", including the two brands the other classes
            // support.
            return null
        }
    }

    class Cannot_claim_voucher_info {

        /**
         * As with Can_claim_voucher_info, "ORSAY" is the sole brand handled, so the other two
         * brand keys always get null.
         */
        operator fun get(key: String): String? {
            when (key) {

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class CartErrorTitle {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class CartPaymentErrorAgain {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class CartPaymentErrorBasic {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class CartPaymentErrorNoPayment {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    /**
     * A new brand has to be added to this when block and to every sibling class, or it will get
     * null here while working elsewhere.
     */
    class CartPaymentErrorNoPayment3 {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Another {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Api_error_change_passwd {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Api_error_default {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class App_name {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // App_name follows the same rule: any brand outside the three listed yields null
            // rather than a default name.
            return null
        }
    }

    class Babies {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Back {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Back_to_stores {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Banner_gender_title {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class BarCodeManually_title {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Bar_code_error {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Bar_code_scanner_error_dsc {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Bar_code_scanner_error_title {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Bar_code_title {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Billing_address {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Biometric_auth_failed {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Biometric_auth_succeeded {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Biometric_negative {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Biometric_subtitle {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Biometric_title {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Birth_date {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Birth_date_error {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Birth_date_help {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Boys {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Boys_capital {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Brand {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }

    class Cancel {

        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            return null
        }
    }
}
