/*
 * Holds a request code, result code and Intent and writes them to a Parcel, passing field numbers
 * 1, 2 and 3 to the w_2 helpers with each value. CREATOR is the Parcelable.Creator Android uses to
 * rebuild instances.
 */
package v4;

import X0.w_2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import e4.k;

public final class b_2 extends h4.a_2 {
    public static final Parcelable.Creator<b_2> CREATOR = new k(23);
    public final int n;
    public final int o;
    public final Intent p;

    public b_2(int requestCode, int resultCode, Intent data) {
        this.n = requestCode;
        this.o = resultCode;
        this.p = data;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w_2.C0(parcel, 20293);
        w_2.E0(parcel, 1, 4);
        parcel.writeInt(this.n);
        w_2.E0(parcel, 2, 4);
        parcel.writeInt(this.o);
        w_2.x0(parcel, 3, this.p, flags);
        w_2.D0(parcel, start);
    }
}
