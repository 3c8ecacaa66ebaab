/*
 * Holds one AdView and its AdRequest in static fields that any screen can read or replace; both
 * start null.
 */
package bannerads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/** The app's one banner and its request, so a banner still loading moves between screens. */
object BannerHolder {
    var banner: AdView? = null
    var request: AdRequest? = null
}
