package com.zenmevia.underarmour.shared.localization

// Nested lookup classes that return an entry's localized text for a brand key,
// or null when that brand has no text for the entry.
object L {

/**
 * Holds no state, so a fresh instance works as well as a shared one, e.g. L.Find_company()[key].
 */
class Find_company {
        /**
         * Key matching is exact and case-sensitive, so a lowercase or padded brand name gets null
         * rather than an exception. Each call invokes the brand function again, and nothing is
         * cached here.
         */
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class Forgotten_password {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

/**
 * A separate entry from Forgotten_password. Both answer the same three keys, but neither reads
 * from the other.
 */
class Forgotten_password2 {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class Free_caps {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class Girls {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class Forgotten_password_title {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class I_do_not_have_account {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class Gender {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class Ignore {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class Filter_titleMain_title {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class Filter_discount {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class In_stock {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class Filter_order_recommended {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class Filter_order_lowest_price {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class Filter_sort {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class Filter_clearAll {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class Filter_size {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class Input_data_error {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}

class Filter_zero_products {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}}}
/**
 * Same three-key contract as the entries above. Any key outside the three returns null.
 */
class HomeScreen_search_title {
		operator fun get(key: String): String? {
			return when (key) {
				"GAP" -> GAP()
				"ORSAY" -> ORSAY()
				"UNDERARMOUR" -> UNDERARMOUR()
				else -> null
			}
		}
	}
class Forgotten_password_sended_title {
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
 * Kept apart from Girls. No case conversion happens here, so each brand's text comes only from its
 * own function.
 */
class Girls_capital {
		operator fun get(key: String): String? {
			return when (key) {
				"GAP" -> GAP()
				"ORSAY" -> ORSAY()
				"UNDERARMOUR" -> UNDERARMOUR()
				else -> null
			}
		}
	}


class Inspire {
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
     * Only one brand key is handled here. The other two keys that most entries in this object
     * answer return null, so a caller showing this entry must cope with a missing text.
     */
    class FinishOrder {
        operator fun get(key: String): String? {
                return when (key) {
							"ORSAY" -> ORSAY()
							else -> null
						}
            }
    }
    class Friday {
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
     * Answers a single brand key. Every other key, including the two that most entries handle,
     * yields null.
     */
    class Gap_for_good_link {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							else -> null
						}
            }
    }
    class Gap_for_good_title {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							else -> null
						}
            }
    }
    /**
     * Like the numbered variants below it, this entry has text for one brand key only. The
     * numbered classes are independent lookups, and none falls back to another.
     */
    class Gap_profile_packeta_info {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							else -> null
						}
            }
    }
    class Gap_profile_packeta_info2 {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							else -> null
						}
            }
    }
    class Gap_profile_packeta_info3 {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							else -> null
						}
            }
    }
    class Gap_profile_packeta_info4 {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							else -> null
						}
            }
    }
    class Gdpr_checkbox_text {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}
            }
    }
    class Gift_box_add {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}
            }
    }
    class Go_shopping {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}
            }
    }
    class Gopay {
        operator fun get(key: String): String? {
                return when (key) {
							"GAP" -> GAP()
							"ORSAY" -> ORSAY()
							"UNDERARMOUR" -> UNDERARMOUR()
							else -> null
						}
            }
    }
    class HomeScreen_showAllProducts {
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
     * Single-key entry: the two other brand keys that most entries answer get null here.
     */
    class How_to_use_voucher {
        operator fun get(key: String): String? {
                return when (key) {
							"ORSAY" -> ORSAY()
							else -> null
						}
            }
    }
    class Ico {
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
     * Single-key entry, as is Inactive_points_info below. A null here means the brand has no text
     * for this entry, not that the lookup failed.
     */
    class Inactive_points {
        operator fun get(key: String): String? {
                return when (key) {
							"ORSAY" -> ORSAY()
							else -> null
						}
            }
    }
    class Inactive_points_info {
        operator fun get(key: String): String? {
                return when (key) {
							"ORSAY" -> ORSAY()
							else -> null
						}
            }
    }
}
