// Stand-in for the Yalantis context menu's click callback (library not served here).
package com.yalantis.contextmenu.lib.interfaces

import android.view.View

interface OnMenuItemClickListener {
    fun onMenuItemClick(clickedView: View, position: Int)
}
