/*
 * Collects every regular file under a directory tree into one shared list as FileItem entries
 * built from size, modified time, name and path, and republishes that list through filesLiveData
 * after each addition.
 */
package com.example.agdr.ui.fragments.saved.audios;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import model.FileItem;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import java.io.File;
import java.util.ArrayList;

public final class AudioSavedViewModel extends ViewModel {
    public final MutableLiveData filesLiveData = new MutableLiveData();
    public final ArrayList files = new ArrayList();
    public final MutableLiveData isLoading = new MutableLiveData(true);
    public Job scanJob;

    /**
     * No name test is applied and scanJob is not consulted, so once started the walk reaches every
     * entry; a directory that listFiles cannot read returns null and is skipped.
     */
    public final void scanDirectory(File directory) {
        File[] files2 = directory.listFiles();
        if (files2 != null) {
            for (File file : files2) {
                if (file.isDirectory()) {
                    scanDirectory(file);
                } else {
                    // Stays 0 when reading the timestamp throws.
                    long currentTimeMillis = 0;
                    try {
                        File file2 = new File(file.getPath());
                        currentTimeMillis = file2.lastModified();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ArrayList arrayList = this.files;
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    String path = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "file.path");
                    long length2 = file.length();
                    FileItem file3 = new FileItem(length2, currentTimeMillis, name, path);
                    arrayList.add(file3);
                    // The same list object is posted each time, so observers hold the live,
                    // growing list rather than a snapshot.
                    filesLiveData.postValue(arrayList);
                }
            }
        }
    }
}
