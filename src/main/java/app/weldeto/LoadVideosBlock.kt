/*
 * Coroutine block that rebuilds the video screen's UI on each run. For non-premium users still on
 * weldeToFragment, it then navigates to nav_rewarded with a bundle. It has no suspension points,
 * so invokeSuspend completes in one call and returns Unit.
 */
package app.weldeto

import ads.AdsSettings
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.coroutine.base.SuspendLambda
import app.coroutine.base.Results
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.example.adsdr.ui.fragments.recover.videos.WeldeToFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The rewarded step on Main after the scan: refreshes the screen, then, for a user without
 * premium who is still on this screen, opens the rewarded dialog with from = 1 and the count.
 */
internal class LoadVideosBlock(private val `$receiver`: WeldeToFragment, completion: Continuation<*>?) : SuspendLambda<CoroutineScope>(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * invoke always goes through create, so each run uses a new instance carrying the same
     * fragment.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? = (create(p1, p2) as LoadVideosBlock).invokeSuspend(Unit)

    override fun create(p0: Any?, p1: Continuation<*>?): Continuation<Unit> = LoadVideosBlock(`$receiver`, p1)

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume result is rethrown before any UI work.
        Results.throwOnFailure(result)
        `$receiver`.updateUi()
        if (!AdsSettings.isPremium) {
            val navController = NavHostFragment.findNavController(`$receiver`)
            if (navController.currentDestination?.id == R.id.weldeToFragment) {
                val bundle = Bundle()
                bundle.putInt("from", 1)
                // found is the size of selectedItems, read after updateUi has run.
                bundle.putInt("found", `$receiver`.selectedItems.size)
                navController.navigate(R.id.nav_rewarded, bundle, null)
            }
        }
        return Unit
    }
}
