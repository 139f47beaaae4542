/*
 * Declares an empty singleton object with no members.
 */
package com.solvalin.screenorientation.tools.advertTools

object AdSDKInitUtil
