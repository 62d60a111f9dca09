package com.dorlarex.riskctrl.home

import android.os.Bundle
import androidx.core.view.isVisible
import com.dorlarex.riskcontrol.ui.base.activity.BaseActivity
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.databinding.ActivityLockSettingBinding
import com.dorlarex.riskctrl.lock.SettingLockDialogFragment

/**
 * The gesture lock setting of the Me page: the switch sets a pattern (or, with one set, asks for
 * it and clears it) in SettingLockDialogFragment; the update row draws a new one.
 */
class LockSettingActivity : BaseActivity() {

    private lateinit var binding: ActivityLockSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLockSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.icBack.setOnClickListener { finish() }
        // The first state comes from the stored pattern, not from the switch's saved state.
        showLocked(hasPattern())
        binding.lockSwitch.setOnClickListener {
            // The switch follows the stored pattern, not the tap: the dialog decides.
            binding.lockSwitch.isChecked = hasPattern()
            // Both callbacks pass through showLocked, so the switch and the update row follow what
            // the dialog reports.
            SettingLockDialogFragment().show(supportFragmentManager, null, ::showLocked, ::showLocked)
        }
        binding.updateLock.setOnClickListener {
            SettingLockDialogFragment().apply { isUpdate = true }.show(supportFragmentManager, null, ::showLocked, ::showLocked)
        }
    }

    /**
     * An empty stored pattern means no lock is set.
     */
    private fun hasPattern() = MyApp.application.preferences.lockPattern().get().isNotEmpty()

    private fun showLocked(locked: Boolean) {
        binding.lockSwitch.isChecked = locked
        // A pattern can be updated only while one exists.
        binding.updateLock.isVisible = locked
    }
}
