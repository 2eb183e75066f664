package com.zenmevia.underarmour.shared.localization

// Nested lookup classes, each of which maps a brand key to its localized string through the
// brand extension functions ORSAY(), GAP() and UNDERARMOUR() declared for each class elsewhere in this package.
class L {
	/**
	 * Adding a brand means adding a branch here and in every other lookup that should serve it. A
	 * lookup without the branch returns null for that brand and does not fail.
	 */
	class Payment2 {
		/**
		 * Matching is exact and case-sensitive, so "gap", " GAP" or an empty key all give null.
		 * Because of the else branch, callers always receive a nullable result, even for the three
		 * known brands.
		 */
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Payment_chooser_title {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}

	/**
	 * These four lookups resolve only "ORSAY". "GAP" and "UNDERARMOUR" fall through to null.
	 */
	class Payment_method { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }
	class Payment_method_app { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }
	class Payment_method_card { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }
	class Payment_method_cash { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }

	/**
	 * Branch order differs from most lookups, but the keys are distinct literals, so the order has
	 * no effect on the result.
	 */
	class Payu { operator fun get(key : String) = when(key) {
		"ORSAY" -> this.ORSAY()
		"GAP" -> this.GAP()
		"UNDERARMOUR" -> this.UNDERARMOUR()
		else -> null
	} }
	class Permission_storage { operator fun get(key : String) = when(key) {
		"ORSAY" -> this.ORSAY()
		"GAP" -> this.GAP()
		"UNDERARMOUR" -> this.UNDERARMOUR()
		else -> null
	} }
	class Personal_data {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}

	class Phone {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Phone_error {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Phone_number_hint {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Phone_short {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}

	/**
	 * Only "GAP" resolves here. "ORSAY" and "UNDERARMOUR" both yield null, so callers for those
	 * brands must handle a missing string.
	 */
	class Phone_your { operator fun get(key : String) = if(key=="GAP") this.GAP() else null }
	/**
	 * ORSAY-only as well: every other key returns null.
	 */
	class Pickup_here { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }

	class Piece_short {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	/**
	 * All four Points lookups follow the same ORSAY-only rule, so any other brand gets null from
	 * each of them.
	 */
	class Points { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }
	class Points_few { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }
	class Points_one { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }
	class Points_other { operator fun get(key : String) = if(key=="ORSAY") this.ORSAY() else null }

	class Ppl_parcelshop {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Previously {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Price_lowest {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Price_old {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Price_with_dph {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}

	/**
	 * This is the same three-brand mapping written on one line. The semicolons only separate the
	 * branches.
	 */
	class Price_witnout_code { operator fun get(key : String) = when(key) { "ORSAY" -> this.ORSAY(); "GAP" -> this.GAP(); "UNDERARMOUR" -> this.UNDERARMOUR(); else -> null } }
	class Product_code { operator fun get(key : String) = when(key) {"UNDERARMOUR" -> this.UNDERARMOUR(); "GAP" -> this.GAP(); "ORSAY" -> this.ORSAY(); else -> null } }
	class Product_code_title {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Product_size {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}

	class Profile_info_more {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Profile_info_text {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Profile_title {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Psc {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}

	class Psc_error {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Rating_dialog_negative {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Rating_dialog_positive {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Rating_dialog_rating_positive {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Rating_dialog_rating_subtitle {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Rating_dialog_rating_title {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}
	class Rating_dialog_subtitle {
		operator fun get(key : String) = when(key) {
			"UNDERARMOUR" -> this.UNDERARMOUR()
			"GAP" -> this.GAP()
			"ORSAY" -> this.ORSAY()
			else -> null
		}
	}

}
