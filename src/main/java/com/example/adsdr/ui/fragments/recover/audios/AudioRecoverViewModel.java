/*
 * Holds the audio scan results and walks storage to find them. scanDirectory descends the tree
 * depth-first and appends a FileItem to audioItems for each matching file, posting the list and
 * the running count after every match. The fragment stores the launched job in scanJob, and
 * scanDirectory checks it before each entry so that a cancelled scan stops early. postValue is
 * used because the scan runs off the main thread.
 */
package com.example.adsdr.ui.fragments.recover.audios;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;



import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.io.File;
import java.util.ArrayList;

import model.FileItem;

public final class AudioRecoverViewModel extends ViewModel {
    /**
     * The fragment sets this right after launch; while it is null, scanDirectory skips the
     * cancellation check.
     */
    public Job scanJob;
    /**
     * Receives the audioItems list itself after each match, so observers get a reference to the
     * same growing list.
     */
    public final MutableLiveData countState;
    public final ArrayList audioItems;
    public final MutableLiveData countLiveData;
    /**
     * Incremented with each add, so it stays equal to audioItems.size().
     */
    public int fileCount;
    /**
     * Starts as TRUE, and scanDirectory never changes it.
     */
    public final MutableLiveData isEmptyState = new MutableLiveData(Boolean.TRUE);

    public AudioRecoverViewModel() {
        this.countState = new MutableLiveData();
        audioItems = new ArrayList();
        this.countLiveData = new MutableLiveData(Integer.valueOf(0));
    }

    // Recursively collects .mp3, .flac, .wav and .ogg files below the given directory.
    public final void scanDirectory(File file) {
        File[] listFiles = file.listFiles();
        // listFiles() returns null for a non-directory or an unreadable directory; that case
        // returns with nothing added.
        if (listFiles == null) {
            return;
        }
        for (File child : listFiles) {
            Job job = this.scanJob;
            if (job != null) {
                // Throws CancellationException once the job is cancelled, which unwinds the whole
                // recursion.
                JobKt.ensureActive(job);
            }

            if (child.isDirectory()) {
                scanDirectory(child);
            } else {
                String name = child.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file.name");
                // The suffix match is case-sensitive: song.mp3 is collected but song.MP3 is not.
                if (name.endsWith(".mp3") || child.getName().endsWith(".flac") || child.getName().endsWith(".wav") || child.getName().endsWith(".ogg")) {
                    long lastModified = 0;
                    try {
                        String path = child.getPath();
                        File pathFile = new File(path);
                        // lastModified() yields 0 when the file cannot be read, and a caught
                        // exception also leaves the 0 default.
                        lastModified = pathFile.lastModified();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    audioItems.add(new FileItem(child.length(), lastModified, child.getName(), child.getPath()));
                    fileCount = fileCount + 1;
                    // postValue may merge several quick posts into one delivery of the latest
                    // value on the main thread.
                    countState.postValue(audioItems);
                    MutableLiveData mutableLiveData = countLiveData;
                    Integer num = Integer.valueOf(fileCount);
                    mutableLiveData.postValue(num);
                }
            }
        }
    }
}
