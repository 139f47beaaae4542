// Stands in for com.github.leonardoxh.livedatacalladapter.Resource (LiveData call adapter
// library, not served by any registry): the outcome of one call, its parsed body or its error.
package com.github.leonardoxh.livedatacalladapter

class Resource<T>(val resource: T?, val error: Throwable?)
