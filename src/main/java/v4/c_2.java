/*
 * Passes a binder, descriptor string and code unchanged to the r_2 constructor.
 */
package v4;

import android.os.IBinder;

import com.google.android.gms.internal.play_billing.r_2;

public final class c_2 extends r_2 {
    public c_2(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
