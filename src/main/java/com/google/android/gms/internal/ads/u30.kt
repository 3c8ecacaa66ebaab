package com.google.android.gms.internal.ads

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import viewbinding.NativeContainerBinding

/** Binding of layout fragment_settings, under the name SettingsFragment imports it by (fields in its constructor's order). */
class u30(val a: ConstraintLayout, val b: TextView, val c: FrameLayout, val d: TextView, val e: TextView, val f: TextView,
          val g: CardView, val h: TextView, val i: TextView, val j: ImageFilterView, val k: TextView, val l: TextView,
          val m: NativeContainerBinding, val n: TextView, val o: TextView, val p: View)
