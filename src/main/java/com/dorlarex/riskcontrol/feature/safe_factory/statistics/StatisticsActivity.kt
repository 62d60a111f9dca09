/*
 * Builds the statistics screen: a titled activity whose layout holds numbered frame panels.
 * initView shows the subset that fits the user's role and fills each shown panel with a statistics
 * fragment. The imported role checks decide the branch. Visibility and margins are set again on
 * every creation because the views are rebuilt. Fragments are added only on the first creation,
 * and after that the fragment manager restores them. No branch touches frame3, so it keeps its
 * layout state.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorlarex.riskcontrol.feature.safe_factory.isCityCorporation
import com.dorlarex.riskcontrol.feature.safe_factory.isGuaranteedCorporation
import com.dorlarex.riskcontrol.feature.safe_factory.isInnerUser
import com.dorlarex.riskcontrol.feature.safe_factory.isProvinceUserOrHeadUser
import com.dorlarex.riskcontrol.feature.safe_factory.isRiskCom
import com.dorlarex.riskcontrol.feature.safe_factory.isRiskExpert
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.StatisticsControllerBinding

class StatisticsActivity : BaseWIthTitleActivity<StatisticsControllerBinding>() {

	override fun getToolbarTitle(): String {
		return "统计分析"
	}

	override fun createBinding(inflater: LayoutInflater): StatisticsControllerBinding {
		return StatisticsControllerBinding.inflate(inflater)
	}

	// Hides the panels the current user's role may not see and fills the rest with their fragments.
	override fun initView(savedInstanceState: Bundle?) {
		// The checks run in order and only the first true one applies, so a user who is both a
		// city corporation and a risk company gets the city panels only. There is no else branch:
		// a user who matches no role keeps every frame as the layout declares it and gets no
		// fragments.
		when {
			// Province or head users see frames 1 and 2, plus frames 11 to 13 if they are inner
			// users; frames 4 to 10 are hidden.
			isProvinceUserOrHeadUser() -> {
				binding.frame4.visibility = View.GONE
				binding.frame5.visibility = View.GONE
				binding.frame6.visibility = View.GONE
				binding.frame7.visibility = View.GONE
				binding.frame8.visibility = View.GONE
				binding.frame9.visibility = View.GONE
				binding.frame10.visibility = View.GONE
				// Each panel gets its own transaction. A recreated activity keeps its restored
				// fragments, so the panels are filled only on the first creation.
				if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame1, GeneralFragment()).commit()
				if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame2, NumberStatiscisFragment()).commit()
				if (isInnerUser()) {
					if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame11, InsurancePolicyStatisticsFragment()).commit()
					if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame12, InsurancePolicyPieStatisticsFragment()).commit()
					if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame13, ServiceProportionStatisticsFragment()).commit()
				} else {
					// Only frame11 is hidden here; frames 12 and 13 keep their layout visibility
					// and get no fragment.
					binding.frame11.visibility = View.GONE
				}
			}
			// City corporations see frames 1, 4, 5 and 6, plus 12 and 13 for inner users. Each add
			// names its container id, so committing frame13 before frame12 does not change where
			// either fragment goes.
			isCityCorporation() -> {
				binding.frame2.visibility = View.GONE
				binding.frame7.visibility = View.GONE
				binding.frame8.visibility = View.GONE
				binding.frame9.visibility = View.GONE
				binding.frame10.visibility = View.GONE
				binding.frame11.visibility = View.GONE
				if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame1, GeneralFragment()).commit()
				if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame4, ServiceInsuresFragment()).commit()
				if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame5, ServiceExpertsFragment()).commit()
				if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame6, RiskEngineerFragment()).commit()
				if (isInnerUser()) {
					if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame13, ServiceProportionStatisticsFragment()).commit()
					if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame12, InsurancePolicyPieStatisticsFragment()).commit()
				} else {
					binding.frame12.visibility = View.GONE
					binding.frame13.visibility = View.GONE
				}
			}
			// Risk companies see only frames 7, 8 and 9. Frame7's top margin is set to zero on
			// every creation. The cast assumes frame7's parent is a LinearLayout and throws
			// ClassCastException otherwise.
			isRiskCom() -> {
				binding.frame1.visibility = View.GONE
				binding.frame2.visibility = View.GONE
				binding.frame4.visibility = View.GONE
				binding.frame5.visibility = View.GONE
				binding.frame6.visibility = View.GONE
				binding.frame10.visibility = View.GONE
				binding.frame11.visibility = View.GONE
				binding.frame12.visibility = View.GONE
				binding.frame13.visibility = View.GONE
				(binding.frame7.layoutParams as LinearLayout.LayoutParams).topMargin = 0
				if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame7, ServiceNumberFragment()).commit()
				if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame8, GradeInsuresFragment()).commit()
				if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame9, GradeExpertsFragment()).commit()
			}
			// Risk experts get the risk company layout without frame9, so only frames 7 and 8 hold
			// fragments.
			isRiskExpert() -> {
				binding.frame1.visibility = View.GONE
				binding.frame2.visibility = View.GONE
				binding.frame4.visibility = View.GONE
				binding.frame5.visibility = View.GONE
				binding.frame6.visibility = View.GONE
				binding.frame9.visibility = View.GONE
				binding.frame10.visibility = View.GONE
				binding.frame11.visibility = View.GONE
				binding.frame12.visibility = View.GONE
				binding.frame13.visibility = View.GONE
				(binding.frame7.layoutParams as LinearLayout.LayoutParams).topMargin = 0
				if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame7, ServiceNumberFragment()).commit()
				if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame8, GradeInsuresFragment()).commit()
			}
			// Guaranteed corporations see only frame10, and its top margin is removed the same way
			// as frame7's above.
			isGuaranteedCorporation() -> {
				binding.frame1.visibility = View.GONE
				binding.frame2.visibility = View.GONE
				binding.frame4.visibility = View.GONE
				binding.frame5.visibility = View.GONE
				binding.frame6.visibility = View.GONE
				binding.frame7.visibility = View.GONE
				binding.frame8.visibility = View.GONE
				binding.frame9.visibility = View.GONE
				binding.frame11.visibility = View.GONE
				binding.frame12.visibility = View.GONE
				binding.frame13.visibility = View.GONE
				(binding.frame10.layoutParams as LinearLayout.LayoutParams).topMargin = 0
				if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.frame10, HiddenStatisticsFragment()).commit()
			}
		}
	}

	companion object {
		/**
		 * Builds an explicit intent with no extras, since the panels depend only on the role
		 * checks.
		 */
		fun newIntent(context: Context): Intent {
			return Intent(context, StatisticsActivity::class.java)
		}
	}
}
