// Stand-in for Tencent's MMKV key-value store (com.tencent:mmkv). The real AAR keeps its data through
// a native library that cannot load on the JVM (Robolectric). This one keeps each Parcelable value,
// marshalled with android.os.Parcel, as a Base64 string in SharedPreferences ("mmkv_default") of the
// context given to initialize(), and reads it back by unmarshalling with the class's class loader.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public final class MMKV {

    private static final String PREFS_NAME = "mmkv_default";

    private static volatile MMKV sDefault;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Must be called once, e.g. in Application.onCreate, before defaultMMKV(). */
    public static void initialize(Context context) {
        // Returns nothing here, unlike the library's initialize(Context), which returns the root
        // directory of its storage.
        Context app = context.getApplicationContext();
        Context owner = app != null ? app : context;
        sDefault = new MMKV(owner.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    public static MMKV defaultMMKV() {
        MMKV instance = sDefault;
        if (instance == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return instance;
    }

    /** Stores value under key; a null value removes the key. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            byte[] bytes = parcel.marshall();
            prefs.edit().putString(key, Base64.encodeToString(bytes, Base64.NO_WRAP)).apply();
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            parcel.recycle();
        }
    }

    /** Returns the value stored under key, or defaultValue when there is none or it cannot be read. */
    @SuppressWarnings("deprecation")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return defaultValue;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable value = parcel.readParcelable(tClass.getClassLoader());
            return tClass.isInstance(value) ? tClass.cast(value) : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }
}
