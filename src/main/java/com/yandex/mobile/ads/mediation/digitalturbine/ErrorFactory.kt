/*
 * Both overloads put the code and the possibly null message unchanged into a
 * MediatedAdRequestError, which the tests read back as code and description.
 */
package com.yandex.mobile.ads.mediation.digitalturbine

import com.monetization.ads.mediation.base.MediatedAdRequestError

/**
 * Builds the Mediation SDK's load errors. An error without a code of its own gets code 0.
 */
internal class ErrorFactory {

    fun createError(message: String?) = createError(0, message)

    fun createError(code: Int, message: String?) = MediatedAdRequestError(code, message)
}
