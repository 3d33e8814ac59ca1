/*
 * Holds one category's fields, all defaulted so it can be built without arguments.
 */
package com.zalrator.fiftywishes.database

class Category constructor(
    var categoryId: String = "",
    var name: String = "",
    var imageUriMale: String? = null,
    var imageUriFemale: String? = null,
    var index: Int? = null
)
