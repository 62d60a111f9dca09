package com.dorlarex.riskctrl.risk_report.full2023.activity.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.risk_report.full2023.fragment.RiskReportFullFragment

class RiskReportDetailActivity : AppCompatActivity() {

    /**
     * Shows a RiskReportFullFragment in R.id.frameLayout, created on first launch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_risk_report_detail)

        val supportFragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment =
            RiskReportFullFragment()
        // replace runs only on first creation; on recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            fragmentTransaction.replace(R.id.frameLayout, fragment)
            fragmentTransaction.commit()
        }
    }
}
