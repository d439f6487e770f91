/*
 * Holds the single required navigation argument of a barcode image screen, a non-null barcode
 * string, in a private map keyed "barCode". fromBundle checks and reads the value from a Bundle,
 * toBundle writes it back under the same key, and the nested Builder creates instances in code or
 * copies them. Every construction path rejects a missing or null barcode with
 * IllegalArgumentException, so getBarCode returns a non-null string for any instance.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BarcodeImageFragmentArgs implements NavArgs {
    /**
     * Single-entry map under "barCode", read by every getter and by toBundle, equals and hashCode.
     */
    private final HashMap arguments = new HashMap();

    private BarcodeImageFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private BarcodeImageFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's map so that later builder changes stay out of this instance.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static BarcodeImageFragmentArgs fromBundle(Bundle bundle) {
        BarcodeImageFragmentArgs __result = new BarcodeImageFragmentArgs();
        // Sets the Bundle's class loader before any key is read from it.
        bundle.setClassLoader(BarcodeImageFragmentArgs.class.getClassLoader());
        // The key must be present and its value non-null; either failure throws
        // IllegalArgumentException.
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
        // Always true for instances made by this class, so the returned Bundle holds the barcode
        // and can be passed back to fromBundle.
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
        BarcodeImageFragmentArgs that = (BarcodeImageFragmentArgs) object;
        // Key presence is compared first, then the barcode text with equals.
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
        // For barCode "A" (hash 65) the result is 31*1+65 = 96.
        result = 31 * result + (getBarCode() != null ? getBarCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BarcodeImageFragmentArgs{"
                + "barCode=" + getBarCode()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies an existing instance's map so that edits go only to the builder.
         */
        public Builder(BarcodeImageFragmentArgs original) {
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
         * Each call builds a separate instance; the builder stays usable afterward.
         */
        public BarcodeImageFragmentArgs build() {
            BarcodeImageFragmentArgs result = new BarcodeImageFragmentArgs(arguments);
            return result;
        }

        /**
         * Null is rejected as in fromBundle, keeping the non-null rule for built objects.
         */
        public Builder setBarCode(String barCode) {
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
