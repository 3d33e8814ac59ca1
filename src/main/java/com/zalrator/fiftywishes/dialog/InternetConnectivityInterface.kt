/*
 * Declares the cancel and retry callbacks that a connectivity dialog's layout can invoke.
 */
package com.zalrator.fiftywishes.dialog

interface InternetConnectivityInterface {

    fun onCancelClicked()
    fun onRetryClicked()
}
