/*
 * Checks a drawn lock pattern against the saved one and either unlocks the app or counts down the
 * remaining attempts. A match clears SecureActivityDelegate.locked, so that delegate stops
 * reopening this screen on later resumes, and finishes with RESULT_OK. Each miss decrements
 * failedCount; at 0 the user is logged out, or for a nonzero pageType the screen simply closes.
 * The forgot-password and change-account buttons both leave through LoginActivity.
 */
package com.dorlarex.riskcontrol.ui.security

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternLockerView
import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.databinding.DialogFragmentSettingLockBinding

class UnlockActivity : AppCompatActivity() {


    private var pageType = 0
    /**
     * Attempts left; each wrong pattern subtracts one, so the fifth consecutive miss brings it to
     * 0 and ends unlocking.
     */
    private var failedCount = 5
    private lateinit var binding: DialogFragmentSettingLockBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFragmentSettingLockBinding.inflate(layoutInflater)
        // Defaults to 0 when the extra is absent, which selects the logout path after too many
        // failures.
        pageType = intent.getIntExtra("pageType", 0)
        setContentView(binding.root)
        binding.patternLockView.setOnPatternChangedListener(object: OnPatternChangeListener{

            override fun onClear(view: PatternLockerView) {
                binding.patternIndicatorView.updateState(null, false)
            }

            override fun onComplete(view: PatternLockerView, hitIndexList: MutableList<Int>) {
                // The drawn cell indices are joined with ", ", e.g. [0, 4, 8] becomes "0, 4, 8",
                // so the saved pattern only matches if it is stored in that same text form.
                if (hitIndexList.joinToString() == MyApp.application.preferences.lockPattern().get()) {
                    SecureActivityDelegate.locked = false
                    successUnLockTip()
                    binding.patternIndicatorView.updateState(hitIndexList, false)
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    failedCount--
                    binding.patternLockView.updateStatus(true)
                    binding.patternIndicatorView.updateState(hitIndexList, true)
                    if (failedCount == 0) {
                        if (pageType == 0) {
                            ToastUtils.show("您已经连续输错5次，请重新登录")
                            loginOut()
                        } else {
                            finish()
                        }

                    } else {
                        failedUnLockTip()
                    }
                }
            }

            override fun onStart(view: PatternLockerView) {

            }
            override fun onChange(view: PatternLockerView, hitIndexList: MutableList<Int>) {

            }
        })
        binding.otherSetting.visibility = View.VISIBLE

        binding.forgotPassword.setOnClickListener {
            val intent = LoginActivity.newIntent(baseContext)
            intent.putExtra("forgetPassWord", true)
            startActivity(intent)
            finish()
        }

        binding.changeAccount.setOnClickListener {
            MyApp.application.preferences.token().delete()
            // Cleared so the delegate does not send the new login flow straight back to this
            // screen while the saved pattern still exists.
            SecureActivityDelegate.locked = false
            startActivity(LoginActivity.newIntent(baseContext))
            finish()
        }
    }


    fun successUnLockTip() {
        binding.tip.text = "解锁成功"
        binding.tip.setTextColor(resources.getColor(R.color.color_3F51B5))
    }

    fun failedUnLockTip() {
        binding.tip.text = "手势错误，还可以输入${failedCount}次"
        binding.tip.setTextColor(resources.getColor(R.color.color_F44336))
    }

    /**
     * After the default back handling, every tracked activity is finished as well, so leaving by
     * back closes the app's open screens instead of revealing the locked one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        back()
    }

    private fun loginOut() {
        MyApp.application.preferences.token().delete()
        SecureActivityDelegate.locked = false
        startActivity(LoginActivity.newIntent(this))
        finish()
    }

    fun back() {
        for (activityRef in MyApp.application.activities) {
            // Entries whose referent is already gone are skipped.
            val activity = activityRef.get() ?: continue
            activity.finish()
        }
    }
}
