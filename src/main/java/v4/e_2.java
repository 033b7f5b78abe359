/*
 * Holds an int id and two objects of types d4.a_2 and g4.n_2, writing them to a Parcel under field
 * numbers 1, 2 and 3 in that order. The CREATOR field gives Android a Parcelable.Creator for this
 * type.
 */
package v4;

import X0.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import e4.k;

public final class e_2 extends h4.a_2 {
    public static final Parcelable.Creator<e_2> CREATOR = new k(25);
    public final int n;
    public final d4.a_2 o;
    public final g4.n_2 p;

    public e_2(int id, d4.a_2 payload, g4.n_2 media) {
        this.n = id;
        this.o = payload;
        this.p = media;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w_2.C0(parcel, 20293);
        w_2.E0(parcel, 1, 4);
        parcel.writeInt(this.n);
        w_2.x0(parcel, 2, this.o, flags);
        w_2.x0(parcel, 3, this.p, flags);
        w_2.D0(parcel, start);
    }
}
