/*
 * Runs as a Runnable, so the broadcast can be posted for later. It sends
 * ACTION_MEDIA_SCANNER_SCAN_FILE with the file's URI, so the scanner rechecks a path that is now
 * gone.
 */
package app.inject;

import android.content.Intent;
import android.net.Uri;
import com.example.adsdr.MainActivity;
import java.io.File;

/** After a saved file is deleted: asks the media scanner to drop it, as recoverFiles does for a new copy. */
public final class DeleteFileAction implements Runnable {
    public final MainActivity activity;
    public final File file;

    public DeleteFileAction(MainActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
