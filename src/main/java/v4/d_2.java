/*
 * Holds a label and a list of strings for writing to a Parcel, with the list under field number 1
 * and the label under 2.
 */
package v4;

import X0.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import e4.k;

import java.util.ArrayList;

public final class d_2 extends h4.a_2 {
    public static final Parcelable.Creator<d_2> CREATOR = new k(24);
    public final ArrayList n;
    public final String o;

    public d_2(String label, ArrayList values) {
        this.n = values;
        this.o = label;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w_2.C0(parcel, 20293);
        ArrayList values = this.n;
        // A null list writes nothing for field 1, not even an empty entry.
        if (values != null) {
            int listStart = w_2.C0(parcel, 1);
            parcel.writeStringList(values);
            w_2.D0(parcel, listStart);
        }
        w_2.y0(parcel, 2, this.o);
        w_2.D0(parcel, start);
    }
}
