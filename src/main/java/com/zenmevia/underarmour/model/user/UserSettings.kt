package com.zenmevia.underarmour.model.user

import kotlinx.serialization.Serializable

/** The user's settings kept with the profile; none is read on the device yet. */
@Serializable
class UserSettings
