/*
 * Carries the two navigation arguments a barcode screen receives, a non-null barcode string and an
 * isCreated flag, in a private map keyed by the same strings used in the Bundle. fromBundle reads
 * and checks a Bundle into an instance, toBundle writes the map back out, and the nested Builder
 * assembles instances in code. Every construction path puts both keys or throws
 * IllegalArgumentException, so every instance holds both values. equals and hashCode compare
 * instances by those values.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BarcodeFragmentArgs implements NavArgs {
    /**
     * Backing store read by the getters, toBundle, equals and hashCode; its keys double as the
     * Bundle keys, so renaming one means renaming it everywhere in this class.
     */
    private final HashMap arguments = new HashMap();

    private BarcodeFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private BarcodeFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries instead of keeping its map, so a Builder changed after
        // build() cannot alter an instance it already returned.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static BarcodeFragmentArgs fromBundle(Bundle bundle) {
        BarcodeFragmentArgs __result = new BarcodeFragmentArgs();
        // Sets the class loader the bundle uses when it unparcels its contents, and does so before
        // any value is read.
        bundle.setClassLoader(BarcodeFragmentArgs.class.getClassLoader());
        // Both keys are required: a missing key, or a barCode present but null, throws
        // IllegalArgumentException rather than returning a partly filled instance.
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
        if (bundle.containsKey("isCreated")) {
            boolean isCreated;
            // getBoolean returns a primitive, so this flag needs no null check, unlike barCode.
            isCreated = bundle.getBoolean("isCreated");
            __result.arguments.put("isCreated", isCreated);
        } else {
            throw new IllegalArgumentException("Required argument \"isCreated\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getBarCode() {
        return (String) arguments.get("barCode");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCreated() {
        // Unboxes the stored Boolean; every construction path puts this key, so a value is always
        // present here.
        return (boolean) arguments.get("isCreated");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The containsKey guards leave absent keys out of the Bundle; since both keys are always
        // set, the result holds two entries that fromBundle accepts.
        if (arguments.containsKey("barCode")) {
            String barCode = (String) arguments.get("barCode");
            __result.putString("barCode", barCode);
        }
        if (arguments.containsKey("isCreated")) {
            boolean isCreated = (boolean) arguments.get("isCreated");
            __result.putBoolean("isCreated", isCreated);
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
        BarcodeFragmentArgs that = (BarcodeFragmentArgs) object;
        // For each key, presence is compared before value: barCode with equals, isCreated as a
        // primitive.
        if (arguments.containsKey("barCode") != that.arguments.containsKey("barCode")) {
            return false;
        }
        if (getBarCode() != null ? !getBarCode().equals(that.getBarCode()) : that.getBarCode() != null) {
            return false;
        }
        if (arguments.containsKey("isCreated") != that.arguments.containsKey("isCreated")) {
            return false;
        }
        if (getIsCreated() != that.getIsCreated()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With barCode "A" (hash 65) and isCreated true: 31*1+65 = 96, then 31*96+1 = 2977. The
        // same two values as equals are used, so equal instances hash alike.
        result = 31 * result + (getBarCode() != null ? getBarCode().hashCode() : 0);
        result = 31 * result + (getIsCreated() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BarcodeFragmentArgs{"
                + "barCode=" + getBarCode()
                + ", isCreated=" + getIsCreated()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's map, so the setters change only the
         * builder's copy.
         */
        public Builder(BarcodeFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(String barCode, boolean isCreated) {
            if (barCode == null) {
                throw new IllegalArgumentException("Argument \"barCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("barCode", barCode);
            this.arguments.put("isCreated", isCreated);
        }

        /**
         * Can be called repeatedly; each call makes an independent instance from the builder's
         * current map.
         */
        public BarcodeFragmentArgs build() {
            BarcodeFragmentArgs result = new BarcodeFragmentArgs(arguments);
            return result;
        }

        public Builder setBarCode(String barCode) {
            // Same null rule as the constructor, so a built instance never holds a null barCode.
            if (barCode == null) {
                throw new IllegalArgumentException("Argument \"barCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("barCode", barCode);
            return this;
        }

        public Builder setIsCreated(boolean isCreated) {
            this.arguments.put("isCreated", isCreated);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getBarCode() {
            return (String) arguments.get("barCode");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsCreated() {
            return (boolean) arguments.get("isCreated");
        }
    }
}
