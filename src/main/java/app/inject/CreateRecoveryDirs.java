/*
 * Coroutine body that fixes the image, video, audio and document recovery locations kept in the
 * static fields of RecoveryPaths. For each category it builds a File from the stored path string
 * and writes it back into those shared fields, so callers should read them only after this body
 * has run. The four blocks differ only in category, and each one checks the SDK level on its own.
 */
package app.inject;

import android.os.Build;

import kotlin.coroutines.Continuation;


import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import java.io.File;

import storage.RecoveryPaths;

public final class CreateRecoveryDirs extends SuspendLambda implements Function2<Object, Object, Object> {

    public CreateRecoveryDirs(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores the scope argument and builds a new instance from the continuation alone.
        // It then runs the body at once and returns Unit whatever the body returns.
        CreateRecoveryDirs create = new CreateRecoveryDirs((Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateRecoveryDirs(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        File imageDirectory = RecoveryPaths.IMAGE_RECOVER_DIRECTORY;
        int i = Build.VERSION.SDK_INT;
        // Up to Android 10 the directories are created; later only their absolute paths are stored.
        if (Build.VERSION.SDK_INT <= 29) {
            String str = RecoveryPaths.IMAGE_RECOVER_PATH;
            File file3 = new File(str);
            // The exists check skips mkdirs for a path that is already present. The mkdirs result
            // is not checked, so the File is stored even when creation fails.
            if (!file3.exists()) {
                file3.mkdirs();
            }
            RecoveryPaths.IMAGE_RECOVER_DIRECTORY = file3;
        } else {
            // File.getAbsolutePath resolves a relative path against the current working directory
            // and returns an absolute path unchanged, so a second run stores the same string.
            File file4 = new File(RecoveryPaths.IMAGE_RECOVER_PATH);
            RecoveryPaths.IMAGE_RECOVER_DIRECTORY = file4;
            String absolutePath = file4.getAbsolutePath();
            // Kotlin null check on the platform call's result; it throws with this message if
            // getAbsolutePath returned null.
            Intrinsics.checkNotNullExpressionValue(absolutePath, "IMAGE_RECOVER_DIRECTORY.absolutePath");
            RecoveryPaths.IMAGE_RECOVER_PATH = absolutePath;
        }
        // Same create-or-normalise step as the image block, applied to the video path.
        if (Build.VERSION.SDK_INT <= 29) {
            String str2 = RecoveryPaths.VIDEO_RECOVER_PATH;
            File file5 = new File(str2);
            if (!file5.exists()) {
                file5.mkdirs();
            }
            RecoveryPaths.VIDEO_RECOVER_DIRECTORY = file5;
        } else {
            File file6 = new File(RecoveryPaths.VIDEO_RECOVER_PATH);
            RecoveryPaths.VIDEO_RECOVER_DIRECTORY = file6;
            String absolutePath3 = file6.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath3, "VIDEO_RECOVER_DIRECTORY.absolutePath");
            RecoveryPaths.VIDEO_RECOVER_PATH = absolutePath3;
        }
        if (Build.VERSION.SDK_INT <= 29) {
            String str3 = RecoveryPaths.AUDIO_RECOVER_PATH;
            File file7 = new File(str3);
            if (!file7.exists()) {
                file7.mkdirs();
            }
            RecoveryPaths.AUDIO_RECOVER_DIRECTORY = file7;
        } else {
            File file8 = new File(RecoveryPaths.AUDIO_RECOVER_PATH);
            RecoveryPaths.AUDIO_RECOVER_DIRECTORY = file8;
            String absolutePath4 = file8.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath4, "AUDIO_RECOVER_DIRECTORY.absolutePath");
            RecoveryPaths.AUDIO_RECOVER_PATH = absolutePath4;
        }
        // Documents are handled last. All four categories are settled before Unit is returned.
        if (Build.VERSION.SDK_INT <= 29) {
            String str4 = RecoveryPaths.DOCUMENT_RECOVER_PATH;
            File file9 = new File(str4);
            if (!file9.exists()) {
                file9.mkdirs();
            }
            RecoveryPaths.DOCUMENT_RECOVER_DIRECTORY = file9;
        } else {
            File file10 = new File(RecoveryPaths.DOCUMENT_RECOVER_PATH);
            RecoveryPaths.DOCUMENT_RECOVER_DIRECTORY = file10;
            String absolutePath5 = file10.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath5, "DOCUMENT_RECOVER_DIRECTORY.absolutePath");
            RecoveryPaths.DOCUMENT_RECOVER_PATH = absolutePath5;
        }
        // No value is passed back; the results travel only through the RecoveryPaths static
        // fields.
        return Unit.INSTANCE;
    }
}
