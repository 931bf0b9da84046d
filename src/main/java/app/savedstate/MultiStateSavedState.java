/*
 * Parcelable saved state that carries, on top of the parent state handled by the superclass, a set
 * of String keys each paired with a Bundle in states. writeToParcel and the private Parcel
 * constructor must read and write the fields in the same order, or the restored entries come back
 * shifted or fail to read.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import l.g_2;

import z.a_2;

public class MultiStateSavedState extends a_2 {
  /**
   * Lets the platform pass a class loader; the plain createFromParcel passes null instead.
   */
  public static final Creator<MultiStateSavedState> CREATOR = new ClassLoaderCreator<MultiStateSavedState>() {
    @Override
    public MultiStateSavedState createFromParcel(final Parcel parcel) {
      return new MultiStateSavedState(parcel, null);
    }

    @Override
    public MultiStateSavedState createFromParcel(final Parcel parcel, final ClassLoader loader) {
      return new MultiStateSavedState(parcel, loader);
    }

    @Override
    public MultiStateSavedState[] newArray(final int size) {
      return new MultiStateSavedState[size];
    }
  };
  public final g_2 states;

  private MultiStateSavedState(final Parcel source, final ClassLoader loader) {
    super(source, loader);
    // Reads in exactly the order writeToParcel writes: superclass state, count, key array, then
    // Bundle array; the count sizes both arrays so index i of each forms one entry.
    int size = source.readInt();
    String[] strings = new String[size];
    source.readStringArray(strings);
    Bundle[] values = new Bundle[size];
    source.readTypedArray(values, Bundle.CREATOR);
    states = new g_2(size);
    for (int index = 0; index < size; index++) {
      states.put(strings[index], values[index]);
    }
  }

  public MultiStateSavedState(final Parcelable state) {
    super(state);
    states = new g_2();
  }

  @Override
  public String toString() {
    return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + states + "}";
  }

  @Override
  public void writeToParcel(final Parcel out, final int flags) {
    super.writeToParcel(out, flags);
    // The loop fills both arrays by the same index, casting each entry to String and Bundle, so
    // position i of each pairs up again when read back.
    int size = states.size();
    out.writeInt(size);
    String[] strings = new String[size];
    Bundle[] values = new Bundle[size];
    for (int index = 0; index < size; index++) {
      strings[index] = (String) states.i(index);
      values[index] = (Bundle) states.m(index);
    }
    out.writeStringArray(strings);
    out.writeTypedArray(values, 0);
  }
}
