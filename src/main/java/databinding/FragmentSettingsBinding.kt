package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import viewbinding.NativeContainerBinding

/** Binding of layout fragment_settings. */
class FragmentSettingsBinding(
    val root: ConstraintLayout, val appVnTv: TextView, val bannerAdContainer: FrameLayout, val feedbackTv: TextView,
    val languageTv: TextView, val nameTv: TextView, val premiumSettings: CardView, val privacyTv: TextView, val rateTv: TextView,
    val savedFragmentsSrc: ImageFilterView, val savedFragmentsTxt1: TextView, val savedFragmentsTxt2: TextView,
    val settingsNativeContainer: NativeContainerBinding, val shareTv: TextView, val textViewAdLoading: TextView, val topView: View
)
