/*
 * Declares only a file-private rotation angle of 270 degrees.
 */
package com.zalrator.fiftywishes.helper

private const val VERTICAL_ROTATION = 270.0f
