/*
 * Computes, once when the class loads, the fixed folders that recovered files are stored in. All
 * the String constants hold the same root, and each type's folder adds one name under it.
 */
package storage;

import android.os.Environment;
import java.io.File;

/**
 * Where recovered files go: one folder per type under a root folder in shared storage.
 * CreateRecoveryDirs resolves the four directories from the PATH fields; the screens show the
 * root as the recovery location.
 */
public final class RecoveryPaths {
    /**
     * Built from the shared-storage root, giving "<storage root>/DataRecovery", with Images,
     * Videos, Audios and Documents below it.
     */
    public static final String RECOVERY_LOCATION =
            new File(Environment.getExternalStorageDirectory(), "DataRecovery").getAbsolutePath();
    public static final String recoveryLocation = RECOVERY_LOCATION;
    public static final String recoveryFolder = RECOVERY_LOCATION;
    public static final String defaultPath = RECOVERY_LOCATION;
    public static final String recoveredPath = RECOVERY_LOCATION;
    public static final String recoveredFilesPath = RECOVERY_LOCATION;

    public static String IMAGE_RECOVER_PATH = RECOVERY_LOCATION + File.separator + "Images";
    public static String VIDEO_RECOVER_PATH = RECOVERY_LOCATION + File.separator + "Videos";
    public static String AUDIO_RECOVER_PATH = RECOVERY_LOCATION + File.separator + "Audios";
    public static String DOCUMENT_RECOVER_PATH = RECOVERY_LOCATION + File.separator + "Documents";

    /**
     * These File objects are built from the PATH fields during class initialization, so a later
     * assignment to a PATH field does not change them. Nothing is created on disk here.
     */
    public static File IMAGE_RECOVER_DIRECTORY = new File(IMAGE_RECOVER_PATH);
    public static File VIDEO_RECOVER_DIRECTORY = new File(VIDEO_RECOVER_PATH);
    public static File AUDIO_RECOVER_DIRECTORY = new File(AUDIO_RECOVER_PATH);
    public static File DOCUMENT_RECOVER_DIRECTORY = new File(DOCUMENT_RECOVER_PATH);

    private RecoveryPaths() {}
}
