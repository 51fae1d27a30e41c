/*
 * Contract for filling one list row's view from its item and position.
 */
package com.daldavio.landregistrationbd.core

import android.view.View

interface GenericSimpleRecyclerBindingInterface<in T> {
    fun bindData(item:T, view: View, position: Int)

}
