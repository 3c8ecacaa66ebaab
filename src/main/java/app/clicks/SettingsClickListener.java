/*
 * Handles the settings buttons, one per action value, each reaching the host activity through the
 * fragment. Most branches first post an analytics event through the static
 * MainActivity.postAnalytic and then open an external screen: the store listing, an email chooser,
 * a share sheet or a view intent. The first branch instead marks the ad source as settings and
 * asks MainActivity for earlier purchases.
 */
package app.clicks;

import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.example.adsdr.MainActivity;
import com.example.adsdr.ui.fragments.SettingsFragment;

import ads.AdsSettings;

/**
 * Click listener for the buttons of the settings screen; {@link #action} selects the button.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * 0 queries old purchases, 1 logs the language event, 2 rates, 3 sends feedback and 4 shares;
     * any other value takes the default branch.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SettingsFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                    int defaultMode = SettingsFragment.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The source is recorded before the query and stays set even when the fragment
                    // is detached and no query runs.
                    AdsSettings.source = "settings";
                    FragmentActivity activity = fragment.getActivity();
                    // The host must be MainActivity; any other host fails here with
                    // ClassCastException.
                    if (activity != null) {
                        ((MainActivity) activity).getOldPurchases();
                    }
                    break;
                }
            case 1: {
                    int defaultMode = SettingsFragment.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        MainActivity mainActivity = (MainActivity) activity;
                        // postAnalytic is static, so the cast only requires a MainActivity host.
                        // This branch logs the event and takes no further action.
                        MainActivity.postAnalytic("settings_language_btn");
                    }
                    break;
                }
            case 2: {
                    int defaultMode = SettingsFragment.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        MainActivity mainActivity = (MainActivity) activity;
                        MainActivity.postAnalytic("settings_rate_btn");
                    }
                    // A detached fragment skips the store launch. The context supplies the package
                    // name, so the listing opened is this app's own.
                    Context context = fragment.getActivity();
                    if (context != null) {
                        try {
                            // The market scheme is resolved by an installed store app; when none
                            // is installed, startActivity throws ActivityNotFoundException.
                            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            // Without a store app, the store's web page is offered instead.
                            fragment.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName())), null));
                        }
                    }
                    break;
                }
            case 3: {
                    int defaultMode = SettingsFragment.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        MainActivity mainActivity = (MainActivity) activity;
                        MainActivity.postAnalytic("settings_feedback_btn");
                    }
                    FragmentActivity currentActivity = fragment.getActivity();
                    if (currentActivity != null) {
                        // SENDTO with a bare mailto URI limits matches to email apps, while the
                        // recipient and subject are passed as extras.
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@developer.example"});
                        intent.putExtra("android.intent.extra.SUBJECT", "Data Recovery Feedback");
                        try {
                            fragment.startActivity(Intent.createChooser(intent, "Send Feedback"));
                        } catch (ActivityNotFoundException e) {
                            // If nothing can handle the chooser, a short toast tells the user that
                            // no email client is installed.
                            Toast.makeText(currentActivity, fragment.getString(R.string.no_email_client_installed), Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
            case 4: {
                    int defaultMode = SettingsFragment.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        MainActivity mainActivity = (MainActivity) activity;
                        MainActivity.postAnalytic("settings_share_btn");
                    }
                    Context context = fragment.getActivity();
                    if (context != null) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        StringBuilder text = new StringBuilder();
                        // The message ends with the store link, and appending the package name
                        // completes that link for this app.
                        text.append("\nfollow this link to download Data Recovery\nhttps://play.google.com/store/apps/details?id=");
                        text.append(context.getApplicationContext().getPackageName());
                        intent.putExtra("android.intent.extra.TEXT", text.toString());
                        // The chooser titled "Share using" lets the user pick any app that accepts
                        // plain text.
                        fragment.startActivity(Intent.createChooser(intent, "Share using"));
                    }
                    break;
                }
            default: {
                    int defaultMode = SettingsFragment.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        MainActivity mainActivity = (MainActivity) activity;
                        MainActivity.postAnalytic("settings_privacy_btn");
                    }
                    try {
                        // Any exception from starting the activity is swallowed, so a failure
                        // leaves the click with no visible effect.
                        fragment.startActivity(new Intent("android.intent.action.VIEW"));
                    } catch (Exception ignored) {
                    }
                    break;
                }
        }
    }
}
