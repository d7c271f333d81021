/*
 * Turns an IBinder into a ServiceInterface, preferring an in-process object registered under
 * DESCRIPTOR and otherwise wrapping the binder in a Proxy whose only behaviour is to hand that
 * binder back through asBinder.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceStubs {
    /**
     * Must match the descriptor the local object registers with, or queryLocalInterface finds
     * nothing and a Proxy is built even in-process.
     */
    public static final String DESCRIPTOR = "binder.ServiceInterface";

    private ServiceStubs() {
    }

    /**
     * Null for a null binder, the local object when the binder holds one, else a proxy over it.
     */
    public static ServiceInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ServiceInterface) {
            return (ServiceInterface) local;
        }
        return new Proxy(binder);
    }

    static final class Proxy implements ServiceInterface {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
