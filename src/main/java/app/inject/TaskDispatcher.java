/*
 * Provides the PermissionX dialogs that explain a request and that send the user to Settings, with
 * the text chosen by the type given at construction. Type 0 gets the storage-recovery explanation
 * and any other type gets the general one. The Settings text is the same for every type. A static
 * helper logs a purchase acknowledgement.
 */
package app.inject;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;


import java.util.List;

import app.billing.BillingClient;
import com.android.billingclient.api.BillingResult;
import ads.AdsSettings;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

public final class TaskDispatcher implements
        ExplainReasonCallback,
        ForwardToSettingsCallback {

    /**
     * StoragePermissionViewModel uses 0 and 1 for the old storage permissions and 2 and 3 for
     * all-files access.
     */
    public final int dispatchType;

    public TaskDispatcher(int dispatchType) {
        this.dispatchType = dispatchType;
    }

    /**
     * Throws if result is null, then writes an info line under the billing tag.
     */
    public static void logAcknowledge(BillingResult result) {
        BillingClient client = AdsSettings.billingClient;
        Intrinsics.checkNotNullParameter(result, "it");
        Log.i("BillingTag", "getOldPurchases: Acknowledge");
    }

    /**
     * The list holds the permissions to explain and goes straight to the dialog.
     */
    @Override
    public void onExplainReason(ExplainScope scope, List list) {
        switch (dispatchType) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "scope");
                scope.showRequestReasonDialog(list, "Data Recovery need Storage access to Recover you lost files", "OK", "Cancel");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(scope, "scope");
                scope.showRequestReasonDialog(list, "Core fundamental are based on these permissions", "OK", "Cancel");
                break;
            }
        }
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List list) {
        switch (dispatchType) {
            case 1: {
                Intrinsics.checkNotNullParameter(scope, "scope");
                scope.showForwardToSettingsDialog(list, "You need to allow necessary permissions in Settings manually", "OK", "Cancel");
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(scope, "scope");
                scope.showForwardToSettingsDialog(list, "You need to allow necessary permissions in Settings manually", "OK", "Cancel");
                break;
            }
        }
    }
}
