/*
 * Package-private, empty class with no members or behaviour of its own.
 */
package com.solvalin.screenorientation.base;

class BaseApplication_ComponentTreeDeps {
}
