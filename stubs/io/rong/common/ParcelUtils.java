// Stand-in for RongCloud's ParcelUtils (commercial SDK, not served): null-safe Parcel reads and writes.
package io.rong.common;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class ParcelUtils {
    private static final int EXIST = 1;
    private static final int NULL = 0;

    public static void writeToParcel(Parcel out, String value) {
        out.writeInt(value == null ? NULL : EXIST);
        if (value != null) out.writeString(value);
    }

    public static void writeToParcel(Parcel out, Integer value) {
        out.writeInt(value == null ? NULL : EXIST);
        if (value != null) out.writeInt(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readString() : null;
    }

    public static Integer readIntFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readInt() : null;
    }

    public static void writeListToParcel(Parcel out, List<?> list) {
        out.writeInt(list == null ? NULL : EXIST);
        if (list != null) out.writeList(list);
    }

    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> readListFromParcel(Parcel in, Class<T> cls) {
        return in.readInt() == EXIST ? (ArrayList<T>) in.readArrayList(cls.getClassLoader()) : null;
    }
}
