package com.example.adsdr

import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import app.inject.CreateDirectory
import app.inject.CreateRecoveryDirs
import app.inject.DeleteFileAction
import app.inject.HiltBaseActivity
import app.inject.ReviewListener
import app.listeners.UnitLambda
import ads.AdsSettings
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import billing.PurchaseParams
import callbacks.BillingListener
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.databinding.ActivityMainBinding
import handlers.ActivityCallback
import handlers.LazyViewModelInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.FileItem
import storage.RecoveryPaths
import events.EventName.format as formatEventName
import viewmodel.AppViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

class MainActivity : HiltBaseActivity() {
    var reviewManager: com.google.android.play.core.review.ReviewManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back from home (handed on by its callback) opens the exit dialog. This callback joins the
        // dispatcher when the activity starts, in front of the NavController's, so elsewhere it hands the press on.
        onBackPressedDispatcher.addCallback(this) {
            if (getNavController().currentDestination?.id == R.id.homeFragment) getNavController().navigate(R.id.nav_exit)
            else { isEnabled = false; onBackPressedDispatcher.onBackPressed(); isEnabled = true }
        }
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
        // This scope is not tied to the activity, so the directory work is not cancelled on
        // destroy. The four recovery folders are resolved, then created if missing.
        CoroutineScope(Dispatchers.IO).launch { CreateRecoveryDirs(null).invokeSuspend(Unit)
            listOf(RecoveryPaths.IMAGE_RECOVER_DIRECTORY, RecoveryPaths.VIDEO_RECOVER_DIRECTORY, RecoveryPaths.AUDIO_RECOVER_DIRECTORY, RecoveryPaths.DOCUMENT_RECOVER_DIRECTORY).forEach { CreateDirectory(it, null).invokeSuspend(Unit) } }

