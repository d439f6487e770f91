/*
 * Keeps the one navigation argument of a save-barcode-as-text screen, a non-null barcode string,
 * in a private map under "barCode". fromBundle fills an instance from a Bundle, rejecting a
 * missing or null value with IllegalArgumentException, and toBundle writes the value back under
 * the same key. The nested Builder either starts from a barcode or copies an existing instance and
 * hands a copy of its map to each instance it builds. Value-based equals and hashCode depend on
 * the barcode alone.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SaveBarcodeAsTextFragmentArgs implements NavArgs {
    /**
     * The only entry is "barCode"; getters, toBundle, equals and hashCode all read it.
     */
    private final HashMap arguments = new HashMap();

    private SaveBarcodeAsTextFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SaveBarcodeAsTextFragmentArgs(HashMap argumentsMap) {
        // Copies entries in, so later builder changes leave this instance as it was.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static SaveBarcodeAsTextFragmentArgs fromBundle(Bundle bundle) {
        SaveBarcodeAsTextFragmentArgs __result = new SaveBarcodeAsTextFragmentArgs();
        // The bundle's class loader is set before the key is looked up.
        bundle.setClassLoader(SaveBarcodeAsTextFragmentArgs.class.getClassLoader());
        // A missing key or a null barcode throws IllegalArgumentException, so a returned instance
        // always holds a string.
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
        // Always holds for instances made here, so the result contains the barcode for a later
        // fromBundle.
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
        SaveBarcodeAsTextFragmentArgs that = (SaveBarcodeAsTextFragmentArgs) object;
        // Key presence is compared first, then the barcode strings with equals.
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
        // For barCode "A" (hash 65): 31*1+65 = 96; equal barcodes give equal hashes, matching
        // equals.
        result = 31 * result + (getBarCode() != null ? getBarCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SaveBarcodeAsTextFragmentArgs{"
                + "barCode=" + getBarCode()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the given instance's map so that setters modify only the builder.
         */
        public Builder(SaveBarcodeAsTextFragmentArgs original) {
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
         * Each call yields a fresh instance; building again after setBarCode does not change
         * earlier results.
         */
        public SaveBarcodeAsTextFragmentArgs build() {
            SaveBarcodeAsTextFragmentArgs result = new SaveBarcodeAsTextFragmentArgs(arguments);
            return result;
        }

        public Builder setBarCode(String barCode) {
            // Null is rejected here as in the constructor, so no built instance holds a null
            // barcode.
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
