package com.zalrator.fiftywishes.singleton;

import com.zalrator.fiftywishes.database.PoolWish;

/**
 * Holds one PoolWish shared across the process; it stays null until setPoolWish is called.
 */
public class WishPoolSingleton {
    public static WishPoolSingleton wishSingleton;

    public PoolWish wish;

    private WishPoolSingleton() {}

    public static WishPoolSingleton getInstance() {
        if (wishSingleton == null)
            wishSingleton = new WishPoolSingleton();

        return wishSingleton;
    }

    public PoolWish getPoolWish() {
        return wish;
    }

    public void setPoolWish(PoolWish wish) {
        this.wish = wish;
    }
}
