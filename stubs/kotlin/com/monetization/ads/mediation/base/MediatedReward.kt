// Stand-in for the host mediation SDK's API, which cannot be had here (see README): a reward.
package com.monetization.ads.mediation.base

/**
 * A reward that a rewarded adapter grants; the adapters here pass none of their own.
 */
class MediatedReward
