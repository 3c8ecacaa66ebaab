/*
 * Walks a directory tree for files that decode as images and publishes what it finds through
 * LiveData. scanDirectory reports progress with postValue, which may be called off the main
 * thread, while prepareScan and publishScanResults use setValue, which must run on the main
 * thread. foundItems and scannedCount accumulate across the recursive calls, and the list itself,
 * not a copy, is what itemsLiveData carries. scanJob is shared with the fragment, which launches
 * the scan only while it is null.
 */
package com.example.adsdr.ui.fragments.recover.images;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import model.FileItem;

import java.io.File;
import java.util.ArrayList;

public final class ImageRecoverViewModel extends ViewModel {

        /**
         * Carries the foundItems list itself, so observers hold a list that the walk may still be
         * adding to.
         */
        public final MutableLiveData<ArrayList<FileItem>> itemsLiveData = new MutableLiveData<>();
        /**
         * Collects the results of one scan; prepareScan clears it before each scan.
         */
        public final ArrayList<FileItem> foundItems = new ArrayList<>();
        /**
         * Null until the fragment launches the scan; once set, later views do not start another
         * one.
         */
        public Job scanJob;
        /**
         * Starts at 0 so the count display has a value before any progress is posted.
         */
        public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>(0);
        /**
         * Counts accepted files; it drives the every-tenth-file progress posts and the final
         * count.
         */
        public int scannedCount;
        /**
         * Starts true so the screen opens in the scanning state.
         */
        public final MutableLiveData<Boolean> isLoadingLiveData = new MutableLiveData<>(true);

        /**
         * Depth-first recursion. listFiles returns null for an unreadable directory or a plain
         * file, and then nothing is scanned.
         */
        public final void scanDirectory(File file) {
                File[] files = file.listFiles();
                if (files != null) {
                        for (File file2 : files) {
                                // The walk ends once 1069 items are held, at every level.
                                if (this.foundItems.size() >= 1069) {
                                        return;
                                }
                                // Subdirectories are walked before the rest of the current
                                // entries.
                                if (file2.isDirectory()) {
                                        scanDirectory(file2);
                                } else if (!file2.getPath().endsWith(".docx") && !file2.getPath().endsWith(".ppt") && !file2.getPath().endsWith(".pptx") && !file2.getPath().endsWith(".doc") && !file2.getPath().endsWith(".txt") && !file2.getPath().endsWith(".exo") && !file2.getPath().endsWith(".mp3") && !file2.getPath().endsWith(".mp4") && !file2.getPath().endsWith(".mkv") && !file2.getPath().endsWith(".pdf ") && !file2.getPath().endsWith(".apk") && !file2.getPath().endsWith(".txt") && !file2.getPath().endsWith(".doc") && !file2.getPath().endsWith(".exi") && !file2.getPath().endsWith(".dat") && !file2.getPath().endsWith(".m4a") && !file2.getPath().endsWith(".json") && !file2.getPath().endsWith(".chck") && !file2.getPath().endsWith(".config") && !file2.getPath().endsWith(".ttf") && !file2.getPath().endsWith(".json") && !file2.getPath().endsWith(".browser") && !file2.getPath().endsWith(".map") && !file2.getPath().endsWith(".xml") && !file2.getPath().endsWith(".apk") && !file2.getPath().endsWith(".nomedia") && !file2.getPath().endsWith(".TTF") && !file2.getPath().endsWith(".otf") && !file2.getPath().endsWith(".ini") && !file2.getPath().endsWith(".pern") && !file2.getPath().endsWith(".log") && !file2.getPath().endsWith(".sav") && !file2.getPath().endsWith(".res") && !file2.getPath().endsWith(".pak") && !file2.getPath().endsWith(".js") && !file2.getPath().endsWith(".zip") && !file2.getPath().endsWith(".html") && !file2.getPath().endsWith(".css") && !file2.getPath().endsWith(".py") && !file2.getPath().endsWith(".pak") && !file2.getPath().endsWith(".forf") && !file2.getPath().endsWith(".blog") && !file2.getPath().endsWith(".lck") && !file2.getPath().endsWith(".pem") && !file2.getPath().endsWith(".svg") && !file2.getPath().endsWith(".aspx") && !file2.getPath().endsWith(".so") && !file2.getPath().endsWith(".pem") && !file2.getPath().endsWith(".svg") && !file2.getPath().endsWith(".prop") && !file2.getPath().endsWith(".model") && !file2.getPath().endsWith(".nv21") && !file2.getPath().endsWith(".yuyv") && !file2.getPath().endsWith(".default") && !file2.getPath().endsWith(".cil")) {
                                        // Only read the image bounds to check that the file decodes as a bitmap.
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        options.inJustDecodeBounds = true;
                                        // A file removed since the listing is skipped quietly.
                                        File file3 = new File(file2.getAbsolutePath());
                                        if (file3.exists()) {
                                                try {
                                                        BitmapFactory.decodeFile(file2.getPath(), options);
                                                        // BitmapFactory sets the bounds to -1 when the file
                                                        // cannot be decoded, so only decodable files
                                                        // continue.
                                                        if (options.outWidth != -1 && options.outHeight != -1) {
                                                                // Stays 0 if reading the timestamp throws.
                                                                long jLastModified = 0;
                                                                try {
                                                                        jLastModified = new File(file2.getPath()).lastModified();
                                                                } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                }
                                                                // Files of 1000 bytes or less are dropped even when
                                                                // they decode; a 900-byte icon never reaches the
                                                                // list.
                                                                if (file2.length() > 1000) {
                                                                        try {
                                                                                ArrayList arrayList = this.foundItems;
                                                                                String name = file2.getName();
                                                                                Intrinsics.checkNotNullExpressionValue(name, "file.name");
                                                                                String path = file2.getPath();
                                                                                Intrinsics.checkNotNullExpressionValue(path, "file.path");
                                                                                arrayList.add(new FileItem(file2.length(), jLastModified, name, path));
                                                                                this.scannedCount++;
                                                                                // When the list reaches 1069 items, this return
                                                                                // leaves the current directory level; each parent
                                                                                // level stops at its next entry.
                                                                                if (arrayList.size() == 1069) {
                                                                                        return;
                                                                                }
                                                                                // Progress is posted after every tenth accepted
                                                                                // file, so the first nine are only seen at a later
                                                                                // post or at the final publish.
                                                                                if (this.scannedCount % 10 == 0) {
                                                                                        this.itemsLiveData.postValue(arrayList);
                                                                                        this.countLiveData.postValue(Integer.valueOf(this.scannedCount));
                                                                                }
                                                                        } catch (Exception e3) {
                                                                                e3.printStackTrace();
                                                                        }
                                                                }
                                                        }
                                                } catch (Exception e4) {
                                                        e4.printStackTrace();
                                                }
                                        }

                                }
                        }
                }
        }

        /** On main, before a scan: the old results go and the screen shows the scanning state. */
        public final void prepareScan() {
                // Runs before the walk so that results from an earlier scan are not mixed in.
                foundItems.clear();
                isLoadingLiveData.setValue(true);
        }

        /** On main, after a scan: the whole list and count, then loading ends. */
        public final void publishScanResults() {
                // Delivers the full list even when the count is not a multiple of ten; for
                // example, with 23 finds, progress went out at 10 and 20, and 23 arrives here
                // before loading is switched off.
                itemsLiveData.setValue(foundItems);
                countLiveData.setValue(scannedCount);
                isLoadingLiveData.setValue(false);
        }
}
