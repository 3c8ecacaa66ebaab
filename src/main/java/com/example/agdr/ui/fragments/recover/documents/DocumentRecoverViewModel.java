/*
 * Walks a directory tree for document files, collecting one FileItem per match into a shared list
 * and publishing both the list and a running match count through LiveData as it goes.
 * scanDirectory recurses into subdirectories and, when scanJob is set, checks before each entry
 * that the job is still active, so cancelling the job stops the walk.
 */
package com.example.agdr.ui.fragments.recover.documents;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import model.FileItem;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import java.io.File;
import java.util.ArrayList;

public final class DocumentRecoverViewModel extends ViewModel {
    /**
     * Receives the same files list object on every post, not a copy.
     */
    public final MutableLiveData filesLiveData;

    /**
     * scanDirectory only appends and never clears it, so a second scan adds to the first scan's
     * results.
     */
    public final ArrayList files;
    public final MutableLiveData countLiveData;

    public final MutableLiveData isLoading;

    /**
     * When it is null the walk has no cancellation check and runs to the end.
     */
    public Job scanJob;

    /**
     * Counts the matches added to files and is posted to countLiveData after each one.
     */
    public int count;

    public DocumentRecoverViewModel() {
        this.filesLiveData = new MutableLiveData();
        this.files = new ArrayList();
        this.countLiveData = new MutableLiveData(0);
        this.isLoading = new MutableLiveData(true);
    }

    public final void scanDirectory(File directory) {
        // listFiles returns null when the path is not a readable directory, in which case nothing
        // is added.
        File[] files2 = directory.listFiles();
        if (files2 != null) {
            for (File file : files2) {
                Job job = this.scanJob;
                if (job != null) {
                    // ensureActive throws CancellationException once the job is cancelled; the
                    // exception unwinds every recursive level and ends the scan.
                    JobKt.ensureActive(job);
                }
                if (file.isDirectory()) {
                    scanDirectory(file);
                } else {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    // Suffixes are matched case-sensitively and any of the eight keeps the file,
                    // while anything else reaches continue. For example report.docx fails the .doc
                    // test but passes .docx, while photo.png and NOTES.PDF are skipped.
                    if (!name.endsWith(".pdf")) {
                        String name2 = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name2, "file.name");
                        if (!name2.endsWith(".txt")) {
                            String name3 = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name3, "file.name");
                            if (!name3.endsWith(".doc")) {
                                String name4 = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name4, "file.name");
                                if (!name4.endsWith(".ppt")) {
                                    String name5 = file.getName();
                                    Intrinsics.checkNotNullExpressionValue(name5, "file.name");
                                    if (!name5.endsWith(".docx")) {
                                        String name6 = file.getName();
                                        Intrinsics.checkNotNullExpressionValue(name6, "file.name");
                                        if (!name6.endsWith(".pptx")) {
                                            String name7 = file.getName();
                                            Intrinsics.checkNotNullExpressionValue(name7, "file.name");
                                            if (!name7.endsWith(".xlsx")) {
                                                String name8 = file.getName();
                                                Intrinsics.checkNotNullExpressionValue(name8, "file.name");
                                                if (!name8.endsWith(".xls")) {
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Stays 0 if reading the timestamp throws; File.lastModified also returns 0
                    // for a file it cannot read.
                    long currentTimeMillis = 0;
                    try {
                        File file2 = new File(file.getPath());
                        currentTimeMillis = file2.lastModified();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ArrayList arrayList = this.files;
                    String name9 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name9, "file.name");
                    String path = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "file.path");
                    long length2 = file.length();
                    arrayList.add(new FileItem(length2, currentTimeMillis, name9, path));
                    count++;
                    // postValue hands the value to the main thread, and several posts before it
                    // runs arrive as one, so observers may see the list and count jump by more
                    // than one.
                    filesLiveData.postValue(arrayList);
                    countLiveData.postValue(count);
                }
            }
        }
    }

}
