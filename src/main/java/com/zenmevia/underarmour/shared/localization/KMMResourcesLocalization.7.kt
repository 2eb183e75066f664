package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

/**
 * Held as a file-private nullable so only this file can set it. While it is null, every function
 * below skips the resource lookup and returns its hard-coded Czech text after ?:, whatever the
 * device locale.
 */
private var localizationContext: Context? = null

/**
 * The ?: fallback covers only a null context. If the context is set but the R.string id has no
 * matching resource, Context.getString throws Resources.NotFoundException instead of returning the
 * literal.
 */
fun L.Customer_service.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_customer_service_UNDERARMOUR) ?: "Zákaznický servis"

/**
 * Each key has one function per receiver (GAP, ORSAY, UNDERARMOUR), each with its own resource id.
 * Editing the text in a strings resource does not change the literal here, so the two can drift
 * apart.
 */
fun L.Customer_service_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc_GAP) ?: "Telefonní číslo, e-mail"
fun L.Customer_service_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc_ORSAY) ?: "Telefonní číslo, e-mail"
fun L.Customer_service_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc_UNDERARMOUR) ?: "Telefonní číslo, e-mail"

fun L.Customer_service_dsc2.GAP(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc2_GAP) ?: "Potřebujete poradit s výběrem nebo zjistit stav své objednávky?"
fun L.Customer_service_dsc2.ORSAY(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc2_ORSAY) ?: "Potřebujete poradit s výběrem nebo zjistit stav své objednávky?"
/**
 * The UNDERARMOUR fallback uses the informal "Potřebuješ", while GAP and ORSAY use the formal
 * form. Keep that register if the text changes.
 */
fun L.Customer_service_dsc2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc2_UNDERARMOUR) ?: "Potřebuješ poradit s výběrem nebo zjistit stav své objednávky?"

fun L.Customer_service_dsc3.GAP(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc3_GAP) ?: "Mimo pracovní dobu nám můžete poslat e-mail a my se Vám co nejdříve ozveme nazpět."
/**
 * The ORSAY fallback writes "vám" in lower case and the GAP fallback writes "Vám". The two
 * literals are not interchangeable.
 */
fun L.Customer_service_dsc3.ORSAY(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc3_ORSAY) ?: "Mimo pracovní dobu nám můžete poslat e-mail a my se vám co nejdříve ozveme nazpět."
/**
 * Informal address ("můžeš", "ti"), matching the other UNDERARMOUR fallbacks.
 */
fun L.Customer_service_dsc3.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc3_UNDERARMOUR) ?: "Mimo pracovní dobu nám můžeš poslat e-mail a my se ti co nejdříve ozveme nazpět."

fun L.Day.GAP(): String =
    localizationContext?.getString(R.string.l_day_GAP) ?: "Den"
fun L.Day.ORSAY(): String =
    localizationContext?.getString(R.string.l_day_ORSAY) ?: "Den"
fun L.Day.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_day_UNDERARMOUR) ?: "Den"

fun L.Delete_account.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_GAP) ?: "Smazání účtu"
fun L.Delete_account.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_ORSAY) ?: "Smazání účtu"
fun L.Delete_account.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_UNDERARMOUR) ?: "Smazání účtu"

fun L.Delete_account2.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account2_GAP) ?: "Smazat účet"
fun L.Delete_account2.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account2_ORSAY) ?: "Smazat účet"
fun L.Delete_account2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account2_UNDERARMOUR) ?: "Smazat účet"

/**
 * Only the GAP fallback holds a "\n", so the club name shows on a second line. The other variants
 * stay on one line.
 */
fun L.Delete_account_club.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_club_GAP) ?: "Věrnostní klub\nFennic+"
fun L.Delete_account_club.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_club_ORSAY) ?: "Věrnostní klub"
fun L.Delete_account_club.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_club_UNDERARMOUR) ?: "Věrnostní klub"

fun L.Delete_account_complete_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_complete_dsc_GAP) ?: "Váš účet byl úspěšně smazán. Nyní budete přesměrováni na úvodní obrazovku."
fun L.Delete_account_complete_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_complete_dsc_ORSAY) ?: "Váš účet byl úspěšně smazán. Nyní budete přesměrováni na úvodní obrazovku."
fun L.Delete_account_complete_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_complete_dsc_UNDERARMOUR) ?: "Váš účet byl úspěšně smazán. Nyní budete přesměrováni na úvodní obrazovku."

fun L.Delete_account_complete_title.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_complete_title_GAP) ?: "Účet smazán"
fun L.Delete_account_complete_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_complete_title_ORSAY) ?: "Účet smazán"
fun L.Delete_account_complete_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_complete_title_UNDERARMOUR) ?: "Účet smazán"

/**
 * The three fallbacks differ after the shared opening clause, so copying one receiver's text to
 * another changes what is shown.
 */
fun L.Delete_account_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc_GAP) ?: "Smazáním účtu v mobilní aplikaci dojde ke smazání účtu také na webu, takže již nebudete mít přístup k výhodám věrnostního klubu Fennic+ na webu, v mobilní aplikaci ani v kamenných prodejnách."
fun L.Delete_account_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc_ORSAY) ?: "Smazáním účtu v mobilní aplikaci dojde ke smazání účtu také na webu, tedy už nebudete mít přístup k výhodám věrnostního klubu LUMORA na webu, v mobilní aplikaci ani v kamenných prodejnách."
fun L.Delete_account_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc_UNDERARMOUR) ?: "Smazáním účtu v mobilní aplikaci dojde ke smazání účtu také na webu, takže již nebudete mít přístup k výhodám registrované uživatele."

fun L.Delete_account_dsc2.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc2_GAP) ?: "Ze zákonných důvodů zůstanou v našich systémech uloženy informace o již provedených objednávkách."
fun L.Delete_account_dsc2.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc2_ORSAY) ?: "Ze zákonných důvodů zůstanou v našich systémech uloženy informace o již provedených objednávkách."
fun L.Delete_account_dsc2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc2_UNDERARMOUR) ?: "Ze zákonných důvodů zůstanou v našich systémech uloženy informace o již provedených objednávkách."

fun L.Delete_account_dsc3.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc3_GAP) ?: "Pokud s výše uvedenými podmínkami souhlasíte, klepněte na tlačítko níže, čímž svůj účet nenávratně smažete. Následně dojde k odhlášení z aplikace."
fun L.Delete_account_dsc3.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc3_ORSAY) ?: "Pokud s výše uvedenými podmínkami souhlasíte, klikněte na tlačítko níže, čímž svůj účet nenávratně smažete. Následně dojde k odhlášení z aplikace."
