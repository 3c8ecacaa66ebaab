package app.inject;

import app.permissioncallback.RequestCallback;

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

}
