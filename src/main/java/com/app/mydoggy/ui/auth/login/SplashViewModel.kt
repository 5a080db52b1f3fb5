/*
 * Declares an empty ViewModel with no state or behaviour.
 */
package com.app.mydoggy.ui.auth.login

import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel() {

}
