/*
 * Shows a splash layout for five seconds, then closes and opens login when no token is stored,
 * otherwise the main screen, first resetting the lock time to 0 if a lock pattern is saved.
 */
package com.dorlarex.riskcontrol.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.databinding.SplashActivityBinding
import com.dorlarex.riskctrl.home.MainActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    lateinit var binding: SplashActivityBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashActivityBinding.inflate(layoutInflater)

        // When not the root of its task, the splash closes at once without showing its layout or
        // scheduling any navigation.
        if (!isTaskRoot) {
            finish()
            return
        }

        setContentView(binding.root)

        // Because the coroutine runs in lifecycleScope, leaving the screen before the delay ends
        // cancels the navigation.
        lifecycleScope.launch {
            delay(5000)
            finish()
            if (MyApp.application.preferences.token().get().isEmpty()) {
                startActivity(LoginActivity.newIntent(this@SplashActivity))
            } else {
                if (MyApp.application.preferences.lockPattern().get().isNotEmpty()) {
                    MyApp.application.preferences.lockAppTime().set(0)
                }
                startActivity(MainActivity.newIntent(this@SplashActivity))
            }
        }

    }
}
