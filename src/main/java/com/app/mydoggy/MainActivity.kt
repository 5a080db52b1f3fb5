/*
 * Hosts the app's main screen: on creation it follows the system dark mode, hides the title bar
 * and status bar, inflates the main layout and starts the Mobile Ads SDK. A private helper builds
 * an exit confirmation dialog whose Exit button runs the default back handling.
 */
package com.app.mydoggy

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.ads.MobileAds

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

        // Window features must be requested before setContentView, otherwise Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_main)


        // The empty listener means the initialization status is ignored.
        MobileAds.initialize(this) {}


    }


    override fun onNightModeChanged(mode: Int) {
        super.onNightModeChanged(mode)
    }


    private fun showExitPopup() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Alert")
        builder.setMessage("Do you want to exit from the App ?")
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton(
            "Exit"
        ) { dialogInterface: DialogInterface, i: Int ->
            dialogInterface.dismiss()
            super.onBackPressed()
        }
        builder.setNegativeButton("No") { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
        val dialog = builder.create()
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must choose Exit
        // or No.
        dialog.setCancelable(false)
        dialog.show()
    }
}
