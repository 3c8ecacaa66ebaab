/*
 * Single-method callback that receives an OperationResult once an operation completes.
 */
package app.billing.connection;

import result.OperationResult;

public interface ResultCallback {
    void onResult(OperationResult result);
}
