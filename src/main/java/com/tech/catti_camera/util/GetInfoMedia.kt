/*
 * Turns a picture's EXIF GPS tags into a readable place name shown in a TextView, and formats
 * picture dates with localized month names. getAddressPicture reads the latitude and longitude
 * rationals and converts them to signed decimal degrees. It then asks the platform Geocoder for
 * one address and passes its first line to setLocation, which trims it and either shows it or
 * hides the view. Failures other than an IOException from the Geocoder end with the TextView text
 * cleared. timePicture builds a "day month year" string through getAcronymsMonthName, while
 * getFullMonthName gives the long month name for a numeric month string.
 */
package com.tech.catti_camera.util

import android.content.Context
import android.location.Geocoder
import android.media.ExifInterface
import android.view.View
import android.widget.TextView
import com.tech.catti_camera.R
import com.tech.catti_camera.framework.datasource.cache.model.PictureDetail
import java.io.IOException

object GetInfoMedia {

    /**
     * Leaves the TextView untouched when either GPS tag is missing. A null path throws on the !!
     * and is caught by the outer catch, which clears the text.
     */
    fun getAddressPicture(context: Context, path: String?, textLocation: TextView) {
        //Check picture has location
        try {
            val ei = ExifInterface(path!!)
            val latitude = ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
            val longitude = ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
            if (latitude != null && longitude != null) {
                // Each tag splits into degree, minute and second parts. Fewer than three parts
                // throws IndexOutOfBoundsException and a non-numeric part throws
                // NumberFormatException, and both are caught below to clear the text. A zero
                // denominator does not throw, because float division yields Infinity or NaN
                // instead.
                val arrayLatitude =
                    latitude.split(",".toRegex()).toTypedArray()
                val arrayLongitude =
                    longitude.split(",".toRegex()).toTypedArray()
                try {
                    val latitudeDegree =
                        arrayLatitude[0].split("/".toRegex()).toTypedArray()
                    val latitudeMinute =
                        arrayLatitude[1].split("/".toRegex()).toTypedArray()
                    val latitudeSecond =
                        arrayLatitude[2].split("/".toRegex()).toTypedArray()
                    // EXIF stores each coordinate as three rationals "deg/den,min/den,sec/den".
                    // For example, "52/1,30/1,36/1" gives 52 + 30/60 + 36/3600 = 52.51. The
                    // reference tags "S" and "W" make the value negative.
                    val latitudeValue: Float =
                        (latitudeDegree[0].toFloat() / latitudeDegree[1].toFloat() +
                                latitudeMinute[0].toFloat() / latitudeMinute[1].toFloat() / 60 +
                                latitudeSecond[0].toFloat() / latitudeSecond[1].toFloat() / 3600) *
                                if (ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF) == "S") -1 else 1
                    val longitudeDegree =
                        arrayLongitude[0].split("/".toRegex()).toTypedArray()
                    val longitudeMinute =
                        arrayLongitude[1].split("/".toRegex()).toTypedArray()
                    val longitudeSecond =
                        arrayLongitude[2].split("/".toRegex()).toTypedArray()
                    val longitudeValue: Float =
                        (longitudeDegree[0].toFloat() / longitudeDegree[1].toFloat() +
                                longitudeMinute[0].toFloat() / longitudeMinute[1].toFloat() / 60 +
                                longitudeSecond[0].toFloat() / longitudeSecond[1].toFloat() / 3600) *
                                if (ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF) == "W") -1 else 1
                    val geoCoder = Geocoder(context)
                    try {
                        // maxResults 1 asks for at most one address. A null result throws on the
                        // !! and an empty list throws on [0], and the matching catches below clear
                        // the text. Geocoder does the lookup synchronously on the caller's thread.
                        val matches =
                            geoCoder.getFromLocation(latitudeValue.toDouble(), longitudeValue.toDouble(), 1)
                        val addressLine = matches!![0].getAddressLine(0)
                        setLocation(addressLine, textLocation)
                    } catch (e: IOException) {
                        // An IOException from the lookup hands the coordinates on as a "lat,lng"
                        // string instead of clearing the text.
                        getLocationFormGoogle(context,
                            "$latitudeValue,$longitudeValue", textLocation)
                    }
                } catch (e: NullPointerException) {
                    textLocation.text = ""
                } catch (e: IndexOutOfBoundsException) {
                    textLocation.text = ""
                } catch (e: NumberFormatException) {
                    textLocation.text = ""
                }
            }
        } catch (e: Exception) {
            // Also catches what the inner catches skip, such as the IllegalArgumentException
            // Geocoder throws for a latitude outside -90..90 or a longitude outside -180..180.
            textLocation.text = ""
        }
    }

    private fun getLocationFormGoogle(
        context: Context,
        latLng: String,
        textLocation: TextView,
    ): String {
        val host = "https://maps.googleapis.com/maps/api/geocode/json?latlng=$latLng"
        return ""
    }

    /**
     * Drops the last comma-separated part of the address, so "A, B, C" shows as "A, B". Without a
     * comma, lastIndexOf gives -1, substring throws, and the full address is shown instead. A null
     * address changes nothing, and an empty one keeps the old text but hides the view.
     */
    private fun setLocation(address: String?, textLocation: TextView) {
        if (address != null) {
            if (address.isNotEmpty()) {
                try {
                    textLocation.text = address.substring(0, address.lastIndexOf(","))
                } catch (e: Exception) {
                    textLocation.text = address
                }
            }
            textLocation.visibility =
                if (address.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns an empty string unless both month and year are set. Otherwise it joins day, short
     * month name and year with single spaces, so day "5" with month "3" gives "5 ", then the
     * month_mar string, then the year.
     */
    fun timePicture(context: Context, pictureDetail: PictureDetail): String {
        var time = ""
        if (pictureDetail.month != null && pictureDetail.year != null) {
            time = "${pictureDetail.day} ${getAcronymsMonthName(context, pictureDetail.month)} ${pictureDetail.year}"
        }
        return time
    }

    /**
     * Month numbers 1 to 11 map to their own strings, and any other number, such as 0 or 13, falls
     * to the December string. A non-numeric month throws NumberFormatException out of this method.
     * A null or empty month returns the starting value, which is the current time in milliseconds
     * as text.
     */
    fun getAcronymsMonthName(context: Context, month: String?): String {
        var monthName = System.currentTimeMillis().toString()
        month?.let {
            if (month.isNotEmpty()) {
                monthName = when (it.toInt()) {
                    1 -> {
                        context.getString(R.string.month_jan)
                    }
                    2 -> {
                        context.getString(R.string.month_feb)
                    }
                    3 -> {
                        context.getString(R.string.month_mar)
                    }
                    4 -> {
                        context.getString(R.string.month_apr)
                    }
                    5 -> {
                        context.getString(R.string.month_may)
                    }
                    6 -> {
                        context.getString(R.string.month_jun)
                    }
                    7 -> {
                        context.getString(R.string.month_jul)
                    }
                    8 -> {
                        context.getString(R.string.month_aug)
                    }
                    9 -> {
                        context.getString(R.string.month_sep)
                    }
                    10 -> {
                        context.getString(R.string.month_oct)
                    }
                    11 -> {
                        context.getString(R.string.month_nov)
                    }
                    else -> {
                        context.getString(R.string.month_dec)
                    }
                }
            }
        }
        return monthName
    }

    /**
     * Uses the same mapping as getAcronymsMonthName with full names, but month must be non-null,
     * and an empty or non-numeric string throws NumberFormatException.
     */
    fun getFullMonthName(context: Context,month:String):String{
        return when (month.toInt()) {
            1 -> {
                context.getString(R.string.month_january)
            }
            2 -> {
                context.getString(R.string.month_february)
            }
            3 -> {
                context.getString(R.string.month_march)
            }
            4 -> {
                context.getString(R.string.month_april)
            }
            5 -> {
                context.getString(R.string.month_may)
            }
            6 -> {
                context.getString(R.string.month_june)
            }
            7 -> {
                context.getString(R.string.month_july)
            }
            8 -> {
                context.getString(R.string.month_august)
            }
            9 -> {
                context.getString(R.string.month_september)
            }
            10 -> {
                context.getString(R.string.month_october)
            }
            11 -> {
                context.getString(R.string.month_november)
            }
            else -> {
                context.getString(R.string.month_december)
            }
        }
    }
}
