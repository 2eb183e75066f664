/*
 * Resolves user-facing texts per brand. Each entry is a small stateless class nested in the
 * singleton object L, whose get takes a brand key string. When the key equals one of the literals
 * "ORSAY", "GAP" or "UNDERARMOUR", get calls the brand function of that name for its holder and
 * returns the result; otherwise it returns null. Most entry classes are paired with a property on
 * L that holds one instance, created when L is initialized, so a lookup runs from L to the
 * property, then to get(key), then to one brand function. Entries differ in which brands they
 * cover, in whether get is an operator (allowing L.cancel["GAP"]) or a plain method (requiring
 * .get("GAP")), and in how the branch is written. No state is shared between entries and no call
 * order is required.
 */
package com.zenmevia.underarmour.shared.localization

/**
 * This suppression only silences naming-style warnings for declarations inside L; it changes
 * nothing in how any get resolves a key at run time.
 */
@Suppress("FunctionName")
object L {
    // Each entry returns the brand-specific text for the given brand key, or null for unknown brands.
    class Inactive_points_info {
        /**
         * Matching is exact and case-sensitive: "ORSAY" returns ORSAY(), while "GAP",
         * "UNDERARMOUR", "orsay" and "" all reach else and return null. Because get is a plain
         * method, callers write inactive_points_info.get(key), not brackets.
         */
        fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Holds no fields, so the one instance kept in input_data_error can serve every caller, and a
     * second instance would have no state of its own to differ by.
     */
    class Input_data_error {
        /**
         * All three brand literals are listed, and because they are distinct the branch order
         * never changes the answer: get("GAP") returns GAP(), get("Gap") returns null.
         */
        fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Covers UNDERARMOUR, GAP and ORSAY; the text returned for each brand is decided entirely by
     * the brand function called for this holder.
     */
    class Inspire {
        /**
         * Only the matching branch runs, so each call invokes at most one brand function, and
         * nothing is cached: the text is produced again on every call.
         */
        fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Stateless three-brand entry reached through internet_down_dsc; it shares no code with
     * Internet_down_title beyond having the same dispatch shape.
     */
    class Internet_down_dsc {
        /**
         * A when with a subject compares with equals, so a key built at run time still matches as
         * long as its characters equal the literal; whether it is the same String object does not
         * matter.
         */
        fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry with the same branches as Internet_down_dsc; the two resolve separately,
     * each through the brand functions for its own holder type.
     */
    class Internet_down_title {
        /**
         * Keys are plain strings rather than an enum, so a misspelt brand such as "ORSEY" compiles
         * and quietly returns null here instead of failing.
         */
        fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Isic_card_number further down has an operator get, but this get is plain, so callers must
     * write isic_card_dsc.get(key); isic_card_dsc[key] would not compile.
     */
    class Isic_card_dsc {
        /**
         * An empty key matches none of the three literals and returns null, the same result as any
         * brand this entry does not list.
         */
        fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Separate from Isic_card_number despite the similar name; each holder has its own brand
     * functions, so the two can give different texts for the same key.
     */
    class Isic_card_number_number {
        /**
         * For "UNDERARMOUR" the first branch returns UNDERARMOUR(); "GAP" and "ORSAY" reach their
         * own branches; anything else gives null.
         */
        fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    // Each lookup class returns the brand-specific text for a brand key, or null for a brand without one.

    class Type_of_delivery_parcelshop {
        /**
         * Only ORSAY is mapped; UNDERARMOUR and GAP return null. Type_of_delivery and its
         * _parcelbox and _post siblings also map only ORSAY, but their get is an operator while
         * this one is plain, so the call syntax differs between them.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Maps only UNDERARMOUR, so get("GAP") and get("ORSAY") return null; the
     * Gap_profile_packeta_info entries further down are the GAP-only counterparts of this series.
     */
    class Ua_profile_packeta_info {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Second UNDERARMOUR-only entry; the numeric suffix only separates entries, and each is backed
     * by its own brand function.
     */
    class Ua_profile_packeta_info2 {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Third UNDERARMOUR-only entry; a caller passing another brand key must be ready for null from
     * this get.
     */
    class Ua_profile_packeta_info3 {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Fourth UNDERARMOUR-only entry; like its siblings it is a plain method, reached as
     * ua_profile_packeta_info4.get(key).
     */
    class Ua_profile_packeta_info4 {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * ORSAY is listed first here, but with distinct literals order is irrelevant:
     * get("UNDERARMOUR") still lands on UNDERARMOUR(), and an unlisted key still reaches else.
     */
    class Understand {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry; the key is not trimmed, so get("GAP ") returns null while get("GAP")
     * returns GAP().
     */
    class Update {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Expression-bodied get: the when is the return value itself, so supporting another brand
     * needs only one more key -> function line before else.
     */
    class Use {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Every branch calls a function with no arguments, so the text cannot depend on anything
     * passed here; the key only chooses which function runs.
     */
    class Use_discount_code {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * ORSAY is the only key with a text; UNDERARMOUR and GAP return null just like unknown keys,
     * so the result alone cannot tell the two cases apart.
     */
    class Voucher_cancel_title {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Three-brand entry, named like About_shopping and About_shopping_shipping_title; each of the
     * three is an independent holder with its own brand functions.
     */
    class About_shopping_dsc {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * UNDERARMOUR is tested first, then ORSAY, then GAP; a key can match at most one branch, so
     * edits need not keep any ordering rule.
     */
    class About_shopping_shipping_title {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Declared as String?, so callers must handle null for any key outside UNDERARMOUR, ORSAY and
     * GAP, for example by supplying a fallback.
     */
    class Accept_change {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Stateless lookup reached through account_detail; its result depends only on the key and on
     * the brand function that key selects.
     */
    class Account_detail {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * For get("ORSAY") the second branch returns ORSAY(); get("ACCOUNT") matches nothing and
     * yields null.
     */
    class Account_detail_dsc {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Only ORSAY maps to a text; every other key, including the other two brands, returns null.
     */
    class Active_points {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * ORSAY-only like Active_points; both are plain methods, called for example as
     * active_points_info.get(key).
     */
    class Active_points_info {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Exact matching means "UnderArmour" or "UNDER_ARMOUR" return null; only "UNDERARMOUR" reaches
     * UNDERARMOUR().
     */
    class AddToCartDlg_go {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Same dispatch as AddedToChart but a separate holder type, so the two can return different
     * texts for the same brand key.
     */
    class AddToChart {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Nothing is cached: calling get("GAP") twice runs GAP() twice and returns whatever it gives
     * each time.
     */
    class AddedToChart {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Address, Address_number and Address_simple each resolve through their own holder rather than
     * a shared table, so editing one leaves the others unchanged.
     */
    class Address {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * For key "ORSAY", UNDERARMOUR() and GAP() are never invoked; only the function in the matched
     * branch is called.
     */
    class Address_number {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * An unmatched key returns null without calling any brand function, so such a lookup runs no
     * brand code at all.
     */
    class Address_simple {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry; the class adds no state beyond what the brand functions for its type
     * provide.
     */
    class Adyen {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Plain get, so Kotlin indexing syntax is unavailable: affiliation["GAP"] would not compile,
     * while affiliation.get("GAP") does.
     */
    class Affiliation {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * For get("") the subject matches no literal and else returns null.
     */
    class After_login {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Named in pair with After_ver_user_warning_title, but the two holders share nothing at run
     * time; each calls the brand functions of its own type.
     */
    class After_ver_user_warning_text {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * The three keys lead to three different functions, so changing one brand's text cannot affect
     * the other two.
     */
    class After_ver_user_warning_title {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Distinct branch literals mean a key can never match twice; the only match decides the
     * result.
     */
    class Again {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Keys outside the three literals return null before any brand function runs.
     */
    class All {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Amount, Amount2 and Amount_ks are three separate entries; their suffixes mean nothing to
     * this code, and each holder calls its own brand functions.
     */
    class Amount {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Second amount entry with the same coverage as Amount, called as amount2.get(key).
     */
    class Amount2 {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Covers all three brands; as elsewhere, a lower-case key such as "orsay" returns null.
     */
    class Amount_ks {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    // Each nested class resolves one localized string by brand key ("UNDERARMOUR", "GAP", "ORSAY").

    class AresErrorTitle {

