/*
 * Callback pair reporting that a connection was made, or suspended with an int code.
 */
package app.billing.connection;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int i);
}
