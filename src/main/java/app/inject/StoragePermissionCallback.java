package app.inject;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * Index 0 marks the request for API levels below 30, and 1 the MANAGE_EXTERNAL_STORAGE request.
 */
public final class StoragePermissionCallback implements RequestCallback {
    public final int index;
    public final StoragePermissionViewModel owner;

    public StoragePermissionCallback(StoragePermissionViewModel owner,int index) {
        this.index = index;
        this.owner = owner;
    }

    // Both indexes report the same way: the overlay hides once every asked permission is granted.
    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        owner.grantedState.postValue(allGranted);
    }

}
