/*
 * Activity-scoped holder for the home screen's current category name, its category list and
 * PoolWish lists keyed by string, all starting empty.
 */
package com.zalrator.fiftywishes.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zalrator.fiftywishes.database.Category
import com.zalrator.fiftywishes.database.PoolWish

class HomeViewModel(context: Application) : AndroidViewModel(context) {

    val context = context
    var currentCategory: String = ""
    var categories: List<Category> = listOf()
    var popularWishes: HashMap<String, List<PoolWish>> = hashMapOf()

}
