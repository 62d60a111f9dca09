package com.dorlarex.riskctrl.risk_report.full2023.activity.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.risk_report.full2023.fragment.RiskReportFullFragment

class RiskReportDetailActivity : AppCompatActivity() {

    /**
     * Always shows a fresh RiskReportFullFragment in R.id.frameLayout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_risk_report_detail)

        val supportFragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment =
            RiskReportFullFragment()
        // replace runs on every onCreate, including recreation, so a restored fragment is swapped
        // for a new one.
        fragmentTransaction.replace(R.id.frameLayout, fragment)
        fragmentTransaction.commit()
    }
}
