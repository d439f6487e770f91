/*
 * Holds the fixed list of languages the language screen offers. Each entry is a Parcelable with
 * its code, native name and flag. The entry writes and reads its three fields by hand, in one
 * fixed order.
 */
package com.tech.catti_camera.framework.presentation.language

import android.os.Parcel
import android.os.Parcelable
import com.tech.catti_camera.R

/**
 * The languages the language screen offers. The first one is the default, used until the user
 * saves a choice.
 */
object Language {

    /**
     * One row of the list: [locale] is the language code given to Locale, [language] the name shown
     * (in that language) and [iconRes] its flag. Parcelable so that MMKV can store the choice.
     */
    data class LanguageEntity(val locale: String, val language: String, val iconRes: Int) :
        Parcelable {

        /**
         * The fields are written in the order createFromParcel reads them back. Changing one side
         * without the other would mix up the fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(locale)
            dest.writeString(language)
            dest.writeInt(iconRes)
        }

        /**
         * 0 because the entry holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LanguageEntity> {
                // The !! holds for parcels written by writeToParcel, which always writes the two
                // strings from non-null properties.
                override fun createFromParcel(source: Parcel) =
                    LanguageEntity(source.readString()!!, source.readString()!!, source.readInt())

                override fun newArray(size: Int) = arrayOfNulls<LanguageEntity>(size)
            }
        }
    }

    /**
     * Codes are two-letter language codes as Locale accepts them, with no region part.
     */
    val languages = listOf(
        LanguageEntity("en", "English", R.drawable.flag_en),
        LanguageEntity("es", "Español", R.drawable.flag_es),
        LanguageEntity("fr", "Français", R.drawable.flag_fr),
        LanguageEntity("de", "Deutsch", R.drawable.flag_de),
        LanguageEntity("pt", "Português", R.drawable.flag_pt),
        LanguageEntity("hi", "हिन्दी", R.drawable.flag_hi),
        LanguageEntity("vi", "Tiếng Việt", R.drawable.flag_vi)
    )

    /**
     * The same object as languages[0], so it compares equal to that entry.
     */
    val defaultLanguage = languages[0]
}
