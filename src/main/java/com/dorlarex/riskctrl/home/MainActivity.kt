package com.dorlarex.riskctrl.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorlarex.riskcontrol.ui.base.activity.BaseActivity
import com.dorlarex.riskctrl.R

/** The signed-in app: the home navigation graph, starting at the home container. */
class MainActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, MainActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout hosts the home navigation graph. No intent extras are read.
        setContentView(R.layout.activity_home_main)
    }
}
