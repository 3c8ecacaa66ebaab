/*
 * Defers to the wrapped producer on every call with no caching, so each invoke yields whatever the
 * producer returns then. The kind is not kept, and super(0) marks the function as taking no
 * arguments.
 */
package lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The `{ ownerProducer() }` initializer of Fragment.viewModels: asks the owner producer again. */
public final class LambdaAdapter extends Lambda implements Function0 {
    public final Function0 producer;

    public LambdaAdapter(Function0 producer, int kind) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return producer.invoke();
    }
}
