// Stand-in for the host mediation SDK's API, which cannot be had here (see README): its logger.
package com.monetization.ads.utils.logger

import android.util.Log

/**
 * Writes the SDK's log lines to the Android log.
 */
object InternalLogger {

    fun logE(message: String) {
        Log.e("MediationSDK", message)
    }
}
