package com.zenmevia.underarmour.shared.localization

import android.annotation.SuppressLint
import android.content.Context

import com.zenmevia.underarmour.shared.R

/**
 * Every lookup below reads this context. While it is null, each one returns its inline Czech
 * fallback instead of a resource. The lint suppression is needed because a Context held in a
 * top-level field is flagged as a possible leak.
 */
@SuppressLint("StaticFieldLeak")
private var localizationContext: Context? = null

// region Localization as extension functions
// Each lookup falls back to the bundled Czech text while no context is available.
fun L.Password_missing.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_missing_ORSAY) } ?: "Je nutné zadat heslo."
/**
 * The fallback is used only when the context is null. With a context set, the text always comes
 * from getString, whatever the fallback says.
 */
fun L.Password_missing.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_missing_GAP) } ?: "Je nutné zadat heslo."
fun L.Password_missing.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_missing_UNDERARMOUR) } ?: "Je nutné zadat heslo."
fun L.Password_error.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_error_ORSAY) } ?: "Heslo není správné. Heslo musí být minimálně 8 znaků dlouhé, obsahovat jedno velké písmo a jedno číslo."
/**
 * The GAP fallback states only the 8-character minimum. The ORSAY and UNDERARMOUR fallbacks also
 * require one uppercase letter and one digit.
 */
fun L.Password_error.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_error_GAP) } ?: "Heslo není správné. Heslo musí být minimálně 8 znaků dlouhé."
fun L.Password_error.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_error_UNDERARMOUR) } ?: "Heslo není správné. Heslo musí být minimálně 8 znaků dlouhé, obsahovat jedno velké písmo a jedno číslo."
fun L.Password_short.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_short_ORSAY) } ?: "Heslo musí mít alespoň 8 znaků."
fun L.Password_short.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_short_GAP) } ?: "Heslo musí mít alespoň 8 znaků."
fun L.Password_error_old.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_error_old_ORSAY) } ?: "Heslo není správné."
/**
 * Only the GAP fallback adds the warning about letter case; the other two brands share the shorter
 * text.
 */
fun L.Password_error_old.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_error_old_GAP) } ?: "Heslo není správné. Pozor na malá a velká písmena."
fun L.Password_error_old.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_error_old_UNDERARMOUR) } ?: "Heslo není správné."
/**
 * The hint fallback gives the full 8-255 range, while the error and short-password fallbacks
 * mention only the lower bound of 8.
 */
fun L.Password_hint.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_hint_ORSAY) } ?: "Heslo musí obsahovat obsahovat 8-255 znaků."
fun L.Password_hint.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_hint_GAP) } ?: "Heslo musí obsahovat obsahovat 8-255 znaků."
fun L.Password_hint.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_hint_UNDERARMOUR) } ?: "Heslo musí obsahovat obsahovat 8-255 znaků."
fun L.Password.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_ORSAY) } ?: "Heslo"
fun L.Password.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_GAP) } ?: "Heslo"
fun L.Password.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_UNDERARMOUR) } ?: "Heslo"
fun L.Password_change_title.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_change_title_ORSAY) } ?: "Změna hesla"
fun L.Password_change_title.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_change_title_GAP) } ?: "Změna hesla"
fun L.Password_change_title.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_change_title_UNDERARMOUR) } ?: "Změna hesla"
fun L.Password_old.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_old_ORSAY) } ?: "Staré heslo"
fun L.Password_old.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_old_GAP) } ?: "Staré heslo"
fun L.Password_old.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_old_UNDERARMOUR) } ?: "Staré heslo"
fun L.Password_confirmation.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_confirmation_ORSAY) } ?: "Potvrzení hesla"
fun L.Password_confirmation.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_confirmation_GAP) } ?: "Potvrzení hesla"
fun L.Password_confirmation.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_confirmation_UNDERARMOUR) } ?: "Potvrzení hesla"
fun L.Password_new.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_ORSAY) } ?: "Nové heslo"
fun L.Password_new.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_GAP) } ?: "Nové heslo"
fun L.Password_new.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_UNDERARMOUR) } ?: "Nové heslo"
/**
 * The fallback text is the same as Password_new, but a separate resource is read, so the two
 * translations can differ.
 */
fun L.Password_new_title.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_title_ORSAY) } ?: "Nové heslo"
fun L.Password_new_title.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_title_GAP) } ?: "Nové heslo"
fun L.Password_new_title.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_title_UNDERARMOUR) } ?: "Nové heslo"
fun L.Password_new_subtitle.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_subtitle_ORSAY) } ?: "Zvolte si nové heslo ke svému účtu. Kvůli vlastní bezpečnosti nepoužívejte stejné heslo ve více aplikacích nebo službách."
fun L.Password_new_subtitle.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_subtitle_GAP) } ?: "Zvolte si nové heslo ke svému účtu. Kvůli vlastní bezpečnosti nepoužívejte stejné heslo ve více aplikacích nebo službách."
/**
 * The UNDERARMOUR fallbacks address the user informally (zvol, nepoužívej, tvému), while ORSAY and
 * GAP use the formal form. Keep that split when editing these texts.
 */
fun L.Password_new_subtitle.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_subtitle_UNDERARMOUR) } ?: "Zvol si nové heslo ke svému účtu. Kvůli vlastní bezpečnosti nepoužívej stejné heslo ve více aplikacích nebo službách."
fun L.Password_dsc.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_dsc_ORSAY) } ?: "Přístupové heslo k vašemu účtu"
fun L.Password_dsc.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_dsc_GAP) } ?: "Přístupové heslo k vašemu účtu"
/**
 * This is the same informal wording for UNDERARMOUR as in the new-password subtitle.
 */
fun L.Password_dsc.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_dsc_UNDERARMOUR) } ?: "Přístupové heslo k tvému účtu"
fun L.Password_new_button.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_button_ORSAY) } ?: "Nastavit heslo"
fun L.Password_new_button.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_button_GAP) } ?: "Nastavit heslo"
fun L.Password_new_button.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_button_UNDERARMOUR) } ?: "Nastavit heslo"
fun L.Password_change_same.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_change_same_ORSAY) } ?: "Nesmí být stejné jako staré heslo."
fun L.Password_change_same.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_change_same_GAP) } ?: "Nesmí být stejné jako staré heslo."
fun L.Password_change_same.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_change_same_UNDERARMOUR) } ?: "Nesmí být stejné jako staré heslo."
// endregion

fun getPasswordHint(): String = localization.Brand.value.password_hint

/**
 * These getters read Brand.value on every call and never cache it, so the text follows whichever
 * brand value is current at call time.
 */
fun getPasswordMissing(): String = localization.Brand.value.password_missing

/**
 * Despite the name, this returns the brand's password label text.
 */
fun getPasswordHidden(): String = localization.Brand.value.password

fun getPasswordWrong(): String = localization.Brand.value.password_error

fun getPasswordWrongOld(): String = localization.Brand.value.password_error_old

/**
 * This reads the brand's password_short field, which is separate from the error text.
 */
fun getPasswordShort(): String = localization.Brand.value.password_short
