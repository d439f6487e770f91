/*
 * Stores app settings in the injected SharedPreferences, with one getter and setter pair per key.
 * Every setter writes through the injected Editor and commits at once. When a key was never
 * written, each getter returns a fixed default, so a fresh install reports the tutorial and first
 * open as pending, line speeds of 15000 and a timer of 0.
 */
package com.tech.catti_camera.util

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single app-wide instance, so all callers read and write through one Editor.
 */
@Singleton
class PrefUtil @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val editor: SharedPreferences.Editor
) {

    fun isShowTutorialFirst(): Boolean {
        return sharedPreferences.getBoolean("isShowTutorialFirst", true)
    }

    fun setShowTutorialFirst(value: Boolean) {
        // commit writes synchronously and its Boolean result is ignored. Any uncommitted edits
        // already on the same Editor object are written along with this one.
        editor.putBoolean("isShowTutorialFirst", value).commit()

    }

    fun getLineSpeed(): Int {
        return sharedPreferences.getInt("lineSpeed", 15000)

    }

    fun setLineSpeed(value: Int) {
        editor.putInt("lineSpeed", value).commit()
    }

    fun getLineSpeedCollage(): Int {
        return sharedPreferences.getInt("lineSpeedCollage", 15000)

    }

    fun setLineSpeedCollage(value: Int) {
        editor.putInt("lineSpeedCollage", value).commit()
    }

    fun getTimer(): Int {
        return sharedPreferences.getInt("timer", 0)

    }

    fun setTimer(value: Int) {
        editor.putInt("timer", value).commit()
    }

    fun getTypeQuestion(): Int {
        return sharedPreferences.getInt("typeQuestion", 0)

    }

    fun setTypeQuestion(value: Int) {
        editor.putInt("typeQuestion", value).commit()
    }

    /**
     * Returns null when no email was stored. Passing null to setEmail makes putString act as a
     * removal of the key.
     */
    fun getEmail(): String? {
        return sharedPreferences.getString("Email", null)
    }


    fun setEmail(value: String?) {
        editor.putString("Email", value).commit()
    }

    fun getUseVibrator(): Boolean {
        return sharedPreferences.getBoolean("useVibrator", false)
    }


    fun setUseVibrator(value: Boolean) {
        editor.putBoolean("useVibrator", value).commit()
    }

    fun isRate(): Boolean {
        return sharedPreferences.getBoolean("Rate", false)
    }


    fun setRate(value: Boolean) {
        editor.putBoolean("Rate", value).commit()
    }

    fun isPremium(): Boolean {

        return sharedPreferences.getBoolean("isPremium", false)
    }

    fun setPremium(value: Boolean) {
        editor.putBoolean("isPremium", value).commit()
    }

    fun isFirstOpen(): Boolean {

        return sharedPreferences.getBoolean("isFirstOpen", true)
    }

    fun setFirstOpen(value: Boolean) {
        editor.putBoolean("isFirstOpen", value).commit()
    }


    /**
     * Four distinct Int codes, 1 to 4, which no method in this class reads or stores.
     */
    companion object {

        const val DATE_MODIFIED = 1
        const val DATE_TAKE = 2
        const val NAME = 3
        const val SIZE = 4

    }




}
