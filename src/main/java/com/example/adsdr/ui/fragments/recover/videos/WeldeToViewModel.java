/*
 * Walks a directory tree depth-first and collects every file whose name ends in .mp4, .3gp, .mkv
 * or .ts. After each match it posts the growing list and its running count to LiveData. Posting
 * lets the walk run on a background coroutine while observers receive values on the main thread,
 * and scanJob is checked before each entry so that cancelling it stops the walk.
 */
package com.example.adsdr.ui.fragments.recover.videos;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;


import model.FileItem;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import java.io.File;
import java.util.ArrayList;

public final class WeldeToViewModel extends ViewModel {
    /**
     * Each post carries the same fileList object, so observers receive the shared list rather than
     * a snapshot.
     */
    public final MutableLiveData files = new MutableLiveData();
    public final ArrayList fileList = new ArrayList();
    public final MutableLiveData fileCount;
    public final MutableLiveData loading;
    public int count;
    public Job scanJob;

    public WeldeToViewModel() {
        super();
        this.fileCount = new MutableLiveData(0);
        this.loading = new MutableLiveData(true);
    }

    public final void scanDirectory(File directory) {
        // listFiles returns null when the path is not a directory or cannot be read; then nothing
        // is added.
        File[] files = directory.listFiles();
        if (files != null) {
            File[] filesArray = files;

            for(File file : filesArray) {
                Job job = this.scanJob;
                if (job != null) {
                    // Throws CancellationException once the job is cancelled, unwinding every
                    // level of the recursion.
                    JobKt.ensureActive(job);
                }

                if (file.isDirectory()) {
                    this.scanDirectory(file);
                } else {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    // Matching is case-sensitive: clip.MP4 is skipped, while clip.mp4 is kept.
                    if (!name.endsWith(".mp4")) {
                        name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "file.name");
                        if (!name.endsWith(".3gp")) {
                            name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "file.name");
                            if (!name.endsWith(".mkv")) {
                                name = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "file.name");
                                if (!name.endsWith(".ts")) {
                                    continue;
                                }
                            }
                        }
                    }

                    // Stays 0 when reading the time throws.
                    long lastModified = 0L;

                    try {
                        lastModified = (new File(file.getPath())).lastModified();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.d("TAG_FILE_VIDEO", "directory: " + file.getName() + "directory path" + file.getPath());
                    ArrayList list = this.fileList;
                    String name2 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name2, "file.name");
                    String path2 = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path2, "file.path");
                    long length = file.length();
                    list.add(new FileItem(length, lastModified, name2, path2));
                    ++this.count;
                    // postValue may merge posts made in quick succession, so an observer can see
                    // only the latest list and count.
                    this.files.postValue(list);
                    MutableLiveData countLiveData = this.fileCount;
                    Integer count = this.count;

                    countLiveData.postValue(count);
                }
            }
        }

    }

}
