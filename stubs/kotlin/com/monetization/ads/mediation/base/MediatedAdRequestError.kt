// Stand-in for the host mediation SDK's API, which cannot be had here (see README): a failed load.
package com.monetization.ads.mediation.base

/**
 * Why an adapter could not load an ad.
 */
class MediatedAdRequestError(
    val code: Int,
    val description: String?,
)
