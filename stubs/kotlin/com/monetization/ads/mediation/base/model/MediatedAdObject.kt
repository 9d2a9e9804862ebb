// Stand-in for the host mediation SDK's API, which cannot be had here (see README): a loaded banner.
package com.monetization.ads.mediation.base.model

import android.view.View

/**
 * A loaded banner's view and what identifies it.
 */
class MediatedAdObject(
    val view: View,
    val info: MediatedAdObjectInfo,
)
