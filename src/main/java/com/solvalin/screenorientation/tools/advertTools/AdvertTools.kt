/*
 * Picks a random advert type from 0 to 2, inclusive.
 */
package com.solvalin.screenorientation.tools.advertTools

import java.util.Random

object AdvertTools {

    fun getAdvertTypes(): Int {
        val random = Random()
        return random.nextInt(3)
    }
}