        /**
         * Block-bodied operator get, so callers can write aresErrorTitle["GAP"]. Each branch
         * returns directly; a key matching none falls out of the when and reaches the final
         * return.
         */
        operator fun get(key: String): String? {
            // The when is a statement rather than an expression, so it needs no else; unmatched
            // keys simply continue past it.
            when (key) {

                "UNDERARMOUR" -> {
                    // The braces only wrap this single return; it behaves exactly like the
                    // one-line GAP and ORSAY branches.
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Reached only when no branch has returned, that is, for any key other than the three
            // brand literals.
            return null
        }
    }

    class CHANNEL_ID {

        /**
         * Operator get, called as channel_id[key]; it resolves per brand the same way as the other
         * entries, and callers decide what to do with the value.
         */
        operator fun get(key: String): String? {
            // Every branch ends in return, so a matched brand leaves the method before the final
            // return null.
            when (key) {

                "UNDERARMOUR" -> {
                    // Returns the UNDERARMOUR() value for the CHANNEL_ID holder type.
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Fallback for unknown keys: get("ORSAY ") with a trailing space ends here with null.
            return null
        }
    }

    class Can_claim_voucher_info {

        /**
         * Only ORSAY is handled; for "GAP" or "UNDERARMOUR" the when does nothing and control
         * reaches return null.
         */
        operator fun get(key: String): String? {
            // A one-branch when used as a statement. A brand added here needs a branch that also
            // returns, or its value would be discarded.
            when (key) {

                "ORSAY" -> return ORSAY()
            }

            // Returns null for every key except "ORSAY", including the other two brand keys.
            return null
        }
    }

    class Cannot_claim_voucher_info {

        /**
         * Mirrors Can_claim_voucher_info: ORSAY only, with operator syntax such as
         * cannot_claim_voucher_info["ORSAY"].
         */
        operator fun get(key: String): String? {
            // Single-branch statement when; no else is needed because the return after it covers
            // every other key.
            when (key) {

                "ORSAY" -> return ORSAY()
            }

            // Null for any key but "ORSAY".
            return null
        }
    }

    class CartErrorTitle {

        /**
         * Operator get, so cartErrorTitle["GAP"] and cartErrorTitle.get("GAP") are the same call;
         * either one returns GAP() from the second branch.
         */
        operator fun get(key: String): String? {
            // The key is evaluated once as the subject and then compared with each literal in
            // turn.
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Only unmatched keys arrive here, because matched brands have already returned.
            return null
        }
    }

    class CartPaymentErrorAgain {

        /**
         * UNDERARMOUR is tested first, but order has no effect because a key equals at most one
         * literal.
         */
        operator fun get(key: String): String? {
            // A branch written without return would evaluate its brand function and drop the
            // value, and the method would fall through to null for that brand.
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Null fallback, reached for example by "GAP " or "".
            return null
        }
    }

    class CartPaymentErrorBasic {

        /**
         * Same structure as CartPaymentErrorAgain but a separate holder type, so each resolves its
         * own per-brand text.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // "gap" in lower case is not "GAP", so such a key ends here with null.
            return null
        }
    }

    class CartPaymentErrorNoPayment {

        /**
         * Operator get covering the three brands; any other key returns null.
         */
        operator fun get(key: String): String? {
            // Each branch compares with equals against a distinct literal, so at most one of the
            // three returns can run per call.
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Nothing is cached: a repeated lookup calls the brand function again.
            return null
        }
    }

    class CartPaymentErrorNoPayment3 {

        /**
         * Independent of CartPaymentErrorNoPayment; the suffix 3 only distinguishes the holder,
         * and nothing here relates the two entries.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Fallback null for every unlisted key.
            return null
        }
    }

    class Another {

        /**
         * Three-brand operator get, reached as another[key].
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // An empty key returns null here.
            return null
        }
    }

    class Api_error_change_passwd {

        /**
         * For "ORSAY" the third branch returns ORSAY() without calling UNDERARMOUR() or GAP().
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Unknown keys give null here rather than an exception, so a caller's own fallback is
            // what finally decides the text.
            return null
        }
    }

    class Api_error_default {

        /**
         * Three-brand operator get; like api_error_change_passwd, it returns null instead of
         * throwing for unknown keys.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Reached by any key not equal to one of the three literals.
            return null
        }
    }

    class App_name {

        /**
         * Operator get; app_name["UNDERARMOUR"] returns the UNDERARMOUR() value through the braced
         * return.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // A differently cased key such as "Gap" ends here with null.
            return null
        }
    }

    class Babies {

        /**
         * Three-brand operator get; keys are matched literally.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Fallback for every other key.
            return null
        }
    }

    class Back {

        /**
         * Stateless holder: get reads no field, only its key argument.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Null fallback once all three literals have failed to match.
            return null
        }
    }

    class Back_to_stores {

        /**
         * Each branch uses return, so the method ends as soon as one brand matches.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Reached only for keys outside the three brands.
            return null
        }
    }

    class Banner_gender_title {

        /**
         * Only the brand key is consulted; nothing else influences which text comes back.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Null for unlisted keys.
            return null
        }
    }

    class BarCodeManually_title {

        /**
         * Three-brand operator get reached as barCodeManually_title[key].
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // The empty string and unknown brands end here.
            return null
        }
    }

    class Bar_code_error {

        /**
         * Operator get; matching is exact and case-sensitive across all three branches.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Fallback null.
            return null
        }
    }

    class Bar_code_scanner_error_dsc {

        /**
         * Separate holder from Bar_code_scanner_error_title; each calls its own brand functions.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Unmatched keys return null here.
            return null
        }
    }

    class Bar_code_scanner_error_title {

        /**
         * Operator get; for "GAP" the single-line GAP branch returns at once.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Null fallback for any other key.
            return null
        }
    }

    class Bar_code_title {

        /**
         * Three-brand operator get; it holds no state, so concurrent calls cannot interfere
         * through this class.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Keys outside the three brands end here.
            return null
        }
    }

    class Billing_address {

        /**
         * Operator get; billing_address["ORSAY"] returns ORSAY().
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Null for unknown keys.
            return null
        }
    }

    class Biometric_auth_failed {

        /**
         * Three-brand operator get; the key is the only input, so the same key always takes the
         * same branch.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Fallback null.
            return null
        }
    }

    class Biometric_auth_succeeded {

        /**
         * Separate from Biometric_auth_failed; the two entries never call each other.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Unmatched keys reach this return.
            return null
        }
    }

    class Biometric_negative {

        /**
         * Operator get; each brand key leads to exactly one function call.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Null fallback.
            return null
        }
    }

    class Biometric_subtitle {

        /**
         * Three-brand operator get reached as biometric_subtitle[key].
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Keys such as "ORSAY\n" do not match and return null here.
            return null
        }
    }

    class Biometric_title {

        /**
         * Operator get; block body with early returns, so the work after a match is a single
         * function call.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Fallback for any unlisted key.
            return null
        }
    }

    class Birth_date {

        /**
         * Three-brand operator get; birth_date, birth_date_error and birth_date_help are separate
         * holders.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Null for unknown keys.
            return null
        }
    }

    class Birth_date_error {

        /**
         * Operator get; an empty key skips every branch.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Fallback null.
            return null
        }
    }

    class Birth_date_help {

        /**
         * Three-brand operator get reached as birth_date_help[key].
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Unmatched keys end here.
            return null
        }
    }

    class Boys {

        /**
         * Operator get; Boys and Boys_capital resolve independently, each through its own brand
         * functions.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Null fallback.
            return null
        }
    }

    class Boys_capital {

        /**
         * Three-brand operator get; as with the others, "boys" or any non-brand key returns null.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Reached only when no literal matched.
            return null
        }
    }

    class Brand {

        /**
         * Operator get; nothing in this method inspects the key beyond the three equality tests.
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Null fallback.
            return null
        }
    }

    class Cancel {

        /**
         * Three-brand operator get reached as cancel[key].
         */
        operator fun get(key: String): String? {
            when (key) {

                "UNDERARMOUR" -> {
                    return UNDERARMOUR()
                }

                "GAP" -> return GAP()

                "ORSAY" -> return ORSAY()
            }

            // Any other key, including an empty one, ends here with null.
            return null
        }
    }

    // Each entry picks its brand text by key; the ORSAY(), GAP() and UNDERARMOUR() extensions supply the values.

    class ChooseSize {
        /**
         * Plain get, so callers write chooseSize.get(key); it returns the when's value directly.
         */
        fun get(key: String): String? {
            // return when with an else branch: every path yields a value, either a brand text or
            // null.
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Three-brand plain get; for "GAP" the second branch returns GAP().
     */
    class CartPaymentErrorTitle {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Plain get; CartPaymentTwistoErrorSubtitle and ...Title are separate holders resolved
     * independently.
     */
    class CartPaymentTwistoErrorSubtitle {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Three-brand plain get; an unknown key reaches else and returns null.
     */
    class CartPaymentTwistoErrorTitle {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Plain get; the key is compared by equals against each literal.
     */
    class CartShippingErrorNoShipping {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Three-brand plain get; order of the branches has no effect on the result.
     */
    class CartShippingErrorTitle {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Plain get reached as cart_title.get(key); only the matched brand function runs.
     */
    class Cart_title {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Separate from Cart_title, so the short and long forms can differ per brand.
     */
    class Cart_title_short {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Three-brand plain get; "" returns null.
     */
    class Cash_on_delivery {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Plain get; nothing is cached, so each call runs the brand function again.
     */
    class Change_payment {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Three-brand plain get; keys are case-sensitive.
     */
    class Change_profile {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Plain get; bracket syntax is unavailable because get is not marked operator.
     */
    class Change_shipping_address {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Three-brand plain get reached as change_shop.get(key).
     */
    class Change_shop {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Plain get; keys other than the three literals give null without calling any brand function.
     */
    class Channel_description {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Three-brand plain get; a trailing space in the key makes it miss.
     */
    class Check_address {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Plain get; Check_email_text and Check_email_text2 are independent entries.
     */
    class Check_email_text {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Second email-check entry with the same three-brand coverage.
     */
    class Check_email_text2 {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Three-brand plain get; returns String?, so callers must handle null.
     */
    class Check_mail {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Plain get; distinct literals guarantee at most one match.
     */
    class Choose_location {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Three-brand plain get reached as choose_payment.get(key).
     */
    class Choose_payment {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Plain get; the result depends only on the key.
     */
    class Choose_reason {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Three-brand plain get; unknown keys reach else.
     */
    class Choose_shipping {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Plain get; GAP is tested second but the order is immaterial.
     */
    class Choose_shop {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Three-brand plain get; "orsay" returns null because matching is exact.
     */
    class City {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Only ORSAY has a text; UNDERARMOUR and GAP fall to else and return null.
     */
    class Claim_voucher_info_no_next {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * Three-brand plain get reached as close.get(key).
     */
    class Close {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Plain get; Close and Closed are unrelated holders, each with its own brand functions.
     */
    class Closed {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * Three-brand plain get; the empty key returns null.
     */
    class Closes_at {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * ORSAY only; both other brand keys return null.
     */
    class Club_points_help_text {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * ORSAY-only entry, reached as club_points_none.get(key).
     */
    class Club_points_none {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * ORSAY only; "GAP" returns null like an unknown key.
     */
    class Club_voucher_detail_header_dsc {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * ORSAY-only plain get.
     */
    class Club_voucher_eshop_use {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * ORSAY only; any other key returns null without calling a brand function.
     */
    class Club_voucher_max_points {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * ORSAY-only entry in the new-voucher series.
     */
    class Club_voucher_new_voucher_description {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * ORSAY only; shares nothing with the description and title entries beside it.
     */
    class Club_voucher_new_voucher_generate {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * ORSAY-only plain get.
     */
    class Club_voucher_new_voucher_title {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * ORSAY only; Club_voucher_number and Club_voucher_number2 are separate holders.
     */
    class Club_voucher_number {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * Second ORSAY-only number entry.
     */
    class Club_voucher_number2 {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * ORSAY only; other keys give null.
     */
    class Club_voucher_old {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * Unlike most Club_voucher entries around it, this one covers all three brands, so GAP and
     * UNDERARMOUR get a text here too.
     */
    class Club_voucher_use_warning {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * ORSAY only.
     */
    class Club_voucher_used {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * ORSAY-only plain get reached as club_voucher_validity.get(key).
     */
    class Club_voucher_validity {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * ORSAY only; "UNDERARMOUR" returns null.
     */
    class Club_vouchers_none {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * The type CHANNEL_ID here names the nested class. Inside one object a property may not share
     * that name, so this one is lower case. This is the only entry with a
     * declared type, and it equals the inferred one.
     */
    val channel_id: CHANNEL_ID = CHANNEL_ID()
    /**
     * Properties of L are initialized in declaration order when L is first accessed; each only
     * constructs a stateless holder, so the order affects no lookup. About_shopping is declared
     * later in the object, which nested classes allow.
     */
    val about_shopping = About_shopping()
    val about_shopping_dsc = About_shopping_dsc()
    val about_shopping_shipping_title = About_shopping_shipping_title()
    val accept_change = Accept_change()
    val account_detail = Account_detail()
    val account_detail_dsc = Account_detail_dsc()
    val active_points = Active_points()
    val active_points_info = Active_points_info()
    val addToCartDlg_go = AddToCartDlg_go()
    val addToChart = AddToChart()
    val addedToChart = AddedToChart()
    val address = Address()
    val address_number = Address_number()
    val address_simple = Address_simple()
    val adyen = Adyen()
    val affiliation = Affiliation()
    val after_login = After_login()
    val after_ver_user_warning_text = After_ver_user_warning_text()
    val after_ver_user_warning_title = After_ver_user_warning_title()
    val again = Again()
    val all = All()
    val amount = Amount()
    val amount2 = Amount2()
    val amount_ks = Amount_ks()
    val another = Another()
    val api_error_change_passwd = Api_error_change_passwd()
    val api_error_default = Api_error_default()
    val app_name = App_name()
    /**
     * AresErrorTitle has an operator get, so aresErrorTitle[key] works here, while accept_change
     * and the other entries above need .get(key).
     */
    val aresErrorTitle = AresErrorTitle()
    val babies = Babies()
    val back = Back()
    val back_to_stores = Back_to_stores()
    val banner_gender_title = Banner_gender_title()
    val barCodeManually_title = BarCodeManually_title()
    val bar_code_error = Bar_code_error()
    val bar_code_scanner_error_dsc = Bar_code_scanner_error_dsc()
    val bar_code_scanner_error_title = Bar_code_scanner_error_title()
    val bar_code_title = Bar_code_title()
    val billing_address = Billing_address()
    val biometric_auth_failed = Biometric_auth_failed()
    val biometric_auth_succeeded = Biometric_auth_succeeded()
    val biometric_negative = Biometric_negative()
    val biometric_subtitle = Biometric_subtitle()
    val biometric_title = Biometric_title()
    val birth_date = Birth_date()
    val birth_date_error = Birth_date_error()
    val birth_date_help = Birth_date_help()
    val boys = Boys()
    val boys_capital = Boys_capital()
    val brand = Brand()
    /**
     * Holds an ORSAY-only entry, so lookups through it return null for GAP and UNDERARMOUR.
     */
    val can_claim_voucher_info = Can_claim_voucher_info()
    val cancel = Cancel()
    val cannot_claim_voucher_info = Cannot_claim_voucher_info()
    val cartErrorTitle = CartErrorTitle()
    val cartPaymentErrorAgain = CartPaymentErrorAgain()
    val cartPaymentErrorBasic = CartPaymentErrorBasic()
    val cartPaymentErrorNoPayment = CartPaymentErrorNoPayment()
    val cartPaymentErrorNoPayment3 = CartPaymentErrorNoPayment3()
    val cartPaymentErrorTitle = CartPaymentErrorTitle()
    val cartPaymentTwistoErrorSubtitle = CartPaymentTwistoErrorSubtitle()
    val cartPaymentTwistoErrorTitle = CartPaymentTwistoErrorTitle()
    val cartShippingErrorNoShipping = CartShippingErrorNoShipping()
    val cartShippingErrorTitle = CartShippingErrorTitle()
    val cart_title = Cart_title()
    val cart_title_short = Cart_title_short()
    val cash_on_delivery = Cash_on_delivery()
    val change_payment = Change_payment()
    val change_profile = Change_profile()
    val change_shipping_address = Change_shipping_address()
    val change_shop = Change_shop()
    val channel_description = Channel_description()
    val check_address = Check_address()
    val check_email_text = Check_email_text()
    val check_email_text2 = Check_email_text2()
    val check_mail = Check_mail()
    /**
     * ChooseSize has a plain get, so this property is used as chooseSize.get(key).
     */
    val chooseSize = ChooseSize()
    val choose_location = Choose_location()
    val choose_payment = Choose_payment()
    val choose_reason = Choose_reason()
    val choose_shipping = Choose_shipping()
    val choose_shop = Choose_shop()
    val city = City()
    val claim_voucher_info_no_next = Claim_voucher_info_no_next()
    val close = Close()
    val closed = Closed()
    val closes_at = Closes_at()
    val club_points_help_text = Club_points_help_text()
    val club_points_none = Club_points_none()
    val club_voucher_detail_header_dsc = Club_voucher_detail_header_dsc()
    val club_voucher_eshop_use = Club_voucher_eshop_use()
    val club_voucher_max_points = Club_voucher_max_points()
    val club_voucher_new_voucher_description = Club_voucher_new_voucher_description()
    val club_voucher_new_voucher_generate = Club_voucher_new_voucher_generate()
    val club_voucher_new_voucher_title = Club_voucher_new_voucher_title()
    val club_voucher_number = Club_voucher_number()
    val club_voucher_number2 = Club_voucher_number2()
    val club_voucher_old = Club_voucher_old()
    val club_voucher_use_warning = Club_voucher_use_warning()
    val club_voucher_used = Club_voucher_used()
    val club_voucher_validity = Club_voucher_validity()
    val club_vouchers_none = Club_vouchers_none()
    val code_validity = Code_validity()
    val commit_changes = Commit_changes()
    val company_name = Company_name()
    val confirm = Confirm()
    val congratulations = Congratulations()
    val contact_information = Contact_information()
    val continueWithOrder = ContinueWithOrder()
    val continue_shopping = Continue_shopping()
    val continue_to_payment = Continue_to_payment()
    val continue_to_shipping = Continue_to_shipping()
    val copied_code = Copied_code()
    val copied_general = Copied_general()
    val copied_link = Copied_link()
    val copied_url = Copied_url()
    val copy_code = Copy_code()
    val copy_code_club_voucher = Copy_code_club_voucher()
    val copy_link = Copy_link()
    val copy_url = Copy_url()
    val corporate_address = Corporate_address()
    /**
     * The count_* properties hold one holder per suffix; none of them takes a number, so the
     * caller chooses which of the zero, one, two, few or other forms to read.
     */
    val count_color_few = Count_color_few()
    val count_color_one = Count_color_one()
    val count_color_other = Count_color_other()
    val count_color_two = Count_color_two()
    val count_color_zero = Count_color_zero()
    val count_day_few = Count_day_few()
    val count_day_one = Count_day_one()
    val count_day_other = Count_day_other()
    val count_day_two = Count_day_two()
    val count_item_few = Count_item_few()
    val count_item_one = Count_item_one()
    val count_item_other = Count_item_other()
    val count_item_two = Count_item_two()
    val count_item_zero = Count_item_zero()
    val count_product2_few = Count_product2_few()
    val count_product2_one = Count_product2_one()
    val count_product2_other = Count_product2_other()
    val count_product2_two = Count_product2_two()
    val count_product2_zero = Count_product2_zero()
    val count_product_few = Count_product_few()
    val count_product_one = Count_product_one()
    val count_product_other = Count_product_other()
    val count_product_two = Count_product_two()
    val count_product_zero = Count_product_zero()
    val country = Country()
    val country_change_positive = Country_change_positive()
    val country_change_subtitle = Country_change_subtitle()
    val country_change_title = Country_change_title()
    val country_settings = Country_settings()
    val country_settings_description = Country_settings_description()
    val country_settings_dsc = Country_settings_dsc()
    val country_settings_title = Country_settings_title()
    val create_account = Create_account()
    val create_account2 = Create_account2()
    val create_account3 = Create_account3()
    val create_new_profile = Create_new_profile()
    val customer_service = Customer_service()
    val customer_service_dsc = Customer_service_dsc()
    val customer_service_dsc2 = Customer_service_dsc2()
    val customer_service_dsc3 = Customer_service_dsc3()
    val day = Day()
    val delete_account = Delete_account()
    val delete_account2 = Delete_account2()
    val delete_account_club = Delete_account_club()
    val delete_account_complete_dsc = Delete_account_complete_dsc()
    val delete_account_complete_title = Delete_account_complete_title()
    val delete_account_dsc = Delete_account_dsc()
    val delete_account_dsc2 = Delete_account_dsc2()
    val delete_account_dsc3 = Delete_account_dsc3()
    val delete_account_dsc4 = Delete_account_dsc4()
    val delete_no = Delete_no()
    val delete_title = Delete_title()
    val delete_yes = Delete_yes()
    val detail = Detail()
    val detail_care = Detail_care()
    val detail_description_short = Detail_description_short()
    val detail_last_visited = Detail_last_visited()
    val detail_outfit = Detail_outfit()
    val detail_similar = Detail_similar()

    // Each entry maps a brand key to its text; a brand without this text gives null.
    class About_shopping {
        // Plain get; About_shopping covers all three brands and is reached through about_shopping,
        // declared above.
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Code_validity {
        /**
         * Three-brand plain get reached as code_validity.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Commit_changes {
        /**
         * Plain get; keys other than the three literals give null.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }


	/**
	 * Dic's get is an operator, so dic[key] works.
	 */
	val dic = Dic()
	val did_not_find = Did_not_find()
	val discount_code_limitations = Discount_code_limitations()
	val done = Done()
	val download_club_voucher = Download_club_voucher()
	val downloading_file = Downloading_file()
	val email = Email()
	/**
	 * The explicit type here equals the constructor's type, so dropping it would change nothing.
	 */
	val email_client_error: Email_client_error = Email_client_error()
	val email_error: Email_error = Email_error()
	val email_adds = Email_adds()
	val email_on_the_way: Email_on_the_way = Email_on_the_way()
	val email_your: Email_your = Email_your()
	/**
	 * EmptyCart has a plain get, so this is called as emptyCart.get(key).
	 */
	val emptyCart: EmptyCart = EmptyCart()
	val emptyCartDsc1: EmptyCartDsc1 = EmptyCartDsc1()
	val emptyCartDsc2: EmptyCartDsc2 = EmptyCartDsc2()
	val emptyCartDsc3: EmptyCartDsc3 = EmptyCartDsc3()
	val email_change_dsc = Email_change_dsc()
	val email_change_positive_button = Email_change_positive_button()
	val email_change_title = Email_change_title()
	val empty_search: Empty_search = Empty_search()
	val enter_barcode: Enter_barcode = Enter_barcode()
	val enter_location: Enter_location = Enter_location()
	val error_general: Error_general = Error_general()
	val eshop: Eshop = Eshop()
	val eshop_code: Eshop_code = Eshop_code()
	val external_email: External_email = External_email()
	val external_email_add: External_email_add = External_email_add()
	val extra_code: Extra_code = Extra_code()
	val extra_code2: Extra_code2 = Extra_code2()
	/**
	 * Facebook_app_id and Facebook_client_token are ordinary three-brand entries resolved like
	 * every other text.
	 */
	val facebook_app_id: Facebook_app_id = Facebook_app_id()
	val facebook_client_token: Facebook_client_token = Facebook_client_token()
	val faq_service_title: Faq_service_title = Faq_service_title()
	val favourite_sport: Favourite_sport = Favourite_sport()
	val favourite_title: Favourite_title = Favourite_title()
	val filter_clearAll: Filter_clearAll = Filter_clearAll()
	val filter_discount: Filter_discount = Filter_discount()
	val filter_order_lowest_price: Filter_order_lowest_price = Filter_order_lowest_price()
	val filter_order_recommended: Filter_order_recommended = Filter_order_recommended()
	val filter_size: Filter_size = Filter_size()
	val filter_sort: Filter_sort = Filter_sort()
	val filter_titleMain_title: Filter_titleMain_title = Filter_titleMain_title()
	val filter_zero_products: Filter_zero_products = Filter_zero_products()
	val find_company: Find_company = Find_company()
	val finishOrder: FinishOrder = FinishOrder()
	val forgotten_password: Forgotten_password = Forgotten_password()
	val forgotten_password2: Forgotten_password2 = Forgotten_password2()
	val forgotten_password_sended_title: Forgotten_password_sended_title = Forgotten_password_sended_title()
	val forgotten_password_title: Forgotten_password_title = Forgotten_password_title()
	val free_caps: Free_caps = Free_caps()
	val friday: Friday = Friday()
	/**
	 * Gap_for_good_link maps only GAP, so other brand keys return null through this property.
	 */
	val gap_for_good_link: Gap_for_good_link = Gap_for_good_link()
	val gap_for_good_title: Gap_for_good_title = Gap_for_good_title()
	val gap_profile_packeta_info: Gap_profile_packeta_info = Gap_profile_packeta_info()
	val gap_profile_packeta_info2: Gap_profile_packeta_info2 = Gap_profile_packeta_info2()
	val gap_profile_packeta_info3: Gap_profile_packeta_info3 = Gap_profile_packeta_info3()
	val gap_profile_packeta_info4: Gap_profile_packeta_info4 = Gap_profile_packeta_info4()
	val gdpr_checkbox_text: Gdpr_checkbox_text = Gdpr_checkbox_text()
	val gender: Gender = Gender()
	val gift_box_add: Gift_box_add = Gift_box_add()
	val girls: Girls = Girls()
	val girls_capital: Girls_capital = Girls_capital()
	val go_shopping: Go_shopping = Go_shopping()
	val gopay: Gopay = Gopay()
	val homeScreen_search_title: HomeScreen_search_title = HomeScreen_search_title()
	val homeScreen_showAllProducts: HomeScreen_showAllProducts = HomeScreen_showAllProducts()
	val how_to_use_voucher: How_to_use_voucher = How_to_use_voucher()
	val i_do_not_have_account: I_do_not_have_account = I_do_not_have_account()
	val ico: Ico = Ico()
	val ignore: Ignore = Ignore()
	val in_stock: In_stock = In_stock()
	val inactive_points: Inactive_points = Inactive_points()
	val inactive_points_info: Inactive_points_info = Inactive_points_info()
	val input_data_error: Input_data_error = Input_data_error()
	val inspire: Inspire = Inspire()
	val internet_down_dsc: Internet_down_dsc = Internet_down_dsc()
	val internet_down_title: Internet_down_title = Internet_down_title()
	val isic_card_dsc: Isic_card_dsc = Isic_card_dsc()
	/**
	 * Isic_card_number has an operator get, unlike Isic_card_number_number below, so the two
	 * properties are called with different syntax.
	 */
	val isic_card_number: Isic_card_number = Isic_card_number()
	val isic_card_number_number: Isic_card_number_number = Isic_card_number_number()
	val isic_discount: Isic_discount = Isic_discount()
	val item_refund: Item_refund = Item_refund()
	val item_refund_reason: Item_refund_reason = Item_refund_reason()
	val item_return: Item_return = Item_return()
	val item_return_reason: Item_return_reason = Item_return_reason()
	val judets: Judets = Judets()
	val ks: Ks = Ks()
	val load_more: Load_more = Load_more()
	/**
	 * No type annotation here, unlike its neighbours; the inferred type is Location.
	 */
	val location = Location()
	val location_dsc: Location_dsc = Location_dsc()
	val login: Login = Login()
	val login_after_verification: Login_after_verification = Login_after_verification()
	val login_but: Login_but = Login_but()
	val login_error: Login_error = Login_error()
	val login_error_subtitle: Login_error_subtitle = Login_error_subtitle()
	val login_error_title: Login_error_title = Login_error_title()
	val login_first: Login_first = Login_first()
	val login_for_faster_shopping: Login_for_faster_shopping = Login_for_faster_shopping()
	val login_or_email: Login_or_email = Login_or_email()
	val login_with_fb: Login_with_fb = Login_with_fb()
	val logout: Logout = Logout()
	val mailing_address: Mailing_address = Mailing_address()
	val make_phone_call: Make_phone_call = Make_phone_call()
	val man: Man = Man()
	val mandatory_field_sufix: Mandatory_field_sufix = Mandatory_field_sufix()
	val material: Material = Material()
	val men: Men = Men()
	val men_capital: Men_capital = Men_capital()
	val mo_to_su: Mo_to_su = Mo_to_su()
	val monday: Monday = Monday()
	val month: Month = Month()
	val more_info: More_info = More_info()
	val my_address: My_address = My_address()
	val my_address_dsc: My_address_dsc = My_address_dsc()
	val my_size: My_size = My_size()
	val name: Name = Name()
	val name_error: Name_error = Name_error()
	val name_hint: Name_hint = Name_hint()
	val name_surname: Name_surname = Name_surname()
	val name_your: Name_your = Name_your()
	val navigate_to_location: Navigate_to_location = Navigate_to_location()
	val navigate_to_shop: Navigate_to_shop = Navigate_to_shop()
	val networkErrorButton: NetworkErrorButton = NetworkErrorButton()
	val networkErrorSubtitle: NetworkErrorSubtitle = NetworkErrorSubtitle()
	val networkErrorTitle: NetworkErrorTitle = NetworkErrorTitle()
	val new_app_version_dsc: New_app_version_dsc = New_app_version_dsc()
	val new_app_version_dsc2: New_app_version_dsc2 = New_app_version_dsc2()
	val new_app_version_title: New_app_version_title = New_app_version_title()
	val notFullyUsedVoucher: NotFullyUsedVoucher = NotFullyUsedVoucher()
	val not_finished_registration: Not_finished_registration = Not_finished_registration()
	val note: Note = Note()
	val note_hint: Note_hint = Note_hint()
	val notification: Notification = Notification()
	val notification_center_empty_subtitle: Notification_center_empty_subtitle = Notification_center_empty_subtitle()
	val notification_center_empty_title: Notification_center_empty_title = Notification_center_empty_title()
	val notifications: Notifications = Notifications()
	val notifications_dsc: Notifications_dsc = Notifications_dsc()
	val number_error: Number_error = Number_error()
	val opened: Opened = Opened()
	val openingTime: OpeningTime = OpeningTime()
	val opening_hours: Opening_hours = Opening_hours()
	val opening_hours_nonstop: Opening_hours_nonstop = Opening_hours_nonstop()
	val or: Or = Or()
	val order: Order = Order()
	val order_and_pay: Order_and_pay = Order_and_pay()
	val order_date_text: Order_date_text = Order_date_text()
	val order_delivery_info: Order_delivery_info = Order_delivery_info()
	val order_detail: Order_detail = Order_detail()
	val order_detail2: Order_detail2 = Order_detail2()
	val order_done_subtitle: Order_done_subtitle = Order_done_subtitle()
	val order_done_subtitle1: Order_done_subtitle1 = Order_done_subtitle1()
	val order_done_subtitle2: Order_done_subtitle2 = Order_done_subtitle2()
	val order_done_title: Order_done_title = Order_done_title()
	val order_download_invoice: Order_download_invoice = Order_download_invoice()
	val order_none: Order_none = Order_none()
	val order_status: Order_status = Order_status()
	val order_summary2: Order_summary2 = Order_summary2()
	val order_track: Order_track = Order_track()
	val orders: Orders = Orders()
	val orders_dsc: Orders_dsc = Orders_dsc()
	val orders_header_dsc: Orders_header_dsc = Orders_header_dsc()
	val packeta: Packeta = Packeta()
	val params: Params = Params()
	val parcelshop_not_found: Parcelshop_not_found = Parcelshop_not_found()
	val password: Password = Password()
	val password_change_ok: Password_change_ok = Password_change_ok()
	val password_change_same: Password_change_same = Password_change_same()
	val password_change_title: Password_change_title = Password_change_title()
	val password_confirmation: Password_confirmation = Password_confirmation()
	val password_dsc: Password_dsc = Password_dsc()
	val password_error: Password_error = Password_error()
	val password_error_old: Password_error_old = Password_error_old()
	val password_hint: Password_hint = Password_hint()
	val password_missing: Password_missing = Password_missing()
	val password_new: Password_new = Password_new()
	val password_new_button: Password_new_button = Password_new_button()
	val password_new_subtitle: Password_new_subtitle = Password_new_subtitle()
	val password_new_title: Password_new_title = Password_new_title()
	val password_old: Password_old = Password_old()
	val password_short: Password_short = Password_short()
	val password_warning: Password_warning = Password_warning()
	val password_your: Password_your = Password_your()
	val payment: Payment = Payment()
	val payment2: Payment2 = Payment2()
	val payment_chooser_title: Payment_chooser_title = Payment_chooser_title()
	val payment_method: Payment_method = Payment_method()
	val payment_method_app: Payment_method_app = Payment_method_app()
	val payment_method_card: Payment_method_card = Payment_method_card()
	val payment_method_cash: Payment_method_cash = Payment_method_cash()
	val payu: Payu = Payu()
	val permission_storage: Permission_storage = Permission_storage()
	val personal_data: Personal_data = Personal_data()
	val phone: Phone = Phone()
	val phone_error: Phone_error = Phone_error()
	val phone_number_hint: Phone_number_hint = Phone_number_hint()
	val phone_short: Phone_short = Phone_short()
	val phone_your: Phone_your = Phone_your()
	val pickup_here: Pickup_here = Pickup_here()
	val piece_short: Piece_short = Piece_short()
	val points: Points = Points()
	val points_few: Points_few = Points_few()
	val points_one: Points_one = Points_one()
	val points_other: Points_other = Points_other()
	val ppl_parcelshop: Ppl_parcelshop = Ppl_parcelshop()
	val previously: Previously = Previously()
	val price_lowest: Price_lowest = Price_lowest()
	val price_old: Price_old = Price_old()
	val price_with_dph: Price_with_dph = Price_with_dph()
	val price_witnout_code: Price_witnout_code = Price_witnout_code()
	val product_code: Product_code = Product_code()
	val product_code_title: Product_code_title = Product_code_title()

    class Dic {
        // Operator get; dic["GAP"] evaluates the when into result and returns it unchanged.
        operator fun get(key: String): String? {
            // The when has an else, so result is a brand text or null for every key.
            val result = when (key) {
                "ORSAY" -> ORSAY()
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                else -> null
            }
            // Returns whatever the when produced; nothing between them alters it.
            return result
        }
    }

    class Did_not_find {
        /**
         * Three-brand operator get; "did_not_find" and other non-brand keys give null.
         */
        operator fun get(key: String): String? {
            val result = when (key) {
                "ORSAY" -> ORSAY()
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                else -> null
            }
            // Returns the value chosen above.
            return result
        }
    }

    class Discount_code_limitations {
        /**
         * Operator get; only the function in the matched branch runs.
         */
        operator fun get(key: String): String? {
            val result = when (key) {
                "ORSAY" -> ORSAY()
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                else -> null
            }
            // Returns the brand text or null.
            return result
        }
    }

    class Done {
        /**
         * Three-brand operator get reached as done[key].
         */
        operator fun get(key: String): String? {
            val result = when (key) {
                "ORSAY" -> ORSAY()
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                else -> null
            }
            // Returns result unchanged.
            return result
        }
    }

    class Download_club_voucher {
        /**
         * Only ORSAY is mapped; GAP and UNDERARMOUR yield null in result.
         */
        operator fun get(key: String): String? {
            val result = when (key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
            // For any key but "ORSAY" this returns null.
            return result
        }
    }

    class Downloading_file {
        /**
         * Three-brand operator get; matching is case-sensitive.
         */
        operator fun get(key: String): String? {
            val result = when (key) {
                "ORSAY" -> ORSAY()
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                else -> null
            }
            // Returns the selected text or null.
            return result
        }
    }

    class Email {
        /**
         * Operator get; email["ORSAY"] returns ORSAY() through result.
         */
        operator fun get(key: String): String? {
            val result = when (key) {
                "ORSAY" -> ORSAY()
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                else -> null
            }
            // Returns the when's value unchanged.
            return result
        }
    }

    /**
 * Per-brand localized texts. Each nested holder returns its text for a brand key,
 * or null when that brand has no text for it.
 */
    val product_size: Product_size = Product_size()
    /**
     * Profile_info_more checks a hash before the string equality, but it returns the same results
     * as a plain when would.
     */
    val profile_info_more: Profile_info_more = Profile_info_more()
    val profile_info_text: Profile_info_text = Profile_info_text()
    val profile_title: Profile_title = Profile_title()
    val psc: Psc = Psc()
    val psc_error: Psc_error = Psc_error()
    val rating_dialog_negative: Rating_dialog_negative = Rating_dialog_negative()
    val rating_dialog_positive: Rating_dialog_positive = Rating_dialog_positive()
    val rating_dialog_rating_positive: Rating_dialog_rating_positive = Rating_dialog_rating_positive()
    val rating_dialog_rating_subtitle: Rating_dialog_rating_subtitle = Rating_dialog_rating_subtitle()
    val rating_dialog_rating_title: Rating_dialog_rating_title = Rating_dialog_rating_title()
    val rating_dialog_subtitle: Rating_dialog_subtitle = Rating_dialog_subtitle()
    val rating_dialog_title: Rating_dialog_title = Rating_dialog_title()
    val recommended_categories: Recommended_categories = Recommended_categories()
    val recommended_products: Recommended_products = Recommended_products()
    val refunds_button_text: Refunds_button_text = Refunds_button_text()
    val refunds_detail_bank_input_hint: Refunds_detail_bank_input_hint = Refunds_detail_bank_input_hint()
    val refunds_detail_bank_subtitle: Refunds_detail_bank_subtitle = Refunds_detail_bank_subtitle()
    val refunds_detail_bank_title: Refunds_detail_bank_title = Refunds_detail_bank_title()
    val refunds_detail_header: Refunds_detail_header = Refunds_detail_header()
    val refunds_detail_no_returns_warning: Refunds_detail_no_returns_warning = Refunds_detail_no_returns_warning()
    val refunds_detail_select_item: Refunds_detail_select_item = Refunds_detail_select_item()
    val refunds_detail_send_button: Refunds_detail_send_button = Refunds_detail_send_button()
    val refunds_email: Refunds_email = Refunds_email()
    val refunds_end_make_happy: Refunds_end_make_happy = Refunds_end_make_happy()
    val refunds_login: Refunds_login = Refunds_login()
    val refunds_order_not_found_subtitle: Refunds_order_not_found_subtitle = Refunds_order_not_found_subtitle()
    val refunds_order_not_found_title: Refunds_order_not_found_title = Refunds_order_not_found_title()
    val refunds_order_number: Refunds_order_number = Refunds_order_number()
    val refunds_search_order: Refunds_search_order = Refunds_search_order()
    val refunds_title: Refunds_title = Refunds_title()
    val refunds_title_order_number: Refunds_title_order_number = Refunds_title_order_number()
    val refunds_title_short: Refunds_title_short = Refunds_title_short()
    val refunds_your_order_list: Refunds_your_order_list = Refunds_your_order_list()
    val reg_account_detail_subtitle: Reg_account_detail_subtitle = Reg_account_detail_subtitle()
    val reg_account_detail_title: Reg_account_detail_title = Reg_account_detail_title()
    val register: Register = Register()
    val register_but: Register_but = Register_but()
    val register_error: Register_error = Register_error()
    val register_error_title: Register_error_title = Register_error_title()
    val register_stop_dsc: Register_stop_dsc = Register_stop_dsc()
    val register_stop_tit: Register_stop_tit = Register_stop_tit()
    val register_with_fb: Register_with_fb = Register_with_fb()
    val registration: Registration = Registration()
    val remove: Remove = Remove()
    val remove_from_wish_list_dsc: Remove_from_wish_list_dsc = Remove_from_wish_list_dsc()
    val remove_isic_card: Remove_isic_card = Remove_isic_card()
    val return_label: Return_label = Return_label()
    val saturday: Saturday = Saturday()
    val search_hint: Search_hint = Search_hint()
    val search_hint_shops: Search_hint_shops = Search_hint_shops()
    val search_last: Search_last = Search_last()
    val search_no_results: Search_no_results = Search_no_results()
    val search_no_results_dsc1: Search_no_results_dsc1 = Search_no_results_dsc1()
    val search_no_results_dsc2: Search_no_results_dsc2 = Search_no_results_dsc2()
    val search_no_results_dsc_shop: Search_no_results_dsc_shop = Search_no_results_dsc_shop()
    val search_trends: Search_trends = Search_trends()
    val send: Send = Send()
    val send_again: Send_again = Send_again()
    val send_again2: Send_again2 = Send_again2()
    val send_again3: Send_again3 = Send_again3()
    val send_to_another_address: Send_to_another_address = Send_to_another_address()
    val sended_text: Sended_text = Sended_text()
    val set_profile: Set_profile = Set_profile()
    val set_shipping_address: Set_shipping_address = Set_shipping_address()
    val settings: Settings = Settings()
    val settings_app: Settings_app = Settings_app()
    val settings_dsc: Settings_dsc = Settings_dsc()
    val settings_open: Settings_open = Settings_open()
    val share: Share = Share()
    val share_description: Share_description = Share_description()
    val shipping: Shipping = Shipping()
    val shipping_payment: Shipping_payment = Shipping_payment()
    val shipping_type: Shipping_type = Shipping_type()
    val shop: Shop = Shop()
    val shop_banner_button: Shop_banner_button = Shop_banner_button()
    val shop_banner_subtitle: Shop_banner_subtitle = Shop_banner_subtitle()
    val shop_banner_subtitle2: Shop_banner_subtitle2 = Shop_banner_subtitle2()
    val shop_banner_title: Shop_banner_title = Shop_banner_title()
    val shop_chooser_title: Shop_chooser_title = Shop_chooser_title()
    val shopping: Shopping = Shopping()
    val shops: Shops = Shops()
    val shops_dsc: Shops_dsc = Shops_dsc()
    val show: Show = Show()
    val show2: Show2 = Show2()
    val show_less: Show_less = Show_less()
    val show_more: Show_more = Show_more()
    val size: Size = Size()
    val sizesChoose: SizesChoose = SizesChoose()
    val sizes_guide: Sizes_guide = Sizes_guide()
    val skip: Skip = Skip()
    val sold: Sold = Sold()
    val sold_caps: Sold_caps = Sold_caps()
    val sold_out: Sold_out = Sold_out()
    val sold_out_dsc: Sold_out_dsc = Sold_out_dsc()
    val sold_out_edit2: Sold_out_edit2 = Sold_out_edit2()
    val sold_out_remove: Sold_out_remove = Sold_out_remove()
    val sold_out_subtitle1: Sold_out_subtitle1 = Sold_out_subtitle1()
    val sold_out_subtitle2: Sold_out_subtitle2 = Sold_out_subtitle2()
    val sold_out_subtitle3: Sold_out_subtitle3 = Sold_out_subtitle3()
    val sold_out_subtitle4: Sold_out_subtitle4 = Sold_out_subtitle4()
    val sold_out_title: Sold_out_title = Sold_out_title()
    val sold_out_title1: Sold_out_title1 = Sold_out_title1()
    val sold_out_title3: Sold_out_title3 = Sold_out_title3()
    val sold_out_title4: Sold_out_title4 = Sold_out_title4()
    val splash_country_select_button: Splash_country_select_button = Splash_country_select_button()
    val splash_country_select_dsc: Splash_country_select_dsc = Splash_country_select_dsc()
    val sunday: Sunday = Sunday()
    val surname: Surname = Surname()
    val surname_error: Surname_error = Surname_error()
    val surname_hint: Surname_hint = Surname_hint()
    val surname_your: Surname_your = Surname_your()
    val tabBar_cart: TabBar_cart = TabBar_cart()
    val tabBar_favourite: TabBar_favourite = TabBar_favourite()
    val tabBar_home: TabBar_home = TabBar_home()
    val tabBar_profile: TabBar_profile = TabBar_profile()
    val tabBar_shopping: TabBar_shopping = TabBar_shopping()
    val teen: Teen = Teen()
    val terms_and_conditions: Terms_and_conditions = Terms_and_conditions()
    val text_error: Text_error = Text_error()
    val text_gdpr_checkbox: Text_gdpr_checkbox = Text_gdpr_checkbox()
    val thankyou: Thankyou = Thankyou()
    val thursday: Thursday = Thursday()
    val total: Total = Total()
    val tryAgain: TryAgain = TryAgain()
    val tuesday: Tuesday = Tuesday()
    val type_of_delivery: Type_of_delivery = Type_of_delivery()
    val type_of_delivery_parcelbox: Type_of_delivery_parcelbox = Type_of_delivery_parcelbox()
    /**
     * Type_of_delivery_parcelshop has a plain get, while the other type_of_delivery properties
     * hold operator-get classes.
     */
    val type_of_delivery_parcelshop: Type_of_delivery_parcelshop = Type_of_delivery_parcelshop()
    val type_of_delivery_post: Type_of_delivery_post = Type_of_delivery_post()
    val ua_profile_packeta_info: Ua_profile_packeta_info = Ua_profile_packeta_info()
    val ua_profile_packeta_info2: Ua_profile_packeta_info2 = Ua_profile_packeta_info2()
    val ua_profile_packeta_info3: Ua_profile_packeta_info3 = Ua_profile_packeta_info3()
    val ua_profile_packeta_info4: Ua_profile_packeta_info4 = Ua_profile_packeta_info4()
    val understand: Understand = Understand()
    val update: Update = Update()
    val use: Use = Use()
    val use_discount_code: Use_discount_code = Use_discount_code()
    val verify_card: Verify_card = Verify_card()
    val viewed_all_products: Viewed_all_products = Viewed_all_products()
    val voucher_cancel_title: Voucher_cancel_title = Voucher_cancel_title()
    val vouchers: Vouchers = Vouchers()
    val vouchers_header_dsc: Vouchers_header_dsc = Vouchers_header_dsc()
    val vouchers_header_dsc_short: Vouchers_header_dsc_short = Vouchers_header_dsc_short()
    val vouchers_overview: Vouchers_overview = Vouchers_overview()
    val web_view_title: Web_view_title = Web_view_title()
    val wednesday: Wednesday = Wednesday()
    val why_login: Why_login = Why_login()
    val why_login_desc1: Why_login_desc1 = Why_login_desc1()
    val wishlist_empty: Wishlist_empty = Wishlist_empty()
    val wishlist_empty_dsc: Wishlist_empty_dsc = Wishlist_empty_dsc()
    val wishlist_empty_dsc2: Wishlist_empty_dsc2 = Wishlist_empty_dsc2()
    val with_code: With_code = With_code()
    val woman: Woman = Woman()
    val women: Women = Women()
    val women_capital: Women_capital = Women_capital()
    val write_email: Write_email = Write_email()
    val year: Year = Year()
    /**
     * Your_club_points maps only ORSAY.
     */
    val your_club_points: Your_club_points = Your_club_points()

    /**
     * Each condition compares key.hashCode() with a fixed constant before testing string equality.
     * The equality decides the match, so the hash test can only reject a key early, never admit a
     * wrong one.
     */
    class Company_name {
        // Operator get reached as company_name[key].
        operator fun get(key: String): String? {
            // A when without a subject: the conditions are tried top to bottom and the first true
            // one wins.
            return when {
                // && short-circuits, so the string comparison runs only when the hash matches; if
                // the constant ever differed from the literal's hash, this branch could never
                // match and "UNDERARMOUR" would return null.
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR()
                // Same guard for "ORSAY": the hash must equal the constant and the string must
                // equal the literal.
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY()
                // Same guard for "GAP"; any key failing all three conditions reaches else.
                key.hashCode() == 70326 && key == "GAP" -> GAP()
                else -> null
            }
        }
    }

    /**
     * Hash-guarded lookup like Company_name; the results are those of plain equality, as long as
     * each constant is the literal's hash.
     */
    class Confirm {
        /**
         * Operator get reached as confirm[key].
         */
        operator fun get(key: String): String? {
            // Subjectless when; every condition pairs a hash check with an equality check.
            return when {
                // The string equality is the decisive test, and the hash comparison before it only
                // short-circuits mismatches.
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR()
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY()
                key.hashCode() == 70326 && key == "GAP" -> GAP()
                else -> null
            }
        }
    }

    /**
     * Unlike its neighbours, this entry tests plain equality only and covers ORSAY and GAP;
     * UNDERARMOUR returns null.
     */
    class Congratulations {
        /**
         * Operator get reached as congratulations[key].
         */
        operator fun get(key: String): String? {
            // Subjectless when with two equality conditions and an else.
            return when {
                // Equality with "ORSAY" alone decides this branch; no hash check is involved.
                key == "ORSAY" -> ORSAY()
                // GAP branch; "UNDERARMOUR" fails both conditions and reaches else.
                key == "GAP" -> GAP()
                else -> null
            }
        }
    }

    /**
     * Hash-guarded three-brand lookup.
     */
    class Contact_information {
        /**
         * Operator get reached as contact_information[key].
         */
        operator fun get(key: String): String? {
            return when {
                // Hash check, then equality for UNDERARMOUR.
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR()
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY()
                key.hashCode() == 70326 && key == "GAP" -> GAP()
                else -> null
            }
        }
    }

    /**
     * Hash-guarded three-brand lookup, used as continueWithOrder[key].
     */
    class ContinueWithOrder {
        /**
         * Operator get; the result is the same as with direct string comparison.
         */
        operator fun get(key: String): String? {
            return when {
                // A key with the right hash but different text still fails the equality and moves
                // on.
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR()
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY()
                key.hashCode() == 70326 && key == "GAP" -> GAP()
                else -> null
            }
        }
    }

    /**
     * Hash-guarded three-brand lookup reached through product_size.
     */
    class Product_size {
        /**
         * Operator get; unknown keys fall through to else.
         */
        operator fun get(key: String): String? {
            return when {
                // Both parts of the condition must hold for UNDERARMOUR() to be called.
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR()
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY()
                key.hashCode() == 70326 && key == "GAP" -> GAP()
                else -> null
            }
        }
    }

    /**
     * Hash-guarded three-brand lookup.
     */
    class Profile_info_more {
        /**
         * Operator get reached as profile_info_more[key].
         */
        operator fun get(key: String): String? {
            return when {
                // The condition order puts the cheap integer comparison first.
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR()
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY()
                key.hashCode() == 70326 && key == "GAP" -> GAP()
                else -> null
            }
        }
    }

    /**
     * Hash-guarded three-brand lookup.
     */
    class Profile_info_text {
        /**
         * Operator get; an empty key matches no hash constant and returns null.
         */
        operator fun get(key: String): String? {
            return when {
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR()
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY()
                key.hashCode() == 70326 && key == "GAP" -> GAP()
                else -> null
            }
        }
    }

    /**
     * Hash-guarded three-brand lookup reached through profile_title.
     */
    class Profile_title {
        /**
         * Operator get; the brand function runs only when both checks pass.
         */
        operator fun get(key: String): String? {
            return when {
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR()
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY()
                key.hashCode() == 70326 && key == "GAP" -> GAP()
                else -> null
            }
        }
    }

    /**
     * Hash-guarded three-brand lookup.
     */
    class Psc {
        /**
         * Operator get reached as psc[key].
         */
        operator fun get(key: String): String? {
            return when {
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR()
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY()
                key.hashCode() == 70326 && key == "GAP" -> GAP()
                else -> null
            }
        }
    }

    /**
     * Hash-guarded three-brand lookup.
     */
    class Psc_error {
        /**
         * Operator get; keys other than the three brands reach else.
         */
        operator fun get(key: String): String? {
            return when {
                // The guard works as in Company_name: the hash first, then the equality that
                // decides.
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR()
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY()
                key.hashCode() == 70326 && key == "GAP" -> GAP()
                else -> null
            }
        }
    }

    // Each nested class resolves its localized string for a brand key (ORSAY, GAP or
    // UNDERARMOUR); a key without a string for that entry gives null.
    class Continue_shopping {
        /**
         * Operator get; each brand branch returns directly and anything else falls through to
         * return null.
         */
        operator fun get(key: String): String? {
            // A statement when with no else, relying on the return after it for unmatched keys.
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            // Reached only when no brand literal matched.
            return null 
        }
    }
    /**
     * Three-brand operator lookup reached as continue_to_payment[key].
     */
    class Continue_to_payment {
        /**
         * Operator get; GAP is tested first, but the order is immaterial.
         */
        operator fun get(key: String): String? {
            // Each branch is a return, so the method ends at the first match.
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            // Null fallback.
            return null 
        }
    }
    /**
     * Three-brand operator lookup.
     */
    class Continue_to_shipping {
        /**
         * Operator get reached as continue_to_shipping[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            // Unknown keys end here.
            return null 
        }
    }
    /**
     * Three-brand operator lookup.
     */
    class Copied_code {
        /**
         * Operator get; the copied_* entries are separate holders, each with its own brand
         * functions.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            // Null fallback.
            return null 
        }
    }
    /**
     * Three-brand operator lookup.
     */
    class Copied_general {
        /**
         * Operator get reached as copied_general[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Three-brand operator lookup.
     */
    class Copied_link {
        /**
         * Operator get; exact string match only.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Three-brand operator lookup.
     */
    class Copied_url {
        /**
         * Operator get reached as copied_url[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Three-brand operator lookup.
     */
    class Copy_code {
        /**
         * Operator get; Copy_code and Copy_code_club_voucher are independent entries.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * ORSAY-only entry; GAP and UNDERARMOUR return null.
     */
    class Copy_code_club_voucher {
        /**
         * Operator get with a single branch.
         */
        operator fun get(key: String): String? {
            // A one-branch statement when; any other key skips it.
            when (key) {
                "ORSAY" -> return ORSAY()
            }
            // Returns null for every key except "ORSAY".
            return null 
        }
    }
    /**
     * Three-brand operator lookup.
     */
    class Copy_link {
        /**
         * Operator get reached as copy_link[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Three-brand operator lookup.
     */
    class Copy_url {
        /**
         * Operator get; the empty key returns null.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Three-brand operator lookup.
     */
    class Corporate_address {
        /**
         * Operator get reached as corporate_address[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * One of the count_color entries; no count is passed, so choosing this form over _one, _two,
     * _zero or _other happens outside this class.
     */
    class Count_color_few {
        /**
         * Operator get; the key selects only the brand, never the plural form.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_color form for the _one suffix; three brands.
     */
    class Count_color_one {
        /**
         * Operator get reached as count_color_one[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_color form for the _other suffix.
     */
    class Count_color_other {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_color form for the _two suffix.
     */
    class Count_color_two {
        /**
         * Operator get reached as count_color_two[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_color form for the _zero suffix.
     */
    class Count_color_zero {
        /**
         * Operator get; three brands, with null otherwise.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * First of the count_day entries; like the color ones, none receives a number.
     */
    class Count_day_few {
        /**
         * Operator get reached as count_day_few[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_day form for the _one suffix.
     */
    class Count_day_one {
        /**
         * Operator get; exact brand match.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_day form for the _other suffix.
     */
    class Count_day_other {
        /**
         * Operator get reached as count_day_other[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_day form for the _two suffix.
     */
    class Count_day_two {
        /**
         * Operator get; null for non-brand keys.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * First of the count_item entries; each suffix is its own holder.
     */
    class Count_item_few {
        /**
         * Operator get reached as count_item_few[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_item form for the _one suffix.
     */
    class Count_item_one {
        /**
         * Operator get; case-sensitive match.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_item form for the _other suffix.
     */
    class Count_item_other {
        /**
         * Operator get reached as count_item_other[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_item form for the _two suffix.
     */
    class Count_item_two {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_item form for the _zero suffix.
     */
    class Count_item_zero {
        /**
         * Operator get reached as count_item_zero[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * First of the count_product2 entries, independent of the count_product ones.
     */
    class Count_product2_few {
        /**
         * Operator get; three brands.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_product2 form for the _one suffix.
     */
    class Count_product2_one {
        /**
         * Operator get reached as count_product2_one[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_product2 form for the _other suffix.
     */
    class Count_product2_other {
        /**
         * Operator get; null fallback for other keys.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_product2 form for the _two suffix.
     */
    class Count_product2_two {
        /**
         * Operator get reached as count_product2_two[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_product2 form for the _zero suffix.
     */
    class Count_product2_zero {
        /**
         * Operator get; exact brand match.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * First of the count_product entries.
     */
    class Count_product_few {
        /**
         * Operator get reached as count_product_few[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_product form for the _one suffix.
     */
    class Count_product_one {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_product form for the _other suffix.
     */
    class Count_product_other {
        /**
         * Operator get reached as count_product_other[key].
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    /**
     * Count_product form for the _two suffix.
     */
    class Count_product_two {
        /**
         * Operator get; three brands.
         */
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }

    // Nested lookup classes that each resolve a localized string for a brand key.
    // The per-brand values come from the ORSAY/GAP/UNDERARMOUR extensions; unknown keys give null.

    class Count_product_zero {
        /**
         * Expression-bodied operator get with an else, so every key yields a brand text or null;
         * this is the _zero form of count_product.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry reached as country[key].
     */
    class Country {
        /**
         * Operator get; UNDERARMOUR, ORSAY, GAP, then else.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry; its positive, subtitle and title siblings are separate holders.
     */
    class Country_change_positive {
        /**
         * Operator get; exact-match dispatch.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Country_change_subtitle {
        /**
         * Operator get reached as country_change_subtitle[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Country_change_title {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry; the country_settings entries share no code.
     */
    class Country_settings {
        /**
         * Operator get reached as country_settings[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Country_settings_description {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry, independent of Country_settings_description.
     */
    class Country_settings_dsc {
        /**
         * Operator get reached as country_settings_dsc[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Country_settings_title {
        /**
         * Operator get; the empty key returns null.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry; Create_account, Create_account2 and Create_account3 are independent.
     */
    class Create_account {
        /**
         * Operator get reached as create_account[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Create_account2 {
        /**
         * Operator get; null for non-brand keys.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Create_account3 {
        /**
         * Operator get reached as create_account3[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Create_new_profile {
        /**
         * Operator get; only the matched brand function runs.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry; the customer_service entries each resolve separately.
     */
    class Customer_service {
        /**
         * Operator get reached as customer_service[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Customer_service_dsc {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Customer_service_dsc2 {
        /**
         * Operator get reached as customer_service_dsc2[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Customer_service_dsc3 {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Day {
        /**
         * Operator get reached as day[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry; the delete_account series are independent holders.
     */
    class Delete_account {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Delete_account2 {
        /**
         * Operator get reached as delete_account2[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Delete_account_club {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Delete_account_complete_dsc {
        /**
         * Operator get reached as delete_account_complete_dsc[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Delete_account_complete_title {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Delete_account_dsc {
        /**
         * Operator get reached as delete_account_dsc[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Delete_account_dsc2 {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Delete_account_dsc3 {
        /**
         * Operator get reached as delete_account_dsc3[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Delete_account_dsc4 {
        /**
         * Operator get; three brands.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry; Delete_no and Delete_yes resolve independently.
     */
    class Delete_no {
        /**
         * Operator get reached as delete_no[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Delete_title {
        /**
         * Operator get; null for non-brand keys.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Delete_yes {
        /**
         * Operator get reached as delete_yes[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Covers ORSAY and GAP only.
     */
    class Detail {
        /**
         * Operator get; "UNDERARMOUR" reaches else and returns null.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Detail_care {
        /**
         * Operator get reached as detail_care[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Detail_description_short {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Detail_last_visited {
        /**
         * Operator get reached as detail_last_visited[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    // Nested classes that each look up a localized string by brand key.

    class Detail_outfit {
        /**
         * Plain get written as an if/else-if chain; it gives the same results as the when-based
         * entries.
         */
        fun get(key: String): String? {
            // Tests UNDERARMOUR, then ORSAY, then GAP; the final else yields null, so "" or "gap"
            // return null.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get with the same if/else chain as Detail_outfit.
     */
    class Detail_similar {
        fun get(key: String): String? {
            // Each comparison uses ==, which for strings is equals, so content decides the match.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Email_adds {
        fun get(key: String): String? {
            // The chain stops at the first true condition, and only that brand function runs.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Email_change_dsc {
        fun get(key: String): String? {
            // Unknown keys pass every test and reach the closing null.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Email_change_positive_button {
        fun get(key: String): String? {
            // Same chain as its neighbours.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Email_change_title {
        fun get(key: String): String? {
            // Exact, case-sensitive comparisons.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands, reached as email_client_error.get(key).
     */
    class Email_client_error {
        fun get(key: String): String? {
            // Null for any key other than the three literals.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Email_error {
        fun get(key: String): String? {
            // Only the matched brand function is called.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Email_on_the_way {
        fun get(key: String): String? {
            // Nothing is cached; the chain runs on each call.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Covers ORSAY and GAP only.
     */
    class Email_your {
        fun get(key: String): String? {
            // Two tests, then null, so "UNDERARMOUR" returns null here.
            return if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands; EmptyCart and its Dsc entries are separate holders.
     */
    class EmptyCart {
        fun get(key: String): String? {
            // Same if/else chain as the entries above.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class EmptyCartDsc1 {
        fun get(key: String): String? {
            // Unknown keys return null.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class EmptyCartDsc2 {
        fun get(key: String): String? {
            // Exact match on each literal.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class EmptyCartDsc3 {
        fun get(key: String): String? {
            // Null for non-brand keys.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Empty_search {
        fun get(key: String): String? {
            // Only one brand function runs per call.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Enter_barcode {
        fun get(key: String): String? {
            // The empty key returns null.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * ORSAY-only entry.
     */
    class Enter_location {
        /**
         * No declared return type: it is inferred from ORSAY() combined with null, so a change to
         * ORSAY()'s return type changes this signature as well.
         */
        fun get(key: String) = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Error_general {
        fun get(key: String): String? {
            // Null fallback at the end of the chain.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Eshop {
        fun get(key: String): String? {
            // Case-sensitive comparisons throughout.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * ORSAY-only entry.
     */
    class Eshop_code {
        /**
         * Return type inferred from ORSAY() and null, as in Enter_location.
         */
        fun get(key: String) = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Plain get, three brands.
     */
    class External_email {
        fun get(key: String): String? {
            // Unknown keys return null.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class External_email_add {
        fun get(key: String): String? {
            // Same chain as External_email, on a separate holder.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Extra_code {
        fun get(key: String): String? {
            // Only the matching branch's function runs.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Extra_code2 {
        fun get(key: String): String? {
            // Null for keys outside the three literals.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands, resolved like any other text.
     */
    class Facebook_app_id {
        fun get(key: String): String? {
            // Exact match, with null otherwise.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Facebook_client_token {
        fun get(key: String): String? {
            // Same chain; one brand function per call.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Faq_service_title {
        fun get(key: String): String? {
            // Unknown keys return null.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Favourite_sport {
        fun get(key: String): String? {
            // Case-sensitive comparisons.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Plain get, three brands.
     */
    class Favourite_title {
        fun get(key: String): String? {
            // Null fallback.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    // Nested lookup classes that return an entry's localized text for a brand key,
    // or null when that brand has no text for the entry.

class Find_company {
        /**
         * Operator get reached as find_company[key]; GAP, ORSAY and UNDERARMOUR are mapped.
         */
        operator fun get(key: String): String? {
                // The when is returned directly, with else producing null.
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class Forgotten_password {
        /**
         * Operator get reached as forgotten_password[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry, independent of Forgotten_password.
 */
class Forgotten_password2 {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class Free_caps {
        /**
         * Operator get reached as free_caps[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class Girls {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class Forgotten_password_title {
        /**
         * Operator get reached as forgotten_password_title[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class I_do_not_have_account {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class Gender {
        /**
         * Operator get reached as gender[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class Ignore {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class Filter_titleMain_title {
        /**
         * Operator get reached as filter_titleMain_title[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class Filter_discount {
        /**
         * Operator get; only the matched function runs.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class In_stock {
        /**
         * Operator get reached as in_stock[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class Filter_order_recommended {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class Filter_order_lowest_price {
        /**
         * Operator get reached as filter_order_lowest_price[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class Filter_sort {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class Filter_clearAll {
        /**
         * Operator get reached as filter_clearAll[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class Filter_size {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * Three-brand entry.
 */
class Filter_zero_products {
        /**
         * Operator get reached as filter_zero_products[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}
/**
 * Three-brand entry.
 */
class HomeScreen_search_title {
		/**
		 * Operator get reached as homeScreen_search_title[key].
		 */
		operator fun get(key: String): String? {
			// The when is returned directly, with null for other keys.
			return when (key) {
				"GAP" -> GAP()
				"ORSAY" -> ORSAY()
				"UNDERARMOUR" -> UNDERARMOUR()
				else -> null
			}
		}
	}
/**
 * Three-brand entry.
 */
class Forgotten_password_sended_title {
		/**
		 * Operator get; exact match.
		 */
		operator fun get(key: String): String? {
			return when (key) {
				"GAP" -> GAP()
				"ORSAY" -> ORSAY()
				"UNDERARMOUR" -> UNDERARMOUR()
				else -> null
			}
		}
	}
/**
 * Three-brand entry, independent of Girls.
 */
class Girls_capital {
		/**
		 * Operator get reached as girls_capital[key].
		 */
		operator fun get(key: String): String? {
			return when (key) {
				"GAP" -> GAP()
				"ORSAY" -> ORSAY()
				"UNDERARMOUR" -> UNDERARMOUR()
				else -> null
			}
		}
	}
    /**
     * ORSAY-only entry.
     */
    class FinishOrder {
        /**
         * Operator get; GAP and UNDERARMOUR return null.
         */
        operator fun get(key: String): String? {
                // Single brand branch, then else.
                return when (key) {
							"ORSAY" -> ORSAY()
							else -> null
						}
            }
    }
    /**
     * Three-brand entry.
     */
    class Friday {
        /**
         * Operator get reached as friday[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}
            }
    }
    /**
     * GAP-only entry.
     */
    class Gap_for_good_link {
        /**
         * Operator get; "ORSAY" and "UNDERARMOUR" return null.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							else -> null
						}
            }
    }
    /**
     * GAP-only entry.
     */
    class Gap_for_good_title {
        /**
         * Operator get reached as gap_for_good_title[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							else -> null
						}
            }
    }
    /**
     * GAP-only entry; the UNDERARMOUR-only Ua_profile_packeta_info entries mirror this series.
     */
    class Gap_profile_packeta_info {
        /**
         * Operator get; other brands get null.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							else -> null
						}
            }
    }
    /**
     * GAP-only entry.
     */
    class Gap_profile_packeta_info2 {
        /**
         * Operator get reached as gap_profile_packeta_info2[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							else -> null
						}
            }
    }
    /**
     * GAP-only entry.
     */
    class Gap_profile_packeta_info3 {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							else -> null
						}
            }
    }
    /**
     * GAP-only entry.
     */
    class Gap_profile_packeta_info4 {
        /**
         * Operator get reached as gap_profile_packeta_info4[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							else -> null
						}
            }
    }
    /**
     * Three-brand entry.
     */
    class Gdpr_checkbox_text {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}
            }
    }
    /**
     * Three-brand entry.
     */
    class Gift_box_add {
        /**
         * Operator get reached as gift_box_add[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}
            }
    }
    /**
     * Three-brand entry.
     */
    class Go_shopping {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}
            }
    }
    /**
     * Three-brand entry.
     */
    class Gopay {
        /**
         * Operator get reached as gopay[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}
            }
    }
    /**
     * Three-brand entry.
     */
    class HomeScreen_showAllProducts {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}
            }
    }
    /**
     * ORSAY-only entry.
     */
    class How_to_use_voucher {
        /**
         * Operator get reached as how_to_use_voucher[key].
         */
        operator fun get(key: String): String? {
                return when (key) {
							"ORSAY" -> ORSAY()
							else -> null
						}
            }
    }
    /**
     * Three-brand entry.
     */
    class Ico {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}
            }
    }
    /**
     * ORSAY-only entry.
     */
    class Inactive_points {
        /**
         * Operator get; other brand keys return null.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"ORSAY" -> ORSAY()
							else -> null
						}
            }
    }

    // Class L: a group of nested classes, each with a get(key) that maps a brand key
    // (ORSAY, GAP, UNDERARMOUR) to its localized string, or to null for any other key.
    // The texts themselves come from the brand-named extension functions (ORSAY(), GAP(), UNDERARMOUR()).

	class Location{
		/**
		 * Operator get; the brand functions are called explicitly on this, so they resolve against
		 * the Location holder's type.
		 */
		operator fun get(key:String):String?{
			// The ORSAY branch shares the line with the opening brace; the branches work as in any
			// other entry.
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Location_dsc{
		/**
		 * Operator get reached as location_dsc[key].
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Mailing_address{
		/**
		 * Operator get; explicit this receiver on each brand call.
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Make_phone_call{
		/**
		 * Operator get reached as make_phone_call[key].
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Ks{
		/**
		 * Operator get; unknown keys return null.
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}

	// Login

	class Login{
		/**
		 * Operator get reached as login[key]; three brands.
		 */
		operator fun get(key:String):String?{
			// A when returned directly, with else producing null.
			return when(key){"ORSAY" -> this.ORSAY()
				"GAP" -> this.GAP()
				"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Login_but{
		/**
		 * Operator get reached as login_but[key].
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Login_for_faster_shopping{
		/**
		 * Operator get; exact match.
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Login_or_email{
		/**
		 * Operator get reached as login_or_email[key].
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Login_error{
		/**
		 * Operator get; case-sensitive.
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Login_error_title{
		/**
		 * Operator get reached as login_error_title[key].
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Login_error_subtitle{
		/**
		 * Operator get; null fallback.
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Covers ORSAY and UNDERARMOUR only.
	 */
	class Login_with_fb{
		/**
		 * Operator get; "GAP" reaches else and returns null.
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
				"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Login_first{
		/**
		 * Operator get reached as login_first[key].
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Login_after_verification{
		/**
		 * Operator get; only the matched function runs.
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Logout{
		/**
		 * Operator get reached as logout[key].
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}

	// isic

	
	class Isic_card_number{
		/**
		 * Operator get, so isic_card_number[key] works, unlike Isic_card_number_number.
		 */
		operator fun get(key:String):String?{
			// Three brands, each called on this; anything else gives null.
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Isic_discount{
		/**
		 * Operator get reached as isic_discount[key].
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}

	// Item Return

	
	class Item_return{
		/**
		 * Operator get reached as item_return[key]; three brands.
		 */
		operator fun get(key:String):String?{
			// Returns the when directly, with else producing null.
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Item_return_reason{
		/**
		 * Operator get; exact match.
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}

	// Item Refund

	
	class Item_refund{
		/**
		 * Operator get reached as item_refund[key]; three brands.
		 */
		operator fun get(key:String):String?{
			// Null for non-brand keys.
			return when(key){"ORSAY" -> this.ORSAY()
				"GAP" -> this.GAP()
				"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Item_refund_reason{
		/**
		 * Operator get reached as item_refund_reason[key].
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
				"GAP" -> this.GAP()
				"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}

	
	/**
	 * Three-brand entry.
	 */
	class Men{
		/**
		 * Operator get reached as men[key].
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Material{
		/**
		 * Operator get; case-sensitive.
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry, independent of Men.
	 */
	class Men_capital{
		/**
		 * Operator get reached as men_capital[key].
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Mo_to_su{
		/**
		 * Operator get; null fallback.
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Monday{
		/**
		 * Operator get reached as monday[key].
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Judets{
		/**
		 * Operator get; exact match.
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Man{
		/**
		 * Operator get reached as man[key].
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Mandatory_field_sufix{
		/**
		 * Operator get; unknown keys return null.
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Covers ORSAY and GAP only.
	 */
	class Load_more{
		/**
		 * Operator get; "UNDERARMOUR" returns null.
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
				"GAP" -> this.GAP()
				else -> null
			}
		}
	}

    // Nested lookup classes, each with a get(key) method that maps a brand key ("ORSAY", "GAP", "UNDERARMOUR")
    // to the matching localized string extension, or null when that brand has no entry.
    class Month {
        /**
         * Plain get reached as month.get(key); three brands.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * ORSAY-only entry.
     */
    class More_info {
        /**
         * Plain get; GAP and UNDERARMOUR return null.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class My_address {
        /**
         * Plain get reached as my_address.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class My_address_dsc {
        /**
         * Plain get; exact match.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class My_size {
        /**
         * Plain get reached as my_size.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Name {
        /**
         * Plain get; case-sensitive.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Name_error {
        /**
         * Plain get reached as name_error.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Name_hint {
        /**
         * Plain get; null fallback.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Name_surname {
        /**
         * Plain get reached as name_surname.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * GAP-only entry.
     */
    class Name_your {
        /**
         * Plain get; ORSAY and UNDERARMOUR return null.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * ORSAY-only entry.
     */
    class Navigate_to_location {
        /**
         * Plain get reached as navigate_to_location.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Three-brand entry, independent of Navigate_to_location.
     */
    class Navigate_to_shop {
        /**
         * Plain get; exact match.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class NetworkErrorButton {
        /**
         * Plain get reached as networkErrorButton.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class NetworkErrorSubtitle {
        /**
         * Plain get; unknown keys return null.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class NetworkErrorTitle {
        /**
         * Plain get reached as networkErrorTitle.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class New_app_version_dsc {
        /**
         * Plain get; case-sensitive.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class New_app_version_dsc2 {
        /**
         * Plain get reached as new_app_version_dsc2.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class New_app_version_title {
        /**
         * Plain get; null fallback.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    /**
     * Covers ORSAY and UNDERARMOUR only.
     */
    class NotFullyUsedVoucher {
        /**
         * Plain get; "GAP" returns null.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * GAP-only entry.
     */
    class Not_finished_registration {
        /**
         * Plain get reached as not_finished_registration.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Note {
        /**
         * Plain get; exact match.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Note_hint {
        /**
         * Plain get reached as note_hint.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Notification {
        /**
         * Plain get; unknown keys return null.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Notification_center_empty_subtitle {
        /**
         * Plain get reached as notification_center_empty_subtitle.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Notification_center_empty_title {
        /**
         * Plain get; case-sensitive.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Notifications {
        /**
         * Plain get reached as notifications.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Notifications_dsc {
        /**
         * Plain get; null fallback.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Number_error {
        /**
         * Plain get reached as number_error.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Opened {
        /**
         * Plain get; exact match.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class OpeningTime {
        /**
         * Plain get reached as openingTime.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * ORSAY-only entry.
     */
    class Opening_hours {
        /**
         * Plain get; other brands return null.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * ORSAY-only entry.
     */
    class Opening_hours_nonstop {
        /**
         * Plain get reached as opening_hours_nonstop.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Or {
        /**
         * Plain get; unknown keys return null.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Order {
        /**
         * Plain get reached as order.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Order_and_pay {
        /**
         * Plain get; case-sensitive.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Order_date_text {
        /**
         * Plain get reached as order_date_text.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Order_delivery_info {
        /**
         * Plain get; null fallback.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Order_detail {
        /**
         * Plain get reached as order_detail.get(key).
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    // Nested lookup classes, each of which maps a brand key to its localized string through the
    // brand extension functions ORSAY(), GAP() and UNDERARMOUR() declared for each class elsewhere in this package.
	class Payment2 {
		/**
		 * Operator get with an inferred return type, the brand functions' type made nullable by
		 * the else branch; each brand is called explicitly on this.
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Payment_chooser_title {
		/**
		 * Operator get with an inferred type, reached as payment_chooser_title[key].
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}

	/**
	 * ORSAY-only lookup written as if/else; the inferred return type follows ORSAY(), made
	 * nullable by the null branch.
	 */
	class Payment_method { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }
	/**
	 * ORSAY-only; any other key returns null.
	 */
	class Payment_method_app { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }
	/**
	 * ORSAY-only, same shape as Payment_method.
	 */
	class Payment_method_card { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }
	/**
	 * ORSAY-only; "GAP" and "UNDERARMOUR" return null.
	 */
	class Payment_method_cash { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }

	/**
	 * Three-brand operator get on one line; the return type is inferred.
	 */
	class Payu { operator fun get(key : String) = when(key) {
		"ORSAY" -> this.ORSAY()
		"GAP" -> this.GAP()
		"UNDERARMOUR" -> this.UNDERARMOUR()
		else -> null
	} }
	/**
	 * Three-brand operator get reached as permission_storage[key].
	 */
	class Permission_storage { operator fun get(key : String) = when(key) {
		"ORSAY" -> this.ORSAY()
		"GAP" -> this.GAP()
		"UNDERARMOUR" -> this.UNDERARMOUR()
		else -> null
	} }
	/**
	 * Three-brand entry.
	 */
	class Personal_data {
		/**
		 * Operator get with an inferred type; null for unknown keys.
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}

	/**
	 * Three-brand entry.
	 */
	class Phone {
		/**
		 * Operator get reached as phone[key].
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Phone_error {
		/**
		 * Operator get; exact match.
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Phone_number_hint {
		/**
		 * Operator get reached as phone_number_hint[key].
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Phone_short {
		/**
		 * Operator get; case-sensitive.
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}

	/**
	 * GAP-only if/else lookup; ORSAY and UNDERARMOUR return null.
	 */
	class Phone_your { operator fun get(key : String) = if(key=="GAP") this.GAP() else null }
	/**
	 * ORSAY-only if/else lookup.
	 */
	class Pickup_here { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }

	/**
	 * Three-brand entry.
	 */
	class Piece_short {
		/**
		 * Operator get reached as piece_short[key].
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * ORSAY-only lookup.
	 */
	class Points { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }
	/**
	 * ORSAY-only; the points_* holders take no count, so the caller picks the form.
	 */
	class Points_few { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }
	/**
	 * ORSAY-only lookup.
	 */
	class Points_one { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }
	/**
	 * ORSAY-only lookup.
	 */
	class Points_other { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }

	/**
	 * Three-brand entry.
	 */
	class Ppl_parcelshop {
		/**
		 * Operator get reached as ppl_parcelshop[key].
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Previously {
		/**
		 * Operator get; null fallback.
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Price_lowest {
		/**
		 * Operator get reached as price_lowest[key].
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Price_old {
		/**
		 * Operator get; exact match.
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Price_with_dph {
		/**
		 * Operator get reached as price_with_dph[key].
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}

	/**
	 * Three-brand lookup on one line; semicolons separate the when branches.
	 */
	class Price_witnout_code { operator fun get(key : String) = when(key) { "ORSAY" -> this.ORSAY(); "GAP" -> this.GAP(); "UNDERARMOUR" -> this.UNDERARMOUR(); else -> null } }
	/**
	 * Three-brand lookup on one line, reached as product_code[key].
	 */
	class Product_code { operator fun get(key : String) = when(key) {"UNDERARMOUR" -> this.UNDERARMOUR(); "GAP" -> this.GAP(); "ORSAY" -> this.ORSAY(); else -> null } }
	/**
	 * Three-brand entry.
	 */
	class Product_code_title {
		/**
		 * Operator get with an inferred type.
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Rating_dialog_negative {
		/**
		 * Operator get reached as rating_dialog_negative[key].
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Rating_dialog_positive {
		/**
		 * Operator get; unknown keys return null.
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Rating_dialog_rating_positive {
		/**
		 * Operator get reached as rating_dialog_rating_positive[key].
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Rating_dialog_rating_subtitle {
		/**
		 * Operator get; case-sensitive.
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Rating_dialog_rating_title {
		/**
		 * Operator get reached as rating_dialog_rating_title[key].
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * Three-brand entry.
	 */
	class Rating_dialog_subtitle {
		/**
		 * Operator get; null fallback.
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}

    // Each text is resolved per brand through the ORSAY/GAP/UNDERARMOUR extensions in KMMResourcesLocalization.
    class Rating_dialog_title {
        /**
         * Operator get declared as String?, reached as rating_dialog_title[key]; three brands.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Recommended_categories {
        /**
         * Operator get reached as recommended_categories[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Recommended_products {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_button_text {
        /**
         * Operator get reached as refunds_button_text[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_detail_bank_input_hint {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_detail_bank_subtitle {
        /**
         * Operator get reached as refunds_detail_bank_subtitle[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_detail_bank_title {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_detail_header {
        /**
         * Operator get reached as refunds_detail_header[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_detail_no_returns_warning {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_detail_select_item {
        /**
         * Operator get reached as refunds_detail_select_item[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_detail_send_button {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_email {
        /**
         * Operator get reached as refunds_email[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_end_make_happy {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_login {
        /**
         * Operator get reached as refunds_login[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_order_not_found_subtitle {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_order_not_found_title {
        /**
         * Operator get reached as refunds_order_not_found_title[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_order_number {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_search_order {
        /**
         * Operator get reached as refunds_search_order[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_title {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_title_order_number {
        /**
         * Operator get reached as refunds_title_order_number[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_title_short {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Refunds_your_order_list {
        /**
         * Operator get reached as refunds_your_order_list[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Reg_account_detail_subtitle {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Reg_account_detail_title {
        /**
         * Operator get reached as reg_account_detail_title[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Register {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Register_but {
        /**
         * Operator get reached as register_but[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Register_error {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Register_error_title {
        /**
         * Operator get reached as register_error_title[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Register_stop_dsc {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Register_stop_tit {
        /**
         * Operator get reached as register_stop_tit[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Covers ORSAY and UNDERARMOUR only.
     */
    class Register_with_fb {
        /**
         * Operator get; "GAP" reaches else and returns null.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Registration {
        /**
         * Operator get reached as registration[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Remove {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Three-brand entry.
     */
    class Remove_from_wish_list_dsc {
        /**
         * Operator get reached as remove_from_wish_list_dsc[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    // Each nested class looks up one localized string by a brand key.
    class Remove_isic_card {
        /**
         * Operator get reached as remove_isic_card[key]; three brands, null otherwise.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Return_label {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Saturday {
        /**
         * Operator get reached as saturday[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Search_hint {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry, independent of Search_hint.
     */
    class Search_hint_shops {
        /**
         * Operator get reached as search_hint_shops[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Search_last {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Search_no_results {
        /**
         * Operator get reached as search_no_results[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Search_no_results_dsc1 {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Search_no_results_dsc2 {
        /**
         * Operator get reached as search_no_results_dsc2[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Search_no_results_dsc_shop {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * GAP-only entry.
     */
    class Search_trends {
        /**
         * Operator get; ORSAY and UNDERARMOUR return null.
         */
        operator fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Send {
        /**
         * Operator get reached as send[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Send_again {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Send_again2 {
        /**
         * Operator get reached as send_again2[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * GAP-only entry, unlike Send_again and Send_again2.
     */
    class Send_again3 {
        /**
         * Operator get; other brands return null.
         */
        operator fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Send_to_another_address {
        /**
         * Operator get reached as send_to_another_address[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Sended_text {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Set_profile {
        /**
         * Operator get reached as set_profile[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Set_shipping_address {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Settings {
        /**
         * Operator get reached as settings[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Covers ORSAY and UNDERARMOUR only.
     */
    class Settings_app {
        /**
         * Operator get; "GAP" returns null.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Settings_dsc {
        /**
         * Operator get reached as settings_dsc[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Settings_open {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Share {
        /**
         * Operator get reached as share[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Share_description {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Shipping {
        /**
         * Operator get reached as shipping[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Shipping_payment {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Shipping_type {
        /**
         * Operator get reached as shipping_type[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Shop {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Covers ORSAY and UNDERARMOUR only.
     */
    class Shop_banner_button {
        /**
         * Operator get; "GAP" reaches else.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Shop_banner_subtitle {
        /**
         * Operator get reached as shop_banner_subtitle[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * ORSAY-only entry, unlike Shop_banner_subtitle.
     */
    class Shop_banner_subtitle2 {
        /**
         * Operator get; other brands return null.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Shop_banner_title {
        /**
         * Operator get reached as shop_banner_title[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Shop_chooser_title {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Shopping {
        /**
         * Operator get reached as shopping[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Shops {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Three-brand entry.
     */
    class Shops_dsc {
        /**
         * Operator get reached as shops_dsc[key].
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    // Each nested class maps a brand key to its localized text, or null when that brand has no entry.

    class Viewed_all_products {
        /**
         * Operator get reached as viewed_all_products[key]; ORSAY, UNDERARMOUR and GAP.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Wednesday {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry; Woman, Women and Women_capital are separate holders.
     */
    class Woman {
        /**
         * Operator get reached as woman[key].
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Women {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Thursday {
        /**
         * Operator get reached as thursday[key].
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Wishlist_empty {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Year {
        /**
         * Operator get reached as year[key].
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * ORSAY-only entry.
     */
    class Your_club_points {
        /**
         * if/else with a declared String? type; any key but "ORSAY" returns null.
         */
        operator fun get(key: String): String? = if (key == "ORSAY") ORSAY() else null

    }

    /**
     * Three-brand entry.
     */
    class Total {
        /**
         * Operator get reached as total[key].
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Wishlist_empty_dsc {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class With_code {
        /**
         * Operator get reached as with_code[key].
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Write_email {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Web_view_title {
        /**
         * Operator get reached as web_view_title[key].
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Terms_and_conditions {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class TryAgain {
        /**
         * Operator get reached as tryAgain[key].
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Tuesday {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * ORSAY-only entry.
     */
    class Type_of_delivery {
        /**
         * Operator get, so type_of_delivery[key] works; other keys return null.
         */
        operator fun get(key: String): String? = if (key == "ORSAY")  ORSAY() else null
    }

    /**
     * ORSAY-only entry.
     */
    class Type_of_delivery_parcelbox {
        /**
         * Operator get; "GAP" returns null.
         */
        operator fun get(key: String): String? = if (key == "ORSAY") ORSAY() else null
    }

    /**
     * Three-brand entry.
     */
    class Wishlist_empty_dsc2 {
        /**
         * Operator get reached as wishlist_empty_dsc2[key].
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * ORSAY-only entry.
     */
    class Vouchers_header_dsc {
        /**
         * Operator get; other brands return null.
         */
        operator fun get(key: String): String? = if (key == "ORSAY") ORSAY() else null

    }

    /**
     * Three-brand entry.
     */
    class Women_capital {
        /**
         * Operator get reached as women_capital[key].
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * ORSAY-only entry.
     */
    class Type_of_delivery_post {
        /**
         * Operator get; any key but "ORSAY" returns null.
         */
        operator fun get(key: String): String? =  if (key == "ORSAY") ORSAY() else null

    }

    /**
     * Three-brand entry.
     */
    class Text_gdpr_checkbox {
        /**
         * Operator get reached as text_gdpr_checkbox[key].
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Text_error {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Teen {
        /**
         * Operator get reached as teen[key].
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Why_login {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Why_login_desc1 {
        /**
         * Operator get reached as why_login_desc1[key].
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Verify_card {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * ORSAY-only entry.
     */
    class Vouchers {
        /**
         * Operator get reached as vouchers[key].
         */
        operator fun get(key: String): String? = if (key == "ORSAY") ORSAY() else null
    }

    /**
     * ORSAY-only entry.
     */
    class Vouchers_header_dsc_short {
        /**
         * Operator get; other brands return null.
         */
        operator fun get(key: String): String? = if (key == "ORSAY") ORSAY() else null
    }

    /**
     * ORSAY-only entry.
     */
    class Vouchers_overview {
        /**
         * Operator get reached as vouchers_overview[key].
         */
        operator fun get(key: String): String? = if (key == "ORSAY") ORSAY() else null
    }

    /**
     * Three-brand entry.
     */
    class Thankyou {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
 * Nested lookup classes that resolve a brand key to that brand's localized string.
 */
    class Password_change_ok {
        /**
         * Plain get, so callers write password_change_ok.get(key); GAP is tested first, but the
         * order is immaterial.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password_change_same {
        /**
         * Plain get; unknown keys return null.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password_change_title {
        /**
         * Plain get reached as password_change_title.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * ORSAY-only entry.
     */
    class Parcelshop_not_found {
        /**
         * Plain get; other brands return null.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Packeta {
        /**
         * Plain get reached as packeta.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Params {
        /**
         * Plain get; the else line's indentation does not affect the result.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
    }
    }

    /**
     * Three-brand entry.
     */
    class Order_track {
        /**
         * Plain get reached as order_track.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Order_status {
        /**
         * Plain get; case-sensitive.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Order_summary2 {
        /**
         * Plain get reached as order_summary2.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry, independent of Payment2.
     */
    class Payment {
        /**
         * Plain get here, while Payment2 uses an operator get.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * GAP-only entry.
     */
    class Password_your {
        /**
         * Plain get; ORSAY and UNDERARMOUR return null.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password_warning {
        /**
         * Plain get reached as password_warning.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password_short {
        /**
         * Plain get; exact match.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password_old {
        /**
         * Plain get reached as password_old.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password_new_title {
        /**
         * Plain get; null fallback.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password_new_subtitle {
        /**
         * Plain get reached as password_new_subtitle.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password_new_button {
        /**
         * Plain get; unknown keys return null.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password_new {
        /**
         * Plain get reached as password_new.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password_missing {
        /**
         * Plain get; case-sensitive.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password_hint {
        /**
         * Plain get reached as password_hint.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password_error_old {
        /**
         * Plain get; exact match.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password_error {
        /**
         * Plain get reached as password_error.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password_dsc {
        /**
         * Plain get; null fallback.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password_confirmation {
        /**
         * Plain get reached as password_confirmation.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Password {
        /**
         * Plain get; unknown keys return null.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Orders_header_dsc {
        /**
         * Plain get reached as orders_header_dsc.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Orders_dsc {
        /**
         * Plain get; case-sensitive.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Orders {
        /**
         * Plain get reached as orders.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Order_none {
        /**
         * Plain get; exact match.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Order_download_invoice {
        /**
         * Plain get reached as order_download_invoice.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Order_done_title {
        /**
         * Plain get; null fallback.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Order_done_subtitle2 {
        /**
         * Plain get reached as order_done_subtitle2.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Order_done_subtitle1 {
        /**
         * Plain get; unknown keys return null.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Order_done_subtitle {
        /**
         * Plain get reached as order_done_subtitle.get(key).
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Three-brand entry.
     */
    class Order_detail2 {
        /**
         * Plain get; case-sensitive.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    /**
     * Three-brand entry; like the other count entries it takes no number, so the caller picks the
     * form.
     */
    class Count_ads_few {
        /**
         * Operator get; an instance must be created by the caller, since no property shown here
         * holds one.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Count_ads_one {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Count_ads_other {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Count_ads_two {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry; Show and Show2 are separate holders.
     */
    class Show {
        /**
         * Operator get reached as show[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Show2 {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Show_less {
        /**
         * Operator get reached as show_less[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Show_more {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Size {
        /**
         * Operator get reached as size[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class SizesChoose {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Sizes_guide {
        /**
         * Operator get reached as sizes_guide[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Skip {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Sold {
        /**
         * Operator get reached as sold[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry, independent of Sold.
     */
    class Sold_caps {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Sold_out {
        /**
         * Operator get reached as sold_out[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Sold_out_dsc {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Sold_out_edit2 {
        /**
         * Operator get reached as sold_out_edit2[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Sold_out_remove {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry; the numbered sold_out subtitles are independent holders.
     */
    class Sold_out_subtitle1 {
        /**
         * Operator get reached as sold_out_subtitle1[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Sold_out_subtitle2 {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Sold_out_subtitle3 {
        /**
         * Operator get reached as sold_out_subtitle3[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Sold_out_subtitle4 {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Sold_out_title {
        /**
         * Operator get reached as sold_out_title[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Sold_out_title1 {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Sold_out_title3 {
        /**
         * Operator get reached as sold_out_title3[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Sold_out_title4 {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Splash_country_select_button {
        /**
         * Operator get reached as splash_country_select_button[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Splash_country_select_dsc {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Sunday {
        /**
         * Operator get reached as sunday[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Surname {
        /**
         * Operator get; null fallback.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Surname_error {
        /**
         * Operator get reached as surname_error[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class Surname_hint {
        /**
         * Operator get; exact match.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * GAP-only entry.
     */
    class Surname_your {
        /**
         * Operator get; ORSAY and UNDERARMOUR return null.
         */
        operator fun get(key: String): String? =
            when (key) {
                "GAP" -> GAP()
                else -> null
            }
    }

    /**
     * Three-brand entry; the tabBar_* holders each resolve separately.
     */
    class TabBar_cart {
        /**
         * Operator get reached as tabBar_cart[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class TabBar_favourite {
        /**
         * Operator get; unknown keys return null.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class TabBar_home {
        /**
         * Operator get reached as tabBar_home[key].
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class TabBar_profile {
        /**
         * Operator get; case-sensitive.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * Three-brand entry.
     */
    class TabBar_shopping {
        /**
         * Operator get reached as tabBar_shopping[key]; any key other than the three brand
         * literals returns null.
         */
        operator fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }
}
