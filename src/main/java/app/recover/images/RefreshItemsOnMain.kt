/*
 * Runs after an image scan. It redraws the screen from its current state, then offers non-premium
 * users the rewarded destination with from 0 and the found-item count.
 */
package app.recover.images

import android.os.Bundle
import ads.AdsSettings
import androidx.navigation.fragment.NavHostFragment
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.example.adsdr.ui.fragments.recover.images.ImageRecoverFragment

/**
 * On main after a scan (the images screen's counterpart of AudioRecoverRewardAction): refresh the
 * view, then, for a user without premium still on this screen, the rewarded dialog (from = 0).
 */
fun refreshItemsOnMain(fragment: ImageRecoverFragment) {
    fragment.updateViewState()
    if (!AdsSettings.isPremium) {
        val navController = NavHostFragment.findNavController(fragment)
        // Navigation happens only while imageRecoverFragment is the current destination; a null
        // destination skips it too.
        if (navController.currentDestination?.id == R.id.imageRecoverFragment) {
            val bundle = Bundle()
            bundle.putInt("from", 0)
            bundle.putInt("found", fragment.foundItems.size)
            navController.navigate(R.id.nav_rewarded, bundle)
        }
    }
}
