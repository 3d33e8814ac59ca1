/*
 * Callback the category fragment implements for its create-category action.
 */
package com.zalrator.fiftywishes.category

interface WishCategoryInterface {
    fun navCreateCategory()
}
