package com.example.adsdr.ui.fragments

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R

/** The bottom navigation's two tabs, as destinations of the nested graph (res/xml/bottom_graph). */
object BottomNavN {
    /** discover: the recover cards. */
    @JvmField val HomeFragmentB = R.id.recoverHomeFragment

    /** explore: the saved cards. */
    @JvmField val HomeFragmentE = R.id.savedHomeFragment
}
