/*
 * One class chains both steps of an in-app review. The kind-0 listener on the review request
 * starts launchReviewFlow and attaches a kind-1 copy with the same manager, activity and callback.
 * That copy runs the callback when the flow completes. A failed request skips the flow and runs
 * the callback directly, so the callback is reached on both paths.
 */
package app.inject;

import app.listeners.UnitLambda;
import com.example.adsdr.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Kind 0: the review request finished; on success it launches the review flow. Kind 1: the flow
 * (or a failed request) finished; it runs the callback.
 */
public final class ReviewListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager manager;
    public final MainActivity activity;
    public final UnitLambda callback;
    public final int kind;

    public ReviewListener(ReviewManager manager, MainActivity activity, UnitLambda callback, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (kind == 0 && task.isSuccessful()) {
            manager.launchReviewFlow(activity, task.getResult())
                    .addOnCompleteListener((OnCompleteListener) new ReviewListener(manager, activity, callback, 1));
        } else {
            callback.invoke();
        }
    }
}
