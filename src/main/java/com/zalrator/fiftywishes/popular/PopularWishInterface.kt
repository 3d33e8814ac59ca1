/*
 * Declares the one callback a handler offers for opening wish creation.
 */
package com.zalrator.fiftywishes.popular

interface PopularWishInterface {
    fun navCreateWish()
}
