/*
 * Android ServiceConnection that turns bind and unbind events into messages on the owning
 * BrokerClient's handler, tagged with this handler's connectionId or the client's connection
 * counter. On connect, a null binder is reported as a failure message whose code depends on
 * whether the client state is 3 at that moment. A real binder is wrapped in a BrokerProxy and
 * stored in client.broker under brokerLock, and then a ConnectionRunnable is posted. Disconnection
 * clears the broker under the same lock and posts a further message, so later steps run from the
 * handler rather than inside these callbacks.
 */
package app.billing.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnectionHandler implements ServiceConnection {
    public final int connectionId;
    public final BrokerClient client;

    public ServiceConnectionHandler(BrokerClient client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BrokerProxy brokerProxy;
        boolean stateMatches;
        int state;
        BrokerClient client = this.client;
        if (iBinder == null) {
            // The state is read under stateLock, but the comparison that uses it runs after the
            // lock is released.
            synchronized (client.stateLock) {
                state = client.connectionState;
            }
            if (state == 3) {
                stateMatches = true;
            } else {
                stateMatches = false;
            }
            if (stateMatches) {
                // The flag is set before the message is posted, so it is already in place when the
                // handler takes that message.
                client.bindingFailed = true;
                Handler handler = client.handler;
                handler.sendMessage(handler.obtainMessage(5, client.connectionCounter.get(), 16));
                return;
            }
            Handler handler2 = client.handler;
            handler2.sendMessage(handler2.obtainMessage(4, client.connectionCounter.get(), 16));
            return;
        }
        synchronized (client.brokerLock) {
            BrokerClient owner = this.client;
            // When the binder lives in this process, its local BrokerProxy is reused; otherwise a
            // new proxy wraps the remote binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (queryLocalInterface != null && (queryLocalInterface instanceof BrokerProxy)) {
                brokerProxy = (BrokerProxy) queryLocalInterface;
            } else {
                brokerProxy = new BrokerProxy(iBinder);
            }
            owner.broker = brokerProxy;
        }
        BrokerClient target = this.client;
        int connectionId = this.connectionId;
        target.getClass();
        ConnectionRunnable connectionRunnable = new ConnectionRunnable(target, 0);
        Handler handler3 = target.handler;
        // The message carries connectionId as arg1, -1 as arg2 and the runnable as its object.
        handler3.sendMessage(handler3.obtainMessage(7, connectionId, -1, connectionRunnable));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        BrokerClient client = this.client;
        synchronized (client.brokerLock) {
            // Clearing the broker under brokerLock keeps it from racing with the assignment made
            // in onServiceConnected.
            client.broker = null;
        }
        Handler handler = this.client.handler;
        handler.sendMessage(handler.obtainMessage(6, this.connectionId, 1));
    }
}
