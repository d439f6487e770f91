/*
 * Offers one factory method per navigation action leaving the barcode screen: saving the barcode
 * as text, saving it as an image, and showing a barcode image. Each returns a NavDirections object
 * that keeps the non-null barcode in a private map, reports its action id from R.id, and builds a
 * Bundle from the map in getArguments. The three nested classes differ only in name and action id.
 * They write the same "barCode" key that the fromBundle methods of this package's argument classes
 * read and reject when missing or null.
 */
package com.tech.catti_camera.framework.presentation.qr.barcode;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tech.catti_camera.R;

import java.util.HashMap;

public class BarcodeFragmentDirections {
    /**
     * Private constructor: the class only groups the static factories and is never instantiated.
     */
    private BarcodeFragmentDirections() {
    }

    /**
     * A null barCode throws IllegalArgumentException from the action's constructor, so the caller
     * gets no action object.
     */
    public static ActionBarcodeFragmentToSaveBarcodeAsTextFragment actionBarcodeFragmentToSaveBarcodeAsTextFragment(String barCode) {
        return new ActionBarcodeFragmentToSaveBarcodeAsTextFragment(barCode);
    }

    public static ActionBarcodeFragmentToSaveBarcodeAsImageFragment actionBarcodeFragmentToSaveBarcodeAsImageFragment(String barCode) {
        return new ActionBarcodeFragmentToSaveBarcodeAsImageFragment(barCode);
    }

    public static ActionBarcodeFragmentToBarcodeImageFragment actionBarcodeFragmentToBarcodeImageFragment(String barCode) {
        return new ActionBarcodeFragmentToBarcodeImageFragment(barCode);
    }

    /**
     * Action with the barcode as its one argument; setBarCode changes it in place and returns this
     * for chaining.
     */
    public static class ActionBarcodeFragmentToSaveBarcodeAsTextFragment implements NavDirections {
        /**
         * Keyed by "barCode", the same key getArguments writes into the Bundle.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionBarcodeFragmentToSaveBarcodeAsTextFragment(String barCode) {
            if (barCode == null) {
                throw new IllegalArgumentException("Argument \"barCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("barCode", barCode);
        }

        @SuppressWarnings("unchecked")
        public ActionBarcodeFragmentToSaveBarcodeAsTextFragment setBarCode(String barCode) {
            if (barCode == null) {
                throw new IllegalArgumentException("Argument \"barCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("barCode", barCode);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is made on each call, so it reflects the latest setBarCode and leaves
            // Bundles returned earlier unchanged.
            Bundle __result = new Bundle();
            if (arguments.containsKey("barCode")) {
                String barCode = (String) arguments.get("barCode");
                __result.putString("barCode", barCode);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The navigation action's resource id; it also takes part in equals and hashCode.
            return R.id.action_barcodeFragment_to_saveBarcodeAsTextFragment;
        }

        @SuppressWarnings("unchecked")
        public String getBarCode() {
            return (String) arguments.get("barCode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // The class was checked just above, so this cast cannot fail; key presence, barcode
            // text and action id are then compared in turn.
            ActionBarcodeFragmentToSaveBarcodeAsTextFragment that = (ActionBarcodeFragmentToSaveBarcodeAsTextFragment) object;
            if (arguments.containsKey("barCode") != that.arguments.containsKey("barCode")) {
                return false;
            }
            if (getBarCode() != null ? !getBarCode().equals(that.getBarCode()) : that.getBarCode() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For barCode "A" (hash 65): 31*1+65 = 96, then 31*96 plus the action id, i.e. 2976 +
            // actionId.
            result = 31 * result + (getBarCode() != null ? getBarCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the numeric action id followed by the barcode value.
            return "ActionBarcodeFragmentToSaveBarcodeAsTextFragment(actionId=" + getActionId() + "){"
                    + "barCode=" + getBarCode()
                    + "}";
        }
    }

    /**
     * Same layout as the save-as-text action; only the returned action id differs.
     */
    public static class ActionBarcodeFragmentToSaveBarcodeAsImageFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionBarcodeFragmentToSaveBarcodeAsImageFragment(String barCode) {
            if (barCode == null) {
                throw new IllegalArgumentException("Argument \"barCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("barCode", barCode);
        }

        @SuppressWarnings("unchecked")
        public ActionBarcodeFragmentToSaveBarcodeAsImageFragment setBarCode(String barCode) {
            if (barCode == null) {
                throw new IllegalArgumentException("Argument \"barCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("barCode", barCode);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // The Bundle carries only "barCode"; the action id travels separately through
            // getActionId.
            Bundle __result = new Bundle();
            if (arguments.containsKey("barCode")) {
                String barCode = (String) arguments.get("barCode");
                __result.putString("barCode", barCode);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Id of the save-as-image action, used both for navigation and in equals and hashCode.
            return R.id.action_barcodeFragment_to_saveBarcodeAsImageFragment;
        }

        @SuppressWarnings("unchecked")
        public String getBarCode() {
            return (String) arguments.get("barCode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBarcodeFragmentToSaveBarcodeAsImageFragment that = (ActionBarcodeFragmentToSaveBarcodeAsImageFragment) object;
            if (arguments.containsKey("barCode") != that.arguments.containsKey("barCode")) {
                return false;
            }
            // Barcodes are compared with equals, so two separate objects with the same text and
            // action are equal.
            if (getBarCode() != null ? !getBarCode().equals(that.getBarCode()) : that.getBarCode() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same 31-based mix as the other actions; objects equal under equals get equal hashes.
            result = 31 * result + (getBarCode() != null ? getBarCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBarcodeFragmentToSaveBarcodeAsImageFragment(actionId=" + getActionId() + "){"
                    + "barCode=" + getBarCode()
                    + "}";
        }
    }

    /**
     * Third action, again the same structure, returning the barcode-image action id.
     */
    public static class ActionBarcodeFragmentToBarcodeImageFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionBarcodeFragmentToBarcodeImageFragment(String barCode) {
            if (barCode == null) {
                throw new IllegalArgumentException("Argument \"barCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("barCode", barCode);
        }

        @SuppressWarnings("unchecked")
        public ActionBarcodeFragmentToBarcodeImageFragment setBarCode(String barCode) {
            if (barCode == null) {
                throw new IllegalArgumentException("Argument \"barCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("barCode", barCode);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Copies the stored barcode into a new Bundle under "barCode", the key the receiving
            // side reads.
            if (arguments.containsKey("barCode")) {
                String barCode = (String) arguments.get("barCode");
                __result.putString("barCode", barCode);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Differs from the two sibling classes only in this returned id.
            return R.id.action_barcodeFragment_to_barcodeImageFragment;
        }

        @SuppressWarnings("unchecked")
        public String getBarCode() {
            return (String) arguments.get("barCode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBarcodeFragmentToBarcodeImageFragment that = (ActionBarcodeFragmentToBarcodeImageFragment) object;
            if (arguments.containsKey("barCode") != that.arguments.containsKey("barCode")) {
                return false;
            }
            // A barcode mismatch returns false before the action ids are compared.
            if (getBarCode() != null ? !getBarCode().equals(that.getBarCode()) : that.getBarCode() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For an empty barcode (hash 0): 31*31 + actionId = 961 + actionId.
            result = 31 * result + (getBarCode() != null ? getBarCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prefixes the class name and action id, then lists the barcode.
            return "ActionBarcodeFragmentToBarcodeImageFragment(actionId=" + getActionId() + "){"
                    + "barCode=" + getBarCode()
                    + "}";
        }
    }
}
