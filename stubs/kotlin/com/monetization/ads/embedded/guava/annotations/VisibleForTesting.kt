// Stand-in for the host mediation SDK's API, which cannot be had here (see README): a marker annotation.
package com.monetization.ads.embedded.guava.annotations

/**
 * Marks a member that is visible only so that tests can use it.
 */
annotation class VisibleForTesting
