/*
 * Holds a user's profile, contact data, settings and a two-level parameter tree as a serializable
 * model. One constructor fills it from registration input and another from an existing User. The
 * getters derive a display name, whether a birthdate is set, whether any nested parameter is
 * checked, and a bracketed id list of the checked ones. userSettingsInternal creates settings on
 * first read and stores them in userSettings.
 */
package com.zenmevia.underarmour.model.user

import com.zenmevia.underarmour.model.enums.GENDER
import java.util.Arrays
import kotlinx.serialization.Serializable

@Serializable
open class User {
    var genderId = 0
    var firstname: String? = null
    var lastname: String? = null
    var email: String? = null
    var password: String? = null
    var phoneNumber: String? = null
    var gdpr = false
    var city: String? = null
    var streetAddress: String? = null
    var postalCode: String? = null
    var birthdate: String? = null

    var userSettings: UserSettings? = null
    /**
     * Outer entries are groups. Only their child parameters carry the isChecked flags that the
     * checks below read.
     */
    var parameters: Array<UserParameters>? = null

    var erpNumber: String? = null
    var registerDate = 0L

    var isLoggedUser = false

    var districtId = 0
    var districtName: String? = null

    // Lazily creates the settings when they are missing
    open val userSettingsInternal: UserSettings
        get() {
            // Storing the new instance makes later reads return the same object, so changes made
            // through it persist.
            if (userSettings == null) userSettings = UserSettings()
            return userSettings!!
        }

    constructor() {}

    constructor(gender: GENDER, firstname: String?, lastname: String?, email: String?, password: String?, phoneNumber: String?, gdpr: Boolean, isLoggedUser: Boolean) : this() {
        this.genderId = gender.id
        this.firstname = firstname
        this.lastname = lastname
        this.email = email
        this.password = password
        this.phoneNumber = phoneNumber
        this.gdpr = gdpr
        this.userSettings = UserSettings()
        this.isLoggedUser = isLoggedUser
    }

    /**
     * Copies profile fields only. password, gdpr, erpNumber, registerDate and the district fields
     * keep their defaults, and parameters shares the source's array rather than a copy.
     */
    constructor(data: User, isLoggedUser: Boolean) : this() {
        this.genderId = data.genderId
        this.firstname = data.firstname
        this.lastname = data.lastname
        this.email = data.email
        this.phoneNumber = data.phoneNumber
        this.birthdate = data.birthdate
        this.city = data.city
        this.streetAddress = data.streetAddress
        this.postalCode = data.postalCode
        this.parameters = data.parameters
        this.userSettings = UserSettings()
        this.isLoggedUser = isLoggedUser
    }

    /**
     * Only birthdate is checked; an empty string counts as unset.
     */
    open val isProfileDetailSet: Boolean
        get() = birthdate != null && !birthdate!!.isEmpty()

    /**
     * A registerDate of 0 always counts as young. Otherwise the window is 86,400,000 ms:
     * registered at 1000, current 86,400,999 gives 86,399,999, so the result is true.
     */
    open fun isUserRegYoung(currentTimestamp: Long): Boolean {
        return if (registerDate == 0L) true else (currentTimestamp - registerDate) < 24 * 60 * 60 * 1000
    }

    open val isAnyParameterSet: Boolean
        get() {
            // A null or empty group list, or a group with no children, leaves the result false.
            if (parameters != null && parameters!!.size > 0) {
                for (parent in parameters!!) {
                    if (parent.parameters != null && parent.parameters!!.size > 0) {
                        for (child in parent.parameters!!) {
                            if (child.isChecked) return true
                        }
                    }
                }
            }
            return false
        }

    /**
     * Checked children with ids 3 and 7 give "[3,7]". With none checked the result is "[]", never
     * null.
     */
    open fun getSelectedParametersIDs(): String {
        var string = "["
        if (parameters != null && parameters!!.size > 0) {
            for (parent in parameters!!) {
                if (parent.parameters != null && parent.parameters!!.size > 0) {
                    for (child in parent.parameters!!) {
                        if (child.isChecked) {
                            // A length of 1 means only "[" is present, so the comma goes before
                            // every id except the first.
                            if (string.length != 1) string += ","
                            string += child.parameterEcomId
                        }
                    }
                }
            }
        }
        return "$string]"
    }

    open val name: String?
        get() {
            // Returns null when both parts are null or empty, and only the non-empty part when one
            // is missing. Otherwise it joins them with a space: "Ann" and "Lee" give "Ann Lee".
            return if ((firstname == null || firstname!!.isEmpty()) && (lastname == null || lastname!!.isEmpty())) null
            else if ((firstname == null || firstname!!.isEmpty()) || (lastname == null || lastname!!.isEmpty())) if (firstname != null && !firstname!!.isEmpty()) firstname else lastname
            else firstname + " " + lastname
        }

    override fun toString(): String {
        return "User(genderId=" + genderId + ", firstname=" + firstname + ", lastname=" + lastname + ", email=" + email +
                ", password=" + password + ", phoneNumber=" + phoneNumber + ", gdpr=" + gdpr + ", city=" + city +
                ", streetAddress=" + streetAddress + ", postalCode=" + postalCode + ", birthdate=" + birthdate +
                ", userSettings=" + userSettings + ", parameters=" + parameters?.let { Arrays.toString(it) } +
                ", erpNumber=" + erpNumber + ", registerDate=" + registerDate + ", isLoggedUser=" + isLoggedUser +
                ", districtId=" + districtId + ", districtName=" + districtName + ")"
    }

}
