/*
 * A bottom-sheet dialog with its own digit keypad for entering a whole number or a decimal inside
 * an open range. The factory methods put the starting text, bounds and allowed decimal places into
 * the arguments bundle and pass the callback to the constructor. onCreateDialog reads these back,
 * fills the field and wires each key to edit the text at the cursor. On confirm it validates the
 * text, then passes the parsed value to the callback and dismisses. The system keyboard is
 * suppressed so that only the keypad edits the field.
 */
package com.dorlarex.riskctrl.commonn.widget.digits_input

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.commonn.extension.text
import com.dorlarex.riskctrl.databinding.DialogDigitsInputBinding
import java.lang.reflect.Method

/**
 * 数字键盘输入框
 * 可校验最大值和最小值：当数值无效时，点击按钮直接提示，此时保持键盘不关闭，当数值有效时点击按钮则关闭键盘且将值返回
 */
class DigitsInputDialog<T : Number>(
    val action: (T?.() -> Unit)? = null
) : DialogFragment() {

    /**
     * Set only in onCreateDialog, so reading binding before that throws.
     */
    private var _binding: DialogDigitsInputBinding? = null
    private val binding: DialogDigitsInputBinding
        get() = _binding!!

    /**
     * These getters read the arguments on every access, so they need the bundle from
     * newInstanceInt or newInstanceDouble. The bounds are held as Double even for whole-number
     * input.
     */
    private val max: Double get() = requireArguments().getDouble(ARGS_max)
    private val min: Double get() = requireArguments().getDouble(ARGS_min)

    /**
     * The starting text; a missing entry throws here.
     */
    private val digit: String get() = checkNotNull(requireArguments().getString(ARGS_digit))
    private val pointNum: Int get() = requireArguments().getInt(ARGS_pointNum)

    /**
     * Keys do nothing until the field has focus. The digit goes in at selectionStart, so any
     * selected text is kept rather than replaced.
     */
    private fun insert(num: Int) {
        val isFocus = binding.tilNum.editText!!.isFocused
        if (!isFocus) return
        val cursorLoc = binding.tilNum.editText?.selectionStart
        cursorLoc?.let {
            binding.tilNum.editText?.editableText?.insert(
                it,
                num.toString()
            )
        }

    }

    /**
     * Used for the decimal point, which can be typed repeatedly or when pointNum is 0. Confirm
     * then rejects "1.2.3" as not numeric and any point as not an integer.
     */
    private fun insert(v: String) {
        val isFocus = binding.tilNum.editText!!.isFocused
        if (!isFocus) return
        val cursorLoc = binding.tilNum.editText?.selectionStart
        cursorLoc?.let {
            binding.tilNum.editText?.editableText?.insert(
                it,
                v
            )
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The action comes only from newInstanceInt or newInstanceDouble; recreated by the system
        // (after a rotation or in a new process) without it, the dialog closes.
        if (action == null) dismissAllowingStateLoss()
        // The binding is inflated against the dialog's view without attaching, then handed to
        // customView.
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .apply {
                _binding =
                    DialogDigitsInputBinding.inflate(layoutInflater, view as ViewGroup, false)
                customView(view = binding.root, scrollable = false, noVerticalPadding = true)
                lifecycleOwner(this@DigitsInputDialog)
            }

        // Non-empty starting text is parsed and reformatted to pointNum decimals, so "3.14159"
        // with pointNum 2 shows as "3.14". Text that is not a number throws here.
        if (digit.trim().isEmpty()) {
            binding.tilNum.setText("")
        } else {
            binding.tilNum.setText(String.format("%.${pointNum}f", digit.trim().toDouble()))
        }
        // The tip states the bounds as exclusive, which matches the confirm check.
        if (pointNum == 0) {
            binding.tvTip.text =
                "请输入大于${String.format("%.${pointNum}f", min)}并小于${
                    String.format(
                        "%.${pointNum}f",
                        max
                    )
                }的整数"
        } else {
            binding.tvTip.text =
                "请输入大于${String.format("%.${pointNum}f", min)}小于${
                    String.format(
                        "%.${pointNum}f",
                        max
                    ).toDouble()
                }并保留${pointNum}位小数的数值"
        }

        binding.key1.setOnClickListener {
            insert(1)
        }
        binding.key2.setOnClickListener {
            insert(2)
        }
        binding.key3.setOnClickListener {
            insert(3)
        }
        binding.key4.setOnClickListener {
            insert(4)
        }
        binding.key5.setOnClickListener {
            insert(5)
        }
        binding.key6.setOnClickListener {
            insert(6)
        }
        binding.key7.setOnClickListener {
            insert(7)
        }
        binding.key8.setOnClickListener {
            insert(8)
        }
        binding.key9.setOnClickListener {
            insert(9)
        }
        binding.key0.setOnClickListener {
            insert(0)
        }

        binding.keyPoint.setOnClickListener {
            insert(".")
        }
        // With no selection, delete removes the character before the cursor and does nothing at
        // position 0. With a selection, it removes the selected range.
        binding.keyDelete.setOnClickListener {
            val isFocus = binding.tilNum.editText!!.isFocused

            if (!isFocus) return@setOnClickListener
            val cursorLocInit = binding.tilNum.editText?.selectionStart
            val cursorLoc = binding.tilNum.editText?.selectionEnd
            if (cursorLocInit != null && cursorLoc != null) {
                if (cursorLocInit == cursorLoc) {
                    if (cursorLocInit != 0) binding.tilNum.editText?.editableText?.delete(
                        cursorLocInit - 1,
                        cursorLoc
                    )
                } else {
                    binding.tilNum.editText?.editableText?.delete(cursorLocInit, cursorLoc)
                }
            }

        }
        binding.keyCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.keyConfirm.setOnClickListener {
            // Checks run in order: parse, then range, then decimal places. Non-empty text that
            // does not parse, such as "1..2", is rejected with a toast and the dialog stays open.
            val di = binding.tilNum.text().toDoubleOrNull()
            if (di == null) {
                // Empty text skips validation, so the action runs with null and the value is
                // cleared.
                if (binding.tilNum.text().length > 0) {
                    toastShortShow("输入数值不合法")
                    return@setOnClickListener
                }
            } else {
                // Both bounds are excluded. With min 0 and max 100, the values 0 and 100 are
                // rejected and 99.5 passes.
                if (di <= min || di >= max) {
                    toastShortShow("输入数值超出范围")
                    return@setOnClickListener
                }
                val index = binding.tilNum.text().indexOf(".")
                if (index != -1) {
                    if (pointNum == 0) {
                        toastShortShow("请输入整数")
                        return@setOnClickListener
                    }
                    // Counts the characters after the point. "1.234" with pointNum 2 gives 5 - 1 -
                    // 1 = 3, which is more than 2, so it is rejected.
                    if (binding.tilNum.text().length - index - 1 > pointNum) {
                        toastShortShow("输入数值超出${pointNum}位小数")
                        return@setOnClickListener
                    }
                }
            }
            // The unchecked casts depend on the factories pairing pointNum 0 with the Int
            // callback. When pointNum is 0, any point has already been rejected, and the value
            // lies below a max that came from an Int, so toIntOrNull parses it. Empty text yields
            // null.
            if (pointNum == 0) {
                action!!.invoke(binding.tilNum.text().toIntOrNull() as T?)
            } else {
                action!!.invoke(binding.tilNum.text().toDoubleOrNull() as T?)
            }

            dialog.dismiss()
        }

        // Stops the system keyboard from opening when the field gains focus.
        binding.tilNum.editText?.hideSoftInput()
        return dialog
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun EditText.hideSoftInput() {
        val methodName = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN -> "setShowSoftInputOnFocus"
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH -> "setSoftInputShownOnFocus"
            else -> null
        }
        if (methodName == null) {
            inputType = InputType.TYPE_NULL
        } else {
            try {
                val method: Method =
                    EditText::class.java.getMethod(methodName, Boolean::class.javaPrimitiveType)
                method.isAccessible = true
                method.invoke(this, false)
            } catch (e: Exception) {
                inputType = InputType.TYPE_NULL
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val ARGS_digit = "digit"
        private const val ARGS_max = "max"
        private const val ARGS_min = "min"
        private const val ARGS_pointNum = "pointNum"

        /**
         * Whole-number mode: pointNum is fixed at 0 and the Int bounds are widened to Double for
         * the shared argument keys.
         */
        fun newInstanceInt(
            value: String,
            max: Int,
            min: Int,
            action: Int?.() -> Unit
        ): DigitsInputDialog<Int> {
            val frag = DigitsInputDialog(action)
            frag.arguments = bundleOf(
                ARGS_digit to value,
                ARGS_pointNum to 0,
                ARGS_max to max.toDouble(),
                ARGS_min to min.toDouble()
            )
            return frag
        }

        /**
         * Decimal mode: pointNum sets both the shown decimals and the most digits allowed after
         * the point on confirm.
         */
        fun newInstanceDouble(
            value: String,
            pointNum: Int,
            max: Double,
            min: Double,
            action: Double?.() -> Unit
        ): DigitsInputDialog<Double> {
            val frag = DigitsInputDialog(action)
            frag.arguments = bundleOf(
                ARGS_digit to value,
                ARGS_pointNum to pointNum,
                ARGS_max to max,
                ARGS_min to min
            )
            return frag
        }

    }

}
