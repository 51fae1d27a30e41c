/*
 * Declares a one-method generic callback that hands back a value of type T.
 */
package com.daldavio.landregistrationbd.utils.listener

interface SimpleCallback<T> {
    fun callback(any: T)
}
