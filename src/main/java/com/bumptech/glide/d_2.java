package com.bumptech.glide;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.common.internal.Preconditions;

/** Navigation lookup, thread and null checks, and the hide helper, called under their shrunk names. */
public final class d_2 {
    public static NavController t(Fragment fragment) { return NavHostFragment.findNavController(fragment); }
    public static void z(View view) { view.setVisibility(View.GONE); }
    public static void e(String message) { Preconditions.checkMainThread(message); }
    public static <T> T j(T value) { return com.bumptech.glide.util.Preconditions.checkNotNull(value); }
}
