package com.solvalin.screenorientation.view

/**
 * Converts an Orientation.Value int to its Orientation through Orientation.of.
 */
fun @receiver:Orientation.Value Int.toOrientation() = Orientation.of(this)
