/*
 * A bare screen that only inflates the patrol-list layout, with no data or listeners.
 */
package com.dorlarex.lfy.app.activitys

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorlarex.app.lfy.R

class DemoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_house_manager_patrol_list)
    }
}
