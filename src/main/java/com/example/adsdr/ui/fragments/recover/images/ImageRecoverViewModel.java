package com.example.adsdr.ui.fragments.recover.images;

import kotlinx.coroutines.Job;

import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.cc1;
import com.google.android.gms.internal.play_billing.r1_2;

import model.FileItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds scan results and walks the storage tree to collect files that decode as images.
 */
public final class ImageRecoverViewModel extends ViewModel {

        public final MutableLiveData<ArrayList<FileItem>> itemsLiveData = new MutableLiveData<>();
        /**
         * Collects the results of one scan; prepareScan clears it before each scan.
         */
        public final ArrayList<FileItem> foundItems = new ArrayList<>();
        public Job scanJob;
        /**
         * Starts at 0, and isLoadingLiveData starts at true, so observers get a value before any
         * scan result.
         */
        public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>(0);
        /**
         * Counts added items, not files visited.
         */
        public int scannedCount;
        public final MutableLiveData<Boolean> isLoadingLiveData = new MutableLiveData<>(true);

        /**
         * Depth-first recursion, one stack frame per directory level. listFiles returns null for a
         * path that cannot be listed, and that branch is skipped.
         */
        public final void scanDirectory(File file) {
                File[] files = file.listFiles();
                if (files != null) {
                        for (File file2 : files) {
                                // The walk ends once 1069 items are held, at every level.
                                if (this.foundItems.size() >= 1069) {
                                        return;
                                }
                                if (file2.isDirectory()) {
                                        scanDirectory(file2);
                                } else if (!cc1.u(file2, "file.path", ".docx") && !cc1.u(file2, "file.path", ".ppt") && !cc1.u(file2, "file.path", ".pptx") && !cc1.u(file2, "file.path", ".doc") && !cc1.u(file2, "file.path", ".txt") && !cc1.u(file2, "file.path", ".exo") && !cc1.u(file2, "file.path", ".mp3") && !cc1.u(file2, "file.path", ".mp4") && !cc1.u(file2, "file.path", ".mkv") && !cc1.u(file2, "file.path", ".pdf ") && !cc1.u(file2, "file.path", ".apk") && !cc1.u(file2, "file.path", ".txt") && !cc1.u(file2, "file.path", ".doc") && !cc1.u(file2, "file.path", ".exi") && !cc1.u(file2, "file.path", ".dat") && !cc1.u(file2, "file.path", ".m4a") && !cc1.u(file2, "file.path", ".json") && !cc1.u(file2, "file.path", ".chck") && !cc1.u(file2, "file.path", ".config") && !cc1.u(file2, "file.path", ".ttf") && !cc1.u(file2, "file.path", ".json") && !cc1.u(file2, "file.path", ".browser") && !cc1.u(file2, "file.path", ".map") && !cc1.u(file2, "file.path", ".xml") && !cc1.u(file2, "file.path", ".apk") && !cc1.u(file2, "file.path", ".nomedia") && !cc1.u(file2, "file.path", ".TTF") && !cc1.u(file2, "file.path", ".otf") && !cc1.u(file2, "file.path", ".ini") && !cc1.u(file2, "file.path", ".pern") && !cc1.u(file2, "file.path", ".log") && !cc1.u(file2, "file.path", ".sav") && !cc1.u(file2, "file.path", ".res") && !cc1.u(file2, "file.path", ".pak") && !cc1.u(file2, "file.path", ".js") && !cc1.u(file2, "file.path", ".zip") && !cc1.u(file2, "file.path", ".html") && !cc1.u(file2, "file.path", ".css") && !cc1.u(file2, "file.path", ".py") && !cc1.u(file2, "file.path", ".pak") && !cc1.u(file2, "file.path", ".forf") && !cc1.u(file2, "file.path", ".blog") && !cc1.u(file2, "file.path", ".lck") && !cc1.u(file2, "file.path", ".pem") && !cc1.u(file2, "file.path", ".svg") && !cc1.u(file2, "file.path", ".aspx") && !cc1.u(file2, "file.path", ".so") && !cc1.u(file2, "file.path", ".pem") && !cc1.u(file2, "file.path", ".svg") && !cc1.u(file2, "file.path", ".prop") && !cc1.u(file2, "file.path", ".model") && !cc1.u(file2, "file.path", ".nv21") && !cc1.u(file2, "file.path", ".yuyv") && !cc1.u(file2, "file.path", ".default") && !cc1.u(file2, "file.path", ".cil")) {
                                        // Only read the image bounds to check that the file decodes as a bitmap.
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        options.inJustDecodeBounds = true;
                                        File file3 = new File(file2.getAbsolutePath());
                                        if (file3.exists()) {
                                                try {
                                                        BitmapFactory.decodeFile(file2.getPath(), options);
                                                        // BitmapFactory leaves outWidth and outHeight at -1
                                                        // when the file cannot be decoded, so non-images are
                                                        // dropped here.
                                                        if (options.outWidth != -1 && options.outHeight != -1) {
                                                                // Stays 0 if reading the time fails.
                                                                // File.lastModified also returns 0 for a missing
                                                                // file or an I/O error.
                                                                long jLastModified = 0;
                                                                try {
                                                                        jLastModified = new File(file2.getPath()).lastModified();
                                                                } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                }
                                                                // Files of 1000 bytes or fewer are skipped,
                                                                // including one of exactly 1000 bytes.
                                                                if (file2.length() > 1000) {
                                                                        try {
                                                                                ArrayList arrayList = this.foundItems;
                                                                                String name = file2.getName();
                                                                                r1_2.d(name, "file.name");
                                                                                String path = file2.getPath();
                                                                                r1_2.d(path, "file.path");
                                                                                arrayList.add(new FileItem(file2.length(), jLastModified, name, path));
                                                                                this.scannedCount++;
                                                                                // When the list reaches 1069 items, this return
                                                                                // leaves the current directory level; each parent
                                                                                // level stops at its next entry.
                                                                                if (arrayList.size() == 1069) {
                                                                                        return;
                                                                                }
                                                                                // Results are handed on only at every tenth added
                                                                                // item, for example at 10, 20 and 30. Items added
                                                                                // after the last multiple of ten are not passed on
                                                                                // here.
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
                                                        // An error on one file is printed and skipped; the
                                                        // loop goes on with the next entry.
                                                        e4.printStackTrace();
                                                }
                                        }

                                }
                        }
                }
        }

        /** On main, before a scan: the old results go and the screen shows the scanning state. */
        public final void prepareScan() {
                foundItems.clear();
                isLoadingLiveData.setValue(true);
        }

        /** On main, after a scan: the whole list and count, then loading ends. */
        public final void publishScanResults() {
                itemsLiveData.setValue(foundItems);
                countLiveData.setValue(scannedCount);
                isLoadingLiveData.setValue(false);
        }
}
