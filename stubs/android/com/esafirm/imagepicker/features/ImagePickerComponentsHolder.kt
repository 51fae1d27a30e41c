// Stand-in for the image picker library (com.esafirm.imagepicker), which no registry here serves:
// only its holder of the application context, which the app's TokenInterceptor reads. The app
// sets appContext when it starts.
package com.esafirm.imagepicker.features

import android.content.Context

object ImagePickerComponentsHolder {
    lateinit var appContext: Context
}
