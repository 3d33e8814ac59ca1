// Stand-in for the Yalantis context menu (not served here): a dialog under the action bar listing icon + title rows.
package com.yalantis.contextmenu.lib

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener
import java.io.Serializable

/**
 * Only a resource icon and a title are kept; the library's MenuObject also takes a drawable,
 * bitmap or colour as its image.
 */
class MenuObject(var title: String = "") : Serializable {
    var resource = 0
}

class MenuParams(
    var actionBarSize: Int = 0,
    var menuObjects: List<MenuObject> = listOf(),
    var isClosableOutside: Boolean = false
) : Serializable

class ContextMenuDialogFragment : DialogFragment() {
    private var listener: OnMenuItemClickListener? = null
    private val menuParams get() = requireArguments().getSerializable(PARAMS) as MenuParams

    fun setItemClickListener(listener: OnMenuItemClickListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(menuParams.isClosableOutside)
        window!!.attributes = window!!.attributes.apply { gravity = Gravity.TOP; y = menuParams.actionBarSize }
    }

    // One row per item: icon and title; a tap reports (row, position) and closes the menu.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val size = menuParams.actionBarSize
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            menuParams.menuObjects.forEachIndexed { position, item ->
                addView(LinearLayout(context).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    addView(ImageView(context).apply { setImageResource(item.resource) }, LinearLayout.LayoutParams(size, size))
                    addView(TextView(context).apply { text = item.title })
                    // The menu closes right after the listener with no animation, whereas the
                    // library animates its items in and out.
                    setOnClickListener {
                        listener?.onMenuItemClick(it, position)
                        dismiss()
                    }
                })
            }
        }
    }

    companion object {
        const val TAG = "ContextMenuDialogFragment"
        private const val PARAMS = "menu_params"

        @JvmStatic fun newInstance(menuParams: MenuParams) = ContextMenuDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(PARAMS, menuParams) }
        }
    }
}
