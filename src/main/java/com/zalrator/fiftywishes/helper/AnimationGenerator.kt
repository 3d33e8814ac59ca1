package com.zalrator.fiftywishes.helper

import android.view.animation.AccelerateDecelerateInterpolator
import com.flaviofaria.kenburnsview.RandomTransitionGenerator

/**
 * Ken Burns pan and zoom for the visualization: a random transition every 10 seconds, easing in
 * and out.
 */
class AnimationGenerator : RandomTransitionGenerator(10000, AccelerateDecelerateInterpolator())
