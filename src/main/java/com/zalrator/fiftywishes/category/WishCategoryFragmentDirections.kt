/*
 * Gives a typed NavDirections factory for the action from the category screen to the popular-wish
 * screen; the action takes no arguments.
 */
package com.zalrator.fiftywishes.category

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalrator.fiftywishes.R

class WishCategoryFragmentDirections private constructor() {
  companion object {
    fun actionNavigationCategoryToNavigationPopularWish(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_category_to_navigation_popular_wish)
  }
}
