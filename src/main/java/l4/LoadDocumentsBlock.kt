/*
 * Refreshes the document screen for every user and skips all rewarded navigation for premium
 * users.
 */
package l4

import ads.AdsSettings
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.example.adsdr.ui.fragments.recover.documents.DocumentRecoverFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The rewarded step on Main after the scan: refreshes the screen, then, for a user without
 * premium who is still on this screen, opens the rewarded dialog with from = 3 and the count.
 */
class LoadDocumentsBlock(private val fragment: DocumentRecoverFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.updateVisibility()
        if (!AdsSettings.isPremium) {
            val navController = NavHostFragment.findNavController(fragment)
            // Navigation starts only while the document screen is still current, so a late run
            // never opens the dialog over a screen the user has moved on to.
            if (navController.currentDestination?.id == R.id.documentRecoverFragment) {
                val bundle = Bundle()
                bundle.putInt("from", 3)
                // The size is read at this moment, so twelve items in the list give found = 12.
                bundle.putInt("found", fragment.items.size)
                navController.navigate(R.id.nav_rewarded, bundle, null)
            }
        }
    }
}
