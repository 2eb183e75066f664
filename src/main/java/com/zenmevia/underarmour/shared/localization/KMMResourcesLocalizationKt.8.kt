/*
 * Each function reads the current value of localization.Brand on every call and returns one of its
 * password-related string fields, so results follow whatever Brand currently holds.
 */
package com.zenmevia.underarmour.shared.localization

fun getPasswordHint(): String = localization.Brand.value.password_hint

fun getPasswordMissing(): String = localization.Brand.value.password_missing

fun getPasswordHidden(): String = localization.Brand.value.password

fun getPasswordWrong(): String = localization.Brand.value.password_error

fun getPasswordWrongOld(): String = localization.Brand.value.password_error_old

fun getPasswordShort(): String = localization.Brand.value.password_short
