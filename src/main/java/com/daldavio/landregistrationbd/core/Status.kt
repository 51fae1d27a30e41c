/*
 * Names three outcome states: succeeded, failed, or still loading.
 */
package com.daldavio.landregistrationbd.core

enum class Status {
    SUCCESS, ERROR, LOADING
}
