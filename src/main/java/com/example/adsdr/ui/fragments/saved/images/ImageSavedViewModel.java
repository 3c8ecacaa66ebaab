package com.example.adsdr.ui.fragments.saved.images;

import app.coroutines.CoroutineJob;

import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.v0_2;

import com.google.android.gms.internal.play_billing.r1_2;

import models.SavedFile;

import java.io.File;
import java.util.ArrayList;

/**
 * isLoading starts as TRUE, so observers first see the loading state. imageList collects results
 * across the whole recursive scan.
 */
public final class ImageSavedViewModel extends v0_2 {
    public final d0_2 images;
    public final ArrayList imageList;
    public final d0_2 isLoading;
    public CoroutineJob searchJob;

    public ImageSavedViewModel() {
        d0_2 imagesData = new d0_2();
        this.images = imagesData;
        this.imageList = new ArrayList();
        this.isLoading = new d0_2(Boolean.TRUE);
    }

    // Walks the folder tree and collects every file whose bounds decode as an image.
    public final void loadImages(File file) {
        // listFiles returns null when file is not a directory or cannot be read. That case is only
        // logged.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                boolean isDirectory = child.isDirectory();
                ArrayList arrayList = this.imageList;
                if (isDirectory) {
                    // Recursion depth follows folder depth, and files from subfolders land in the
                    // same imageList.
                    loadImages(child);
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Only the dimensions are decoded, so no pixel memory is allocated. A file
                    // that cannot be decoded as an image leaves outWidth and outHeight at -1.
                    options.inJustDecodeBounds = true;
                    String absolutePath = child.getAbsolutePath();
                    if (new File(absolutePath).exists()) {
                        // A failure while decoding or adding skips only this file, and the scan
                        // continues.
                        try {
                            BitmapFactory.decodeFile(child.getPath(), options);
                            if (options.outWidth != -1 && options.outHeight != -1) {
                                // lastModified stays 0 if reading the timestamp throws.
                                long lastModified = 0;
                                try {
                                    lastModified = new File(child.getPath()).lastModified();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    String name = child.getName();
                                    r1_2.d(name, "file.name");
                                    String path = child.getPath();
                                    r1_2.d(path, "file.path");
                                    arrayList.add(new SavedFile(child.length(), lastModified, name, path));
                                    // images gets the same shared list after every added file, so
                                    // observers can see partial results while the scan is still
                                    // running.
                                    this.images.g(arrayList);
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
