/*
 * Callback for a tap on the profile picture, implemented by ProfileFragment.
 */
package com.zalrator.fiftywishes.activity

interface ProfileInterface {

    fun profilePicClicked()
}
