/*
 * Holds the saved-images state for ImageSavedFragment. loadImages walks a folder tree depth-first
 * and keeps each file whose header BitmapFactory can read. For each one it adds a FileItem to
 * imageList and posts that list to images after every addition. isLoading starts as TRUE, and
 * searchJob holds the running load so the fragment can skip starting another.
 */
package com.example.adsdr.ui.fragments.saved.images;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import model.FileItem;

import java.io.File;
import java.util.ArrayList;

public final class ImageSavedViewModel extends ViewModel {
    /**
     * Each post hands over the imageList object itself, so observers hold a list that loadImages
     * may still be adding to.
     */
    public final MutableLiveData images;
    public final ArrayList imageList;
    public final MutableLiveData isLoading;
    public Job searchJob;

    public ImageSavedViewModel() {
        MutableLiveData imagesData = new MutableLiveData();
        this.images = imagesData;
        this.imageList = new ArrayList();
        this.isLoading = new MutableLiveData(Boolean.TRUE);
    }

    // Walks the folder tree and collects every file whose bounds decode as an image.
    public final void loadImages(File file) {
        // listFiles() returns null for a path that is not a readable directory; that case only
        // writes a debug log.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                boolean isDirectory = child.isDirectory();
                ArrayList arrayList = this.imageList;
                if (isDirectory) {
                    loadImages(child);
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Bounds-only decoding reads the image size without allocating a bitmap; a
                    // file that is not a decodable image leaves outWidth and outHeight at -1 and
                    // is skipped.
                    options.inJustDecodeBounds = true;
                    String absolutePath = child.getAbsolutePath();
                    if (new File(absolutePath).exists()) {
                        try {
                            BitmapFactory.decodeFile(child.getPath(), options);
                            if (options.outWidth != -1 && options.outHeight != -1) {
                                long lastModified = 0;
                                try {
                                    lastModified = new File(child.getPath()).lastModified();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    String name = child.getName();
                                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                                    String path = child.getPath();
                                    Intrinsics.checkNotNullExpressionValue(path, "file.path");
                                    arrayList.add(new FileItem(child.length(), lastModified, name, path));
                                    // postValue keeps only the latest pending value, so 50 images
                                    // found quickly may reach observers as fewer updates, each
                                    // showing the full list so far.
                                    this.images.postValue(arrayList);
                                } catch (Exception e2) {
                                }
                            }
                        } catch (Exception e3) {
                        }
                    }
                }
            }
        } else {
            Log.d("TAG_EMPTY", "EMPTY LIST: ");
        }
    }
}
