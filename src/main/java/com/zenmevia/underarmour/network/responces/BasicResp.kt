package com.zenmevia.underarmour.network.responces

import kotlinx.serialization.Serializable

/** The base of the server's answers. */
@Serializable
open class BasicResp
