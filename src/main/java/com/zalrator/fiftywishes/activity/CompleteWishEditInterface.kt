/*
 * Callbacks the edit layout calls through data binding for the image tap, the save button and the
 * date tap.
 */
package com.zalrator.fiftywishes.activity

interface CompleteWishEditInterface {
    fun imageClicked()
    fun fabClicked()
    fun showDateDialog()
}
