/*
 * Asks for storage access through PermissionX and exposes the outcome as live data. Below API
 * level 30 it asks for read and write external storage; from 30 on it asks for all-files access.
 * In both cases StoragePermissionCallback posts into grantedState whether every requested
 * permission was granted.
 */
package app.inject;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.permissionx.guolindev.request.PermissionBuilder;
import com.permissionx.guolindev.PermissionX;

public final class StoragePermissionViewModel extends ViewModel  {
    /**
     * Starts false, so observers see not granted until a request finishes.
     */
    public final MutableLiveData<Boolean> grantedState = new MutableLiveData<>(Boolean.FALSE);

    public StoragePermissionViewModel() {
    }

    public final void requestStoragePermission(FragmentActivity activity) {
        if (Build.VERSION.SDK_INT < 30) {
            // 1) OLD ANDROID PERMISSIONS
            PermissionBuilder request = PermissionX.init(activity)
                    .permissions(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                    );

            // Shows the reason dialog before the system prompt, not only after a denial.
            request.explainReasonBeforeRequest = true;

            request.explainReasonCallback = new app.inject.TaskDispatcher(0);
            request.forwardToSettingsCallback = new app.inject.TaskDispatcher(1);

            request.request(new app.inject.StoragePermissionCallback(this, 0));

        } else {


            PermissionBuilder request = PermissionX.init(activity)
                    .permissions("android.permission.MANAGE_EXTERNAL_STORAGE");


            request.explainReasonBeforeRequest = true;

            // Types 2 and 3 fall to the default branches of TaskDispatcher, which give the general
            // message.
            request.explainReasonCallback = new app.inject.TaskDispatcher(2);
            request.forwardToSettingsCallback = new app.inject.TaskDispatcher(3);


            request.request(new app.inject.StoragePermissionCallback(this, 1));
        }
    }


}
