/*
 * Handler that the guide layout's data binding calls for its next action; GuideActivity implements
 * it.
 */
package com.zalrator.fiftywishes.activity

interface GuideInterface {
    fun onNextClicked()
}
