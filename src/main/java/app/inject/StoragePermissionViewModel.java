package app.inject;

import android.os.Build;

import androidx.fragment.app.a0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;

import app.permission.PermissionRequest;
import app.util.SharedHolder;

public final class StoragePermissionViewModel extends ViewModel  {
    public final d0_2<Boolean> grantedState = new d0_2(Boolean.FALSE);

    public StoragePermissionViewModel() {
    }

    /**
     * API 30 and above asks for MANAGE_EXTERNAL_STORAGE instead of the read/write pair. Both paths
     * explain before requesting, and each path passes its own callback types and callback index.
     */
    public final void requestStoragePermission(a0_2 activity) {
        if (Build.VERSION.SDK_INT < 30) {
            // 1) OLD ANDROID PERMISSIONS
            PermissionRequest request = new SharedHolder(activity)
                    .permissions(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                    );

            request.explainBeforeRequest = true;

            request.explainCallback = new app.inject.TaskDispatcher(0);
            request.forwardCallback = new app.inject.TaskDispatcher(1);

            request.request(new app.inject.StoragePermissionCallback(this, 0));

        } else {


            PermissionRequest request = new SharedHolder(activity)
                    .permissions("android.permission.MANAGE_EXTERNAL_STORAGE");


            request.explainBeforeRequest = true;

            request.explainCallback = new app.inject.TaskDispatcher(2);
            request.forwardCallback = new app.inject.TaskDispatcher(3);


            request.request(new app.inject.StoragePermissionCallback(this, 1));
        }
    }


}
