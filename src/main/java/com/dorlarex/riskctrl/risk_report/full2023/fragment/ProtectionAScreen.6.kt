package com.dorlarex.riskctrl.risk_report.full2023.fragment

import android.view.View
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.specialForm1

// Switch handlers for groups A to D: each one shows or hides its group, updates the
// selected set and writes the resulting fire equipment type into the protection DTO.
class ProtectionAScreen: BaseScreen(R.layout.fragment_protection_a, R.string.protection,  R.menu.menu_delete) {
    /**
     * Holds the letters of the switched-on groups, at most A to D. Being a set, adding a letter
     * that is already present or removing one that is absent changes nothing.
     */
    private lateinit var switchSet: MutableSet<String>

    /**
     * The listeners read switchSet, so it must be initialized before any switch fires.
     */
    private fun View.initListener() {

        //A灭火器
        binding.swiA.setOnCheckedChangeListener { btn, b ->
            if (b) {
                visibleAGroup()
                switchSet.add("A")
            } else {
                switchSet.remove("A")
                hideAGroup()
            }
            // Rebuilt from the whole set on every toggle, so the stored type always matches the
            // switches that are on right now. Turning A on then B on gives a set of A and B, and
            // turning A off leaves only B.
            vm.riskReportTargetDTO.riskReportProtection.fireEquipType =
                switchSet.toMutableList().specialForm1()
        }



        //B室内消火栓系统
        binding.swiB.setOnCheckedChangeListener { btn, b ->
            if (b) {
                visibleBGroup()
                switchSet.add("B")
            } else {
                hideBGroup()
                switchSet.remove("B")
            }
            vm.riskReportTargetDTO.riskReportProtection.fireEquipType =
                switchSet.toMutableList().specialForm1()
        }


        //C室内消火栓竖管
        binding.swiC.setOnCheckedChangeListener { btn, b ->
            if (b) {
                visibleCGroup()
                switchSet.add("C")
            } else {
                switchSet.remove("C")
                hideCGroup()

            }
            vm.riskReportTargetDTO.riskReportProtection.fireEquipType =
                switchSet.toMutableList().specialForm1()
        }


        //D室外消火栓
        binding.swiD.setOnCheckedChangeListener { btn, b ->
            if (b) {
                visibleDGroup()
                switchSet.add("D")
            } else {
                switchSet.remove("D")
                hideDGroup()
            }
            vm.riskReportTargetDTO.riskReportProtection.fireEquipType =
                switchSet.toMutableList().specialForm1()
        }



    }
}
