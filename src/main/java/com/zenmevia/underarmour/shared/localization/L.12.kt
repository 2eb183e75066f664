package com.zenmevia.underarmour.shared.localization

// Class L: a group of nested classes, each with a get(key) that maps a brand key
// (ORSAY, GAP, UNDERARMOUR) to its localized string, or to null for any other key.
// The texts themselves come from the brand-named extension functions (ORSAY(), GAP(), UNDERARMOUR()).
class L{

	/**
	 * Every nested class repeats this same when-block independently. A new brand key must be added
	 * to each class that should support it; any class left out returns null for that key instead
	 * of failing at compile time.
	 */
	class Location{
		/**
		 * The match is exact and case-sensitive: "orsay", " ORSAY" and the empty string all return
		 * null. Each branch calls an extension function declared for this particular nested class,
		 * so ORSAY() resolves to a different text in each class even though the call looks
		 * identical.
		 */
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Location_dsc{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Mailing_address{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Make_phone_call{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Same lookup rule as the other classes: the three brand keys map to their extension
	 * functions, and anything else returns null.
	 */
	class Ks{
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
		operator fun get(key:String):String?{
			// The keys are distinct string literals, so branch order has no effect on the result.
			return when(key){"ORSAY" -> this.ORSAY()
				"GAP" -> this.GAP()
				"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Login_but{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Login_for_faster_shopping{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Login_or_email{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Login_error{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Login_error_title{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Login_error_subtitle{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Login_with_fb{
		operator fun get(key:String):String?{
			// Only ORSAY and UNDERARMOUR are mapped here, so "GAP" falls through to else and
			// yields null. Callers need a null fallback for GAP, not just for unknown keys.
			return when(key){"ORSAY" -> this.ORSAY()
				"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Login_first{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Login_after_verification{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Logout{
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
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Isic_card_number_number{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Isic_discount{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Isic_card_dsc{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}

	class Internet_down_title{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}	
	class Internet_down_dsc{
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
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Item_return_reason{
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
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
				"GAP" -> this.GAP()
				"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Item_refund_reason{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
				"GAP" -> this.GAP()
				"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}



	
	class Men{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Material{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Men_capital{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Mo_to_su{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Monday{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	/**
	 * Same three-key lookup; an unmapped or misspelled brand key returns null rather than
	 * throwing.
	 */
	class Judets{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Man{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Mandatory_field_sufix{
		operator fun get(key:String):String?{
			return when(key){"ORSAY" -> this.ORSAY()
			"GAP" -> this.GAP()
			"UNDERARMOUR" -> this.UNDERARMOUR()
				else -> null
			}
		}
	}
	class Load_more{
		operator fun get(key:String):String?{
			// Only ORSAY and GAP are mapped here, so "UNDERARMOUR" yields null, unlike almost
			// every sibling class. Supporting it needs both a branch here and a matching
			// UNDERARMOUR() extension on this class.
			return when(key){"ORSAY" -> this.ORSAY()
				"GAP" -> this.GAP()
				else -> null
			}
		}
	}

	
}
