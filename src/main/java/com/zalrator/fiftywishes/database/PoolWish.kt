/*
 * Holds one pooled wish's fields; every parameter has a default, so an instance can be created
 * empty and filled in field by field.
 */
package com.zalrator.fiftywishes.database

class PoolWish constructor (
    var wishId: String = "",
    var title: String? = null,
    var index: Int? = null,
    var category: String? = null,
    var gender: String? = null,
    var imageUriMale: String? = null,
    var imageUriFemale: String? = null,
    var extraDetail: String? = null,
    var addCount: Int? = null,
    var target: Int? = null
)
