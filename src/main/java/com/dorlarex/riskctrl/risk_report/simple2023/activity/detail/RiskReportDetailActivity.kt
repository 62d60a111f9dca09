/*
 * Hosts a RiskReportSimpleFragment: onCreate inflates the activity layout, then puts a new
 * fragment into the frameLayout container and commits.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.activity.detail

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.risk_report.simple2023.fragment.RiskReportSimpleFragment

class RiskReportDetailActivity :AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_risk_report_detail)

        // The transaction runs on every onCreate, including recreation, so a fresh fragment
        // replaces any restored one.
        val fragmentTransaction=supportFragmentManager.beginTransaction()
        val fragment= RiskReportSimpleFragment()
        fragmentTransaction.replace(R.id.frameLayout,fragment)
        fragmentTransaction.commit()
    }
}
