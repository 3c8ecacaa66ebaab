/*
 * One static Dialog slot, shared app-wide and null until set.
 */
package dialogs;

import android.app.Dialog;

/** The "showing ad" dialog AdState puts up before an interstitial; the full-screen callback dismisses it. */
public final class LoadingDialogHolder {
    public static Dialog loadingDialog;
}
