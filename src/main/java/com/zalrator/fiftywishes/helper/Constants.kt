/*
 * String keys and fixed values shared across the app: node names, wish statuses, preference and
 * database keys, the schema version, built-in mantras and the rating interval. In the code shown,
 * SplashActivity compares VERSION with a stored value and seeds MANTRAS, and HomeActivity uses
 * RATE_FREQUENCY as a modulus on its resume counter.
 */
package com.zalrator.fiftywishes.helper

object Constants {
    const val WISH_NODE = "Wish"
    const val CATEGORY_NODE = "Category"
    const val IMAGE_NODE = "Images"
    const val COMPLETE_STATUS = "complete"
    const val INCOMPLETE_STATUS = "incomplete"
    const val USER_NAME_KEY = "user_name"
    const val IMAGE_URI_KEY = "image_uri"
    const val EMAIL_KEY = "email"
    const val DATABASE_KEY = "fity_wishes"
    /**
     * Any mismatch with Preference.getVersion makes the splash run createTables and then
     * Preference.setVersion.
     */
    const val VERSION = 14
    const val MANTRA_KEY = "mantra"

    const val PREFERENCE_KEY = "fity_wishes"

    val DEVELOPER_MODE = false

    /**
     * Copied into Mantra storage only when none exist yet, so edits here do not reach installs
     * that are already seeded.
     */
    val MANTRAS = arrayOf(
        "It is our choices that show what we truly are, far more than our abilities.",
        "Have big dreams. You'll grow into them.",
        "If you want to achieve greatness, stop asking for permission.",
        "No masterpiece was ever created by a lazy artist.",
        "The tallest oak in the forest was once just a little nut that held its ground.",
        "Don't wish for it, work for it.",
        "Great things never came from comfort zones.",
        "Big journey begin with the small steps.",
        "The best way to get something done is to begin.",
        "If the plan doesn't work, change the plan - but never the goal.",
        "You don't have to go fast. You just have to go.",
        "Either I will find a way, or I will make one.",
        "It is never too late to be what you might have been."
    )

    const val DAILY_REMINDER_TIME_KEY = "daily_reminder_time"
    const val DAILY_VISUALIZATION_REMINDER_KEY = "daily_visualization_reminder"
    const val VISUALIZATION_ANIMATION_KEY = "visualization animation"
    const val VISUALIZATION_TIME_PER_WISH_KEY = "visualization_time_per_wish"

    /**
     * Example: with a stored counter of 19, the next resume makes it 20, and 20 % 10 == 0 shows
     * the dialog.
     */
    const val RATE_FREQUENCY = 10
}
