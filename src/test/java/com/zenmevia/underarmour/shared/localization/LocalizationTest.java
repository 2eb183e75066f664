/*
 * Checks that the L entries give a brand's text, or null where a brand has none, and that the
 * generated string resources hold the same text.
 */
package com.zenmevia.underarmour.shared.localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.zenmevia.underarmour.shared.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The plain Android Application runs instead of any application class named in a manifest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalizationTest {

    @Test
    public void entryGivesItsBrandTextOrNull() {
        assertEquals("Zpět", KMMResourcesLocalizationKt.GAP(new L.Back()));
        // Login_with_fb has a text for ORSAY but none for GAP, so get returns null for GAP.
        assertEquals("Přihlásit se přes Facebook", new L.Login_with_fb().get("ORSAY"));
        assertNull(new L.Login_with_fb().get("GAP"));
    }

    @Test
    public void generatedStringResolvesToItsText() {
        // The generated resource l_check_email_text_GAP must resolve to the same text that GAP
        // gives for the entry.
        assertEquals(KMMResourcesLocalizationKt.GAP(new L.Check_email_text()),
                RuntimeEnvironment.getApplication().getString(R.string.l_check_email_text_GAP));
    }
}
