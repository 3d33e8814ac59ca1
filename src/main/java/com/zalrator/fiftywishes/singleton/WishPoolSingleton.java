/*
 * Keeps one PoolWish in a lazily created process-wide holder, so one caller can set it and another
 * read it through getInstance.
 */
package com.zalrator.fiftywishes.singleton;

import com.zalrator.fiftywishes.database.PoolWish;

public class WishPoolSingleton {
    public static WishPoolSingleton wishPoolSingleton;

    public PoolWish poolWish;

    private WishPoolSingleton() {}

    public static WishPoolSingleton getInstance() {
        if (wishPoolSingleton == null)
            wishPoolSingleton = new WishPoolSingleton();

        return wishPoolSingleton;
    }

    /**
     * Returns null until setPoolWish has been called.
     */
    public PoolWish getPoolWish() {
        return poolWish;
    }

    public void setPoolWish(PoolWish poolWish) {
        this.poolWish = poolWish;
    }
}
