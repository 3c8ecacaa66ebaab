/*
 * Shows a screen with bottom tabs over a nested navigation host and a storage-permission panel
 * that stays visible while the view model reports permission as not granted. Permission is
 * requested when the view is built and again from the panel's button. Each resume registers a
 * fresh back callback, which onPause removes. Each resume also asks Play for an immediate in-app
 * update.
 */
package com.example.adsdr.ui.fragments

import app.inject.StoragePermissionViewModel

import databinding.HomeLayoutBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class HomeFragment : Fragment() {
    private lateinit var callback: OnBackPressedCallback
    private var _binding: HomeLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding get() = _binding!!
    lateinit var viewModel:StoragePermissionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding= HomeLayoutBinding.inflate(inflater,container,false)
        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment lives.
        viewModel= ViewModelProvider(this)[StoragePermissionViewModel::class.java]
        // When the fragment has no activity yet, the request is skipped and the bare root is
        // returned.
        viewModel.requestStoragePermission(activity ?: return binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.grantedState.observe(viewLifecycleOwner) { isGranted ->
            binding.permissionView.root.isVisible=isGranted.not()
        }


        binding.permissionView.grantPermission.setOnClickListener{
            viewModel.requestStoragePermission(requireActivity())
        }

        val navHostFragment = childFragmentManager.findFragmentById(R.id.bottom_navigation_host) as NavHostFragment
        val navController = navHostFragment.navController

        // setting click listener on navigation view
        binding.bottomNavigation.setupWithNavController(navController)

        // Replaces the item listener that setupWithNavController installed, so tab switches
        // navigate only through these explicit destinations.
        binding.bottomNavigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.discover -> {
                    navController.navigate(R.id.recoverHomeFragment)
                }
                R.id.explore -> {
                    navController.navigate(R.id.savedHomeFragment)
                }
            }
            // Returning true keeps the tapped item shown as selected, even for ids not matched
            // above.
            return@setOnItemSelectedListener true
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onResume() {
        super.onResume()
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.bottomNavigation.selectedItemId == R.id.discover) {
                    // Disabled first so the dispatcher passes the press to the next handler
                    // instead of calling this one again without end.
                    this.isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    // On again for the next press (the exit dialog leaves this screen resumed).
                    this.isEnabled = true
                } else {
                    // Setting the selected id fires the item listener above, which navigates to
                    // recoverHomeFragment.
                    binding.bottomNavigation.selectedItemId = R.id.discover
                    binding.bottomNavigation.menu.findItem(R.id.discover).isChecked = true
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), callback)
        // checking for an in-app update
        val appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                // The answer can arrive after this screen has left its activity.
                && isAdded
            ) {
                appUpdateManager.startUpdateFlow(
                    appUpdateInfo,
                    requireActivity(),
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The callback is lateinit and assigned only in onResume, so it is checked before use.
        if (::callback.isInitialized) {
            callback.isEnabled=false
            // Removed here because onResume registers a new callback, and callbacks that stayed
            // would pile up across resumes.
            callback.remove()
        }
    }


    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
