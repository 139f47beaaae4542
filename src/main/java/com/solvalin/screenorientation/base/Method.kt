/*
 * Two named constants, BIND and INFLATE, with no fields or behavior.
 */
package com.solvalin.screenorientation.base

enum class Method {
    BIND, INFLATE
}
