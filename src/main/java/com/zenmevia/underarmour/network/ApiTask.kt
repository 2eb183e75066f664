package com.zenmevia.underarmour.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zenmevia.underarmour.model.GeneralApiError
import com.zenmevia.underarmour.tools.listeners.BasicApiListener

/**
 * One API call and, once it has run, its outcome: the HTTP code, the raw answer, the answer
 * parsed into the call's response class, and what an error answer says (see API.md: message,
 * generalErrorsTitle/Body, generalErrors, formErrors, warnings). Codes below 0 are the client's
 * own (no network, no token, failed).
 */
class ApiTask<T> internal constructor(
    internal val method: String = "GET",
    internal val url: String = "",
    internal val body: String? = null,
    internal val responseClass: Class<T>? = null,
    internal val listener: BasicApiListener<T>? = null,
    /** False for other hosts (search service, place search): no API headers, no token. */
    internal val apiCall: Boolean = true
) {
    var responseCode: Int = 0
    var responseObject: T? = null
    /** The answer's body as it came. */
    var response: String? = null
        private set
    /** Set by the caller when it no longer wants the result; the listener is then not called. */
    var isCanceled: Boolean = false
    private var httpMessage: String? = null
    private var errorBody: ErrorBody? = null

    /** A task that did not go to the server. */
    internal constructor(code: Int) : this("") {
        responseCode = code
    }

    /** The error part of an answer; every key is optional. */
    private class ErrorBody {
        var message: String? = null
        var generalErrorsTitle: String? = null
        var generalErrorsBody: String? = null
        var generalErrors: Array<GeneralApiError>? = null
        var formErrors: Map<String, String>? = null
        var warnings: List<Warning>? = null
    }

    private class Warning {
        var id: String? = null
        var message: String? = null
    }

    /** Takes the answer: the raw text, the error part, and on success the parsed object. */
    internal fun setResult(code: Int, message: String?, text: String?) {
        responseCode = code
        httpMessage = message
        response = text
        if (text.isNullOrBlank() || !text.trimStart().startsWith("{"))
            return
        try {
            errorBody = Gson().fromJson(text, ErrorBody::class.java)
            if (code in 200..299 && responseClass != null)
                responseObject = Gson().fromJson(text, responseClass)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }

    /** The answer's message, else its error text, else the HTTP reason. */
    fun getMessage(): String? = errorBody?.message ?: errorBody?.generalErrorsBody ?: httpMessage

    fun getGeneralErrors(): Array<GeneralApiError>? = errorBody?.generalErrors

    fun getGeneralErrorsTitle(): String? = errorBody?.generalErrorsTitle

    fun getGeneralErrorsBody(): String? = errorBody?.generalErrorsBody

    /** The general errors' text; the answer's message is getMessage's. */
    fun getGeneralErrorMessage(): String? = errorBody?.generalErrorsBody

    /** The messages of the form's fields, one a line; null when the form was fine. */
    fun getFormErrorMessage(): String? = errorBody?.formErrors?.values?.takeIf { it.isNotEmpty() }?.joinToString("\n")

    /** Whether the answer reports errors (whatever its code). */
    fun hasError(): Boolean = !errorBody?.generalErrors.isNullOrEmpty()

    fun hasWarnings(): Boolean = !errorBody?.warnings.isNullOrEmpty()

    fun getWarningMessage(): String? = errorBody?.warnings?.mapNotNull { it.message }?.joinToString("\n")

    val isSuccessful: Boolean
        get() = responseCode in 200..299 && !hasError()

    /** The login failed because a user is already logged in on this token. */
    fun isErrorAlreadyLoggerIn(): Boolean = errorBody?.generalErrors?.any { it.id == ALREADY_LOGGED_IN } == true

    internal fun hasErrorId(id: String): Boolean = errorBody?.generalErrors?.any { it.id == id } == true

    fun cancel() {
        isCanceled = true
    }

    override fun toString(): String = "ApiTask($method $url -> $responseCode)"

    companion object {
        val INTERNET_DOWN = -1
        val NO_TOKEN = -2
        val ERROR = -3
        internal const val ALREADY_LOGGED_IN = "alreadyLoggedIn"

        val ok: ApiTask<Any?>
            get() = ApiTask(200)

        val error: ApiTask<Any?>
            get() = ApiTask(ERROR)

        /** A task that did not go to the server, with the code (and object) given. */
        @JvmOverloads
        fun getCustom(code: Int, responseObject: Any? = null): ApiTask<Any?> =
            ApiTask<Any?>(code).also { it.responseObject = responseObject }
    }
}
