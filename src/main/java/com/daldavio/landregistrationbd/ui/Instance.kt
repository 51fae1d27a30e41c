/*
 * Keeps shared nullable references to two screens and one fragment, and each stays null until some
 * caller assigns it.
 */
package com.daldavio.landregistrationbd.ui

import android.annotation.SuppressLint
import com.daldavio.landregistrationbd.ui.auth.ForgetPasswordActivity
import com.daldavio.landregistrationbd.ui.auth.SignUpActivity
import com.daldavio.landregistrationbd.ui.home.HomeFragment

@SuppressLint("StaticFieldLeak")
object Instance {
    var sinupAcivity: SignUpActivity? = null
    var changePasswordActivity: ForgetPasswordActivity? = null
    var homeFragment: HomeFragment? = null
}

/**
 * This is the singleton itself, not a copy, and fragmentInstance below names the same object.
 */
var activityInstance = Instance

var fragmentInstance = Instance
