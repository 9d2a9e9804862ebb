// Stand-in for the ad network SDK, which cannot be had here (see README): video content.
package com.fyber.inneractive.sdk.external;

/** The video part of a fullscreen ad. */
public class InneractiveFullscreenVideoContentController {
}
