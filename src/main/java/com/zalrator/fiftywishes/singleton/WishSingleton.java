/*
 * Shares one selected Wish and an integer position between callers through a lazily created
 * process-wide instance; position starts at 0.
 */
package com.zalrator.fiftywishes.singleton;

import com.zalrator.fiftywishes.model.Wish;

public class WishSingleton {
    public static WishSingleton wishSingleton;

    public Wish wish;
    public int position = 0;

    private WishSingleton() {}

    public static WishSingleton getInstance() {
        if (wishSingleton == null)
            wishSingleton = new WishSingleton();

        return wishSingleton;
    }

    /**
     * Returns null until setWish has been called.
     */
    public Wish getWish() {
        return wish;
    }

    public void setWish(Wish wish) {
        this.wish = wish;
    }

    /**
     * There is no getter, so readers use the public field.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
