// Stand-in for the host mediation SDK's API, which cannot be had here (see README): a loaded ad's identity.
package com.monetization.ads.mediation.base.model

/**
 * The ad unit id of a loaded ad.
 */
class MediatedAdObjectInfo private constructor(val adUnitId: String?) {

    /**
     * Collects the fields of a [MediatedAdObjectInfo].
     */
    class Builder {
        private var adUnitId: String? = null

        fun setAdUnitId(id: String) = apply { adUnitId = id }

        fun build() = MediatedAdObjectInfo(adUnitId)
    }
}
