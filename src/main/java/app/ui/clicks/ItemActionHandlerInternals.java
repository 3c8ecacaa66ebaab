package app.ui.clicks;

// Out of the build (see the exclusion list in pom.xml): kotlinx-coroutines' flow context check, merged into ItemActionHandler; no caller, and it needs the library's internal classes
// Kept here unchanged from app/ui/clicks/ItemActionHandler.java.

import app.ads.LoadedAd;
import app.context.ContextHolder;
import app.coroutines.ChildHandle;
import app.coroutines.Job;
import app.jobs.JobKeys;
import coroutine.context.CoroutineContextElement;
import coroutine.context.Key;
import kotlinx.coroutines.internal.q_2;

final class ItemActionHandlerInternals {
    // ItemActionHandler.invoke for any kind above 12: kotlinx-coroutines' SafeCollector context check, merged in by R8; nothing builds such a kind.
    Object invoke(Object first, Object second, Object target) {
        switch (0) {
            default:
                // Fold step over the elements of an emitting coroutine context. first is the
                // running count and second is the element being checked against the collector's
                // context held on target.
                int count = ((Number) first).intValue();
                CoroutineContextElement element = (CoroutineContextElement) second;
                Key key = element.getKey();
                // The element with the same key in the collector's context. It may be null if that
                // context has no such key.
                CoroutineContextElement collectElement = ((ContextHolder) target).context.get(key);
                // Job elements are never compared by identity. Instead the emitting job is traced
                // back to the collector's job, because emission from a nested scope carries a
                // different Job instance.
                if (key == JobKeys.KEY) {
                    Job expectedJob = (Job) collectElement;
                    Job emittingJob = (Job) element;
                    // Walk up through scope coroutines to the job that actually emitted
                    while (true) {
                        if (emittingJob == null) {
                            break;
                        }
                        // The walk stops on reaching the collector's job, or on any job that is
                        // not a q_2. Only q_2 jobs are treated as transparent and skipped.
                        if (emittingJob == expectedJob || !(emittingJob instanceof q_2)) {
                            break;
                        }
                        // Moves one level up through the handle's parent. A missing handle ends
                        // the walk with null, which matches only when the collector had no Job
                        // either.
                        ChildHandle handle = ((q_2) emittingJob).v();
                        if (handle != null) {
                            emittingJob = handle.getParent();
                            continue;
                        }
                        emittingJob = null;
                    }
                    // Any mismatch after the walk is fatal. The message names both jobs, so the
                    // offending coroutine appears in the crash.
                    if (emittingJob != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emittingJob + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }

                    // A Job counts as one matched element only if the collector's context has a
                    // Job. Example: count 2 with a collector Job returns 3; with no collector Job
                    // it returns 2 unchanged.
                    return expectedJob != null ? count + 1 : count;
                }
                // Elements other than Job must be the very same instance as in the collector's
                // context. Equal but distinct objects count as a mismatch.
                if (element != collectElement) {
                    // Integer.MIN_VALUE poisons the fold. Later increments keep it far below any
                    // real element count; for example, five more matches give -2147483643.
                    count = Integer.MIN_VALUE;
                } else {
                    ++count;
                }

                return count;
        }
        }
    }
}
