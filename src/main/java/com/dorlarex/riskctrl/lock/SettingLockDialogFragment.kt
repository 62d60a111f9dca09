/*
 * Runs a pattern-lock dialog in one of two modes: draw a new pattern twice to store it, or draw
 * the stored pattern once to delete it. initView picks the mode from the stored preference and
 * isUpdate, then attaches the matching PatternLockerView listener. Each listener writes or deletes
 * the pattern as a joinToString index string in application.preferences and updates the tip text
 * through the small tip helpers. Callers pass callbacks through the show overloads: switchFunc
 * hears whether a pattern is stored after every finished gesture and on stop, while successSetting
 * hears it only after a successful save or delete.
 */
package com.dorlarex.riskctrl.lock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternLockerView
import com.dorlarex.riskctrl.MyApp.Companion.application
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.DialogFragmentSettingLockBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment

class SettingLockDialogFragment : BaseExtendedDialogFragment<DialogFragmentSettingLockBinding>() {
    /**
     * Both callbacks are lateinit, and every call site checks isInitialized, so showing the dialog
     * through the plain show(manager, tag) leaves them silent.
     */
    private lateinit var switchFunc: (Boolean) -> Unit
    private lateinit var successSetting: (Boolean) -> Unit
    /**
     * When true, initView runs the two-step setting flow even if a pattern is stored, instead of
     * asking for that pattern and deleting it; it must be set before initView runs to take effect.
     */
    var isUpdate = false
    /**
     * Holds the first drawing in setting mode. It is not cleared after a mismatch, so each later
     * attempt is compared with that first drawing.
     */
    private val firstList = mutableListOf<Int>()
    var isShowTitle = true
    /**
     * Remaining unlock tries; each wrong gesture lowers it, and the dialog closes when it reaches
     * 0.
     */
    private var failedCount = 5
    /**
     * Evaluated once while the fragment is constructed, so the title reflects the stored pattern
     * at that moment: a non-empty pattern gives the cancel title, and an empty one gives the
     * setting title.
     */
    override var title: String =
        if (application.preferences.lockPattern().get().isNotEmpty() || isUpdate) {
            if (application.preferences.lockPattern()
                    .get().isNotEmpty() && !isUpdate
            ) "取消手势" else "设置手势解锁"
        } else {
            "设置手势解锁"
        }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        containerBinding.backIv.visibility = if (isShowTitle) View.VISIBLE else View.GONE
        // An existing pattern must be confirmed before it is removed; with none stored, or in
        // update mode, the setting flow runs.
        if (application.preferences.lockPattern().get()
                .isNotEmpty() && !isUpdate
        ) {
            initUnLock()
        } else {
            initLock()
        }

    }

    fun initLock() {
        firstSettingTip()
        binding.patternLockView.setOnPatternChangedListener(object : OnPatternChangeListener {
            override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {
            }

            override fun onClear(view: PatternLockerView) {
                binding.patternIndicatorView.updateState(null, false)
            }

            override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                when {
                    // Drawings of three or fewer points are rejected and cleared without touching
                    // firstList, so the user stays on the same step.
                    hitIndexList.size <= 3 -> {
                        binding.patternLockView.clearHitState()
                        last4PTip()
                    }
                    firstList.isEmpty() -> {
                        firstList.addAll(hitIndexList)
                        againSettingTip()
                        binding.patternIndicatorView.updateState(hitIndexList, false)
                    }
                    // Both lists are compared as joinToString text, e.g. [0, 4, 8, 5] becomes "0,
                    // 4, 8, 5". This is the same form that is persisted and later matched in
                    // unlock mode, so point order matters.
                    hitIndexList.joinToString() == firstList.joinToString() -> {
                        successSettingTip()
                        binding.patternIndicatorView.updateState(hitIndexList, false)
                        application.preferences.lockPattern()
                            .set(hitIndexList.joinToString())
                        // Reports whether the preference now holds a pattern, read back after the
                        // set call, before the dialog closes.
                        if (this@SettingLockDialogFragment::successSetting.isInitialized) successSetting(application.preferences.lockPattern().get().isNotEmpty())
                        dismiss()
                    }
                    else -> {
                        failedSettingTip()
                        binding.patternLockView.updateStatus(true)
                        binding.patternIndicatorView.updateState(hitIndexList, true)
                    }
                }
                // Runs after every completed gesture, including rejected and mismatched ones, with
                // whether a pattern is currently stored.
                if (this@SettingLockDialogFragment::switchFunc.isInitialized) switchFunc(application.preferences.lockPattern().get().isNotEmpty())
            }

            override fun onStart(view: PatternLockerView) {
            }

        })
    }

    fun initUnLock() {
        unLockTip()
        binding.patternLockView.setOnPatternChangedListener(object : OnPatternChangeListener {
            override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {
            }

            override fun onClear(view: PatternLockerView) {
                binding.patternIndicatorView.updateState(null, false)
            }

            override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                // The drawing must equal the stored string exactly, so the same points in a
                // different order fail.
                if (hitIndexList.joinToString() == application.preferences.lockPattern()
                        .get()
                ) {
                    successUnLockTip()
                    binding.patternIndicatorView.updateState(hitIndexList, false)
                    application.preferences.lockPattern().delete()
                    if (this@SettingLockDialogFragment::successSetting.isInitialized) successSetting(application.preferences.lockPattern().get().isNotEmpty())
                    dismiss()
                } else {
                    // With the start value 5, the first miss leaves 4 and the tip reports four
                    // tries left. The fifth miss reaches 0 and dismisses the dialog, though the
                    // tip and error state are still set after that call.
                    failedCount--
                    if (failedCount == 0) {
                        dismiss()
                    }
                    failedUnLockTip()
                    binding.patternLockView.updateStatus(true)
                    binding.patternIndicatorView.updateState(hitIndexList, true)
                }
                if (this@SettingLockDialogFragment::switchFunc.isInitialized) switchFunc(application.preferences.lockPattern().get().isNotEmpty())
            }

            override fun onStart(view: PatternLockerView) {
            }

        })
    }

    fun last4PTip() {
        binding.tip.text = "至少连接4个点"
        binding.tip.setTextColor(resources.getColor(R.color.color_F44336))
    }

    fun firstSettingTip() {
        binding.tip.text = "设置解锁手势"
        binding.tip.setTextColor(resources.getColor(R.color.colorSecondaryText))
    }

    fun againSettingTip() {
        binding.tip.text = "再次设置解锁手势"
        binding.tip.setTextColor(resources.getColor(R.color.color_3F51B5))
    }

    fun failedSettingTip() {
        binding.tip.text = "与上次绘制不一样，重新设置"
        binding.tip.setTextColor(resources.getColor(R.color.color_F44336))
    }

    fun successSettingTip() {
        binding.tip.text = "设置解锁手势成功"
        binding.tip.setTextColor(resources.getColor(R.color.colorSecondaryText))
    }

    fun unLockTip() {
        binding.tip.text = "输入正确手势"
        binding.tip.setTextColor(resources.getColor(R.color.colorSecondaryText))
    }

    fun failedUnLockTip() {
        binding.tip.text = "手势错误，还可以输入${failedCount}次"
        binding.tip.setTextColor(resources.getColor(R.color.color_F44336))
    }

    fun successUnLockTip() {
        binding.tip.text = "取消手势成功"
        binding.tip.setTextColor(resources.getColor(R.color.color_3F51B5))
    }

    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentSettingLockBinding =
        DialogFragmentSettingLockBinding.inflate(inflater, container, false)

    /**
     * The callback is assigned right after show; the listeners and onStop call it only once it is
     * initialized.
     */
    fun show(manager: FragmentManager, tag: String?, switchFunc: (Boolean) -> Unit) {
        this.show(manager, tag)
        this.switchFunc = switchFunc
    }

    /**
     * Same as the overload above, but it also registers successSetting, which fires only after a
     * pattern is saved or deleted.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        switchFunc: (Boolean) -> Unit,
        successSetting: (Boolean) -> Unit
    ) {
        this.show(manager, tag)
        this.switchFunc = switchFunc
        this.successSetting = successSetting
    }

    /**
     * Reports whether a pattern is stored whenever the dialog stops, including back-press or
     * outside dismissal, so the caller's switch matches the stored state. Nothing is reported
     * when switchFunc was not set through one of the show overloads.
     */
    override fun onStop() {
        super.onStop()
        if (::switchFunc.isInitialized) switchFunc(application.preferences.lockPattern().get().isNotEmpty())
    }
}
