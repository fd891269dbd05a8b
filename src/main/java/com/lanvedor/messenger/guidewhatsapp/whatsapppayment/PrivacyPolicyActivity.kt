package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the app's privacy policy, which ships with the app as a string resource.
 */
class PrivacyPolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
    }
}