        // Ads setup failures are logged so that onCreate still finishes.
        try {
            AdsSettings(applicationContext)
            AdsSettings.Connected.observe(this, ActivityCallback(1, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val context: Context = applicationContext?: this
        val manager = com.google.android.play.core.review.ReviewManagerFactory.create(context)
        reviewManager = manager
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    companion object {
        @JvmField
        var enabled: Boolean = true

        @JvmStatic
        fun postAnalytic(event: String) {
            val bundle = Bundle()
            val key = formatEventName(event)
            // The formatted event name serves as both key and value.
            bundle.putString(key, key)
            Log.d("postAnalyticsTag","postAnalytic: firebaseAnalytics not initialized.")
        }
    }

    val viewModel: AppViewModel by lazy(LazyViewModelInit(3, this))

    fun getNavController(): NavController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController


    fun requestReview(callback: UnitLambda) {
        val manager = reviewManager
        // With no review manager the callback is never run.
        if (manager != null) {
            val task = manager.requestReviewFlow()
            task.addOnCompleteListener(
                ReviewListener(manager, this, callback, 0)
            )
        }
    }

    // Deletes the given files, then runs delayedAction on the main thread
    suspend fun deleteOriginals(fileItems: ArrayList<FileItem>, delayedAction: CoroutineScope.() -> Unit) {
        val deletingFiles: ArrayList<FileItem> = arrayListOf()

        if (fileItems.size <= 0) {
            withContext(Dispatchers.Main) { delayedAction() }
            return
        }
        // The copy keeps the loop independent of later changes to fileItems while it suspends.
        deletingFiles.addAll(fileItems)
        if (deletingFiles.size > 0) {
            for (item in deletingFiles.withIndex()) {
                val itemFile = File(item.value.path)

                if (itemFile.exists()) {
                    val isDeleted: Boolean = itemFile.delete()
                    // Missing files and failed deletions are skipped without notice;
                    // DeleteFileAction runs only for files actually removed.
                    if (isDeleted) {
                        withContext(Dispatchers.Main) { DeleteFileAction(this@MainActivity, itemFile).run() }
                    }
                }
            }
        } else {
            withContext(Dispatchers.Main) { delayedAction() }
            return
        }
        withContext(Dispatchers.Main) { delayedAction() }
        return
    }

    /**
     * Copies run on the calling thread, one file at a time; an empty selection does nothing.
     * Returns false when a file could not be copied.
     */
    fun recoverFiles(recoverOption: Int, selectedFileItems: ArrayList<FileItem>): Boolean {
        val recoveringFiles: ArrayList<FileItem> = arrayListOf()
        var recovered = true

        if (selectedFileItems.size > 0) {
            recoveringFiles.addAll(selectedFileItems)
            if (recoveringFiles.size > 0) {
                for (item in recoveringFiles.withIndex()) {
                    val itemFile = File(item.value.path)

                    // target directory by type: 0 images, 1 videos, 2 audio, anything else documents
                    val recoverStorage: File = when (recoverOption) {
                        0 -> RecoveryPaths.IMAGE_RECOVER_DIRECTORY
                        1 -> RecoveryPaths.VIDEO_RECOVER_DIRECTORY
                        2 -> RecoveryPaths.AUDIO_RECOVER_DIRECTORY
                        else -> RecoveryPaths.DOCUMENT_RECOVER_DIRECTORY
                    }

                    // For example, /a/IMG_1.jpg recovered as an image becomes
                    // IMAGE_RECOVER_DIRECTORY/Recovered_IMG_1.jpg.
                    val recoverDirectoryCopy =
                        File("${recoverStorage.absolutePath}${File.separator}Recovered_${itemFile.name}")


                    try {
                        // A missing folder is made here first (storage access may have come after
                        // the start tried to make the folders).
                        if (!recoverStorage.exists() && !recoverStorage.mkdirs()) {
                            // Creation is started once in the background and nothing is copied
                            // during this call.
                            lifecycleScope.launch(Dispatchers.IO) { CreateDirectory(recoverStorage, null).invokeSuspend(Unit) }
                            return false
                        } else {
                            // An existing copy is never overwritten, so same-named files from
                            // different folders keep only the first.
                            if (!recoverDirectoryCopy.exists()) {
                                var source: FileChannel? = null
                                var destination: FileChannel? = null
                                var copyFailed = false

                                source = (FileInputStream(itemFile)).channel
                                // A copy that cannot be created leaves the source closed.
                                destination = try { (FileOutputStream(recoverDirectoryCopy)).channel } catch (e: IOException) { source.close(); throw e }
                                if (source != null && destination != null)
                                    try {
                                        // One transfer may move fewer bytes than asked, so it repeats until the whole file is copied.
                                        var copied = 0L
                                        while (copied < source.size()) copied += source.transferTo(copied, source.size() - copied, destination)
                                    } catch (e: IOException) {
                                        // A failed transfer is logged; the channels are still closed
                                        // and the partial copy is removed, with no scan broadcast.
                                        e.printStackTrace()
                                        copyFailed = true
                                    }
                                source?.close()
                                destination?.close()
                                if (copyFailed) { recoverDirectoryCopy.delete(); recovered = false; continue }

                                // The scan request makes the new copy visible to media apps.
                                sendBroadcast(
                                    Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.fromFile(recoverDirectoryCopy)
                                    ),
                                )
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        recovered = false
                    }
                }
            }
        } else {
            return true
        }
        return recovered
    }


    /**
     * Queries the single stored product as an in-app item, with results going to BillingListener.
     */
    fun getOldPurchases() {
        val data: AdsSettings = AdsSettings(this)
        val skuDetails: String = AdsSettings.skuDetails

        if (AdsSettings.ProductDetails) {
            val skuList: MutableList<String> = ArrayList()
            skuList.add(skuDetails)
            val queryProductDetailsParams =
                PurchaseParams.newBuilder().setProductList(skuList).setProductType("inapp").build()
            // Nothing is queried when the billing client is null.
            AdsSettings.billingClient?.queryProductDetails(
                queryProductDetailsParams,
                BillingListener(6, this)
            )

        } else {
            // When product details are not ready, billing is started instead and no query is made
            // in this call.
            Log.i("BillingTag", "getOldPurchases: Please try Again Later2")
            data.initializeBilling(this)
        }
    }
}
