// Stand-in for the ad network SDK, which cannot be had here (see README): why a request failed.
package com.fyber.inneractive.sdk.external;

/** Why an ad request failed. */
public enum InneractiveErrorCode { NO_FILL }
