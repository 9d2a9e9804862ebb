// Stand-in for the host mediation SDK's API, which cannot be had here (see README): what an adapter tells of itself.
package com.monetization.ads.mediation.base

/**
 * An adapter's network name and versions.
 */
class MediatedAdapterInfo private constructor(
    val adapterVersion: String?,
    val networkName: String?,
    val networkSdkVersion: String?,
) {

    /**
     * Collects the fields of a [MediatedAdapterInfo].
     */
    class Builder {
        private var adapterVersion: String? = null
        private var networkName: String? = null
        private var networkSdkVersion: String? = null

        fun setAdapterVersion(version: String) = apply { adapterVersion = version }

        fun setNetworkName(name: String) = apply { networkName = name }

        fun setNetworkSdkVersion(version: String) = apply { networkSdkVersion = version }

        fun build() = MediatedAdapterInfo(adapterVersion, networkName, networkSdkVersion)
    }
}
