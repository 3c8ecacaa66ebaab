/*
 * Abstract base joining ClientBase and ServiceClient; its constructor passes null and zero upward.
 */
package app.billing.connection;

import base.ClientBase;

public abstract class AbstractServiceClient extends ClientBase implements ServiceClient {
    public static final int defaultFlags = 0;

    protected AbstractServiceClient() {
        super(null, 0);
    }
}
