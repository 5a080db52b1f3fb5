/*
 * Application-aware ViewModel with an empty body; it adds no state or behavior.
 */
package com.app.mydoggy.ui.auth.signup

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AskUserTypeViewModel(application: Application) : AndroidViewModel(application) {

}
