/*
 * Holds the saved-videos list and walks a folder tree into it. scanDirectory recurses depth-first
 * into every subfolder and adds one FileItem per plain file, posting the same list object after
 * each add. isLoading starts true, and scanJob holds the running scan so a screen can cancel it.
 */
package com.example.agdr.ui.fragments.saved.videos;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.io.File;
import java.util.ArrayList;
import kotlinx.coroutines.Job;
import model.FileItem;

/** The saved-videos screen's state: the files found under the video recovery folder, and the loading flag. */
public final class VideoSavedViewModel extends ViewModel {
    public final MutableLiveData filesLiveData = new MutableLiveData();
    public final ArrayList files = new ArrayList();
    public final MutableLiveData isLoading = new MutableLiveData(true);
    public Job scanJob;

    public final void scanDirectory(File directory) {
        File[] children = directory.listFiles();
        // listFiles gives null for a missing or unreadable folder, which is skipped rather than
        // failing the walk.
        if (children != null) {
            for (File file : children) {
                if (file.isDirectory()) {
                    scanDirectory(file);
                } else {
                    files.add(new FileItem(file.length(), file.lastModified(), file.getName(), file.getPath()));
                    // postValue works from a background thread; observers get the latest post, not
                    // one call per file.
                    filesLiveData.postValue(files);
                }
            }
        }
    }
}
