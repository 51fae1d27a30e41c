package com.daldavio.landregistrationbd.core

import androidx.lifecycle.ViewModel

/**
 * Common parent of the screens' ViewModels, the type the base screens are parameterised with.
 */
abstract class BaseViewModel : ViewModel()
