/*
 * Exposes the posts-to-login navigation action as NavDirections without arguments; the private
 * constructor leaves only the companion function.
 */
package com.app.mydoggy.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.mydoggy.R

class MyPostsFragmentDirections private constructor() {
  companion object {
    fun actionMyPostsFragmentToLoginFragment2(): NavDirections = ActionOnlyNavDirections(R.id.action_myPostsFragment_to_loginFragment2)
  }
}
