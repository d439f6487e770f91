/*
 * Wraps the one navigation argument of a save-barcode-as-image screen, a non-null barcode string,
 * in a private map under the key "barCode". A Bundle enters through fromBundle, which throws
 * IllegalArgumentException if the key is missing or null, and leaves through toBundle under the
 * same key. The nested Builder can make a new instance from a barcode or copy an existing one, and
 * copies its map into each instance it builds. equals and hashCode compare instances by the
 * barcode.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SaveBarcodeAsImageFragmentArgs implements NavArgs {
    /**
     * Holds only "barCode"; this string is also the key read from and written to the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private SaveBarcodeAsImageFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SaveBarcodeAsImageFragmentArgs(HashMap argumentsMap) {
        // putAll into this instance's own map, so the builder's map is not shared.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static SaveBarcodeAsImageFragmentArgs fromBundle(Bundle bundle) {
        SaveBarcodeAsImageFragmentArgs __result = new SaveBarcodeAsImageFragmentArgs();
        // Class loader is set on the bundle before anything is read from it.
        bundle.setClassLoader(SaveBarcodeAsImageFragmentArgs.class.getClassLoader());
        // A missing key and a null value both end in IllegalArgumentException, so every returned
        // instance has a barcode.
        if (bundle.containsKey("barCode")) {
            String barCode;
            barCode = bundle.getString("barCode");
            if (barCode == null) {
                throw new IllegalArgumentException("Argument \"barCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("barCode", barCode);
        } else {
            throw new IllegalArgumentException("Required argument \"barCode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getBarCode() {
        return (String) arguments.get("barCode");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the barcode under the key fromBundle expects, so the two methods round-trip.
        if (arguments.containsKey("barCode")) {
            String barCode = (String) arguments.get("barCode");
            __result.putString("barCode", barCode);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SaveBarcodeAsImageFragmentArgs that = (SaveBarcodeAsImageFragmentArgs) object;
        // Presence of "barCode" is checked on both sides before the strings are compared.
        if (arguments.containsKey("barCode") != that.arguments.containsKey("barCode")) {
            return false;
        }
        if (getBarCode() != null ? !getBarCode().equals(that.getBarCode()) : that.getBarCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For an empty barcode (hash 0) this yields 31; for "A" (hash 65), 96.
        result = 31 * result + (getBarCode() != null ? getBarCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SaveBarcodeAsImageFragmentArgs{"
                + "barCode=" + getBarCode()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copy constructor: changes made through the builder do not reach the original instance.
         */
        public Builder(SaveBarcodeAsImageFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(String barCode) {
            if (barCode == null) {
                throw new IllegalArgumentException("Argument \"barCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("barCode", barCode);
        }

        /**
         * Passes the current map to the private constructor, which copies it.
         */
        public SaveBarcodeAsImageFragmentArgs build() {
            SaveBarcodeAsImageFragmentArgs result = new SaveBarcodeAsImageFragmentArgs(arguments);
            return result;
        }

        public Builder setBarCode(String barCode) {
            // Same non-null rule as the constructor and fromBundle.
            if (barCode == null) {
                throw new IllegalArgumentException("Argument \"barCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("barCode", barCode);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getBarCode() {
            return (String) arguments.get("barCode");
        }
    }
}
