package com.zenmevia.underarmour.android.tools.biometrics;

/**
 * Holder of the biometric login's key material. FragProfileLogin only declares a field of this
 * type and never creates or calls it (its biometric login keeps the saved password and needs no
 * cipher), so the class has no members: nothing touches the Android keystore, which is missing
 * under Robolectric.
 */
public class CryptographyManager {
}
