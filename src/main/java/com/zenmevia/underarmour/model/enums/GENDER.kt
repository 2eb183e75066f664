package com.zenmevia.underarmour.model.enums

/** A user's gender as the server numbers it (User.genderId; 0 is not set). */
enum class GENDER(val id: Int) {
    MAN(1), WOMAN(2), ANOTHER(3)
}
