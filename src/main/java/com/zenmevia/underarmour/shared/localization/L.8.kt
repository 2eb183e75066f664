package com.zenmevia.underarmour.shared.localization

// Each nested class resolves its localized string for a brand key (ORSAY, GAP or
// UNDERARMOUR); a key without a string for that entry gives null.
class L {
    class Continue_shopping {
        /**
         * Every lookup calls the brand's function again, and nothing is cached in this class.
         * Repeated lookups therefore cost one call each.
         */
        operator fun get(key: String): String? {
            // Kotlin matches String subjects in a when with equals, so matching is exact and
            // case-sensitive. "GAP" resolves, but "gap", " GAP" or "" do not.
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            // Callers get null for any key not listed, including an empty string. They have to
            // handle that rather than expect an empty text.
            return null 
        }
    }
    /**
     * This entry follows the same three-brand pattern. When adding a brand, add it to each such
     * class, or that class will return null for the new key.
     */
    class Continue_to_payment {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Continue_to_shipping {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Copied_code {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Copied_general {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Copied_link {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Copied_url {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Copy_code {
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
     * Only ORSAY has a string for this entry, so GAP and UNDERARMOUR both get null here, unlike
     * nearly every other entry in this file.
     */
    class Copy_code_club_voucher {
        operator fun get(key: String): String? {
            // The key must be exactly "ORSAY"; any other brand key, including the two valid ones,
            // falls through to the null below.
            when (key) {
                "ORSAY" -> return ORSAY()
            }
            // Unknown keys return null here as well, which is the same result as GAP and
            // UNDERARMOUR for this entry.
            return null 
        }
    }
    class Copy_link {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Copy_url {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Corporate_address {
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
     * The Count_color_* classes split one text by the suffixes zero, one, two, few and other. The
     * caller picks the class, and no count is taken here.
     */
    class Count_color_few {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_color_one {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_color_other {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_color_two {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_color_zero {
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
     * Count_day_* has few, one, other and two, but no zero class. Code that picks a class from the
     * suffix cannot rely on a zero form for days.
     */
    class Count_day_few {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_day_one {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_day_other {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_day_two {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_item_few {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_item_one {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_item_other {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_item_two {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_item_zero {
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
     * Count_product2_* and Count_product_* are separate entries with the same five suffixes. Each
     * resolves on its own, and neither falls back to the other.
     */
    class Count_product2_few {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_product2_one {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_product2_other {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_product2_two {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_product2_zero {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_product_few {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_product_one {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_product_other {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
    class Count_product_two {
        operator fun get(key: String): String? {
            when (key) {
                "GAP" -> return GAP()
                "ORSAY" -> return ORSAY()
                "UNDERARMOUR" -> return UNDERARMOUR()
            }
            return null 
        }
    }
}
