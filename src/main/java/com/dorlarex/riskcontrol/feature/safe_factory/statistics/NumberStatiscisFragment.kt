/*
 * Shows a statistics screen that loads four ranked lists in one network call and charts one of
 * them at a time. onViewCreated runs createView, which wires the menu listener, writes today's
 * date and calls request. request shows the loading frame, then either stores the four lists and
 * shows the content or shows an error page whose retry action calls request again. The lateinit
 * lists are the shared state: only request's success callback sets them, and the menu listener
 * reads them to put a BaofeiFragment into the child container.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.QuerExpertMechanismLeaderBoardResponse
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.QueryCustomerNumByComCodeResponse
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.QueryPremiumByComCodeResponse
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.data.numberStatistics
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.NumberStatiscisControllerBinding
import java.text.SimpleDateFormat
import java.util.Date

class NumberStatiscisFragment : Fragment() {

    /**
     * Set in onCreateView; any method that touches the views before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NumberStatiscisControllerBinding

    /**
     * The four lists below are assigned together by request's success callback, one list for each
     * menu choice.
     */
    lateinit var baofeis: List<QueryPremiumByComCodeResponse.Bean>
    lateinit var customerNum: List<QueryCustomerNumByComCodeResponse.Bean>
    lateinit var serviceExperts: List<QuerExpertMechanismLeaderBoardResponse.BeanList>
    lateinit var serviceInsures: List<QuerExpertMechanismLeaderBoardResponse.BeanList>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent; the returned root is what the fragment manager attaches.
        binding = NumberStatiscisControllerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // createView reads binding, so it must run after onCreateView has assigned it.
        createView()
    }

    /**
     * loading, showContent and showError each leave exactly one of frameLoading, content and error
     * visible, so they can be called in any order without stacking panels.
     */
    fun loading() {
        binding.apply {
            frameLoading.visibility = View.VISIBLE
            content.visibility = View.GONE
            error.visibility = View.GONE
        }
    }

    fun showContent() {
        binding.apply {
            frameLoading.visibility = View.GONE
            content.visibility = View.VISIBLE
            error.visibility = View.GONE
            // Moves content to the top of its parent's drawing order, so it draws above any
            // sibling panel that overlaps it.
            content.bringToFront()
        }
    }

    fun showError(info: String) {
        binding.apply {
            frameLoading.visibility = View.GONE
            content.visibility = View.GONE
            error.visibility = View.VISIBLE
            // The error page gets the message and one retry action; tapping it reruns request,
            // which first switches back to the loading frame.
            error.show(
                info,
                listOf(
                    ErrorPageView.Action(
                        R.string.retry,
                        R.drawable.ic_refresh_24dp
                    ) {
                        request()
                    }
                )
            )
            error.bringToFront()
        }
    }

    fun createView() {
        binding.apply {
            // The lateinit lists are read here and set only once showContent is reached, so a
            // checked change before that (a choice restored on recreation, whose restored chart
            // stays) is passed over.
            menu.setOnCheckedChangeListener { group, checkedId ->
                if (!this@NumberStatiscisFragment::baofeis.isInitialized) return@setOnCheckedChangeListener
                // Top ten entries; shorter lists make subList throw and are shown whole
                val fragment: Fragment = when (checkedId) {
                    // Premium chart: names and values come from baofeis and are trimmed the same
                    // way, so the two lists passed to BaofeiFragment stay the same length.
                    R.id.fee -> {
                        unit.text = "单位:万元"
                        BaofeiFragment(
                            try {
                                // Each list is cut to its first ten entries; when it has fewer,
                                // subList throws and the catch keeps the whole list. A null
                                // comCodeCname is shown as an empty name.
                                baofeis.map { it.comCodeCname.orEmpty() }.subList(0, 10)
                            } catch (e: Exception) {
                                baofeis.map { it.comCodeCname.orEmpty() }
                            },
                            try {
                                // Premium (in 元) is divided by 10000 for the label's 万元; an
                                // unparsable or null value counts as 0.0 instead of failing. For
                                // example "250000" becomes 25.0.
                                baofeis.map {
                                    (it.sumRealPremium?.toDoubleOrNull() ?: 0.0) / 10000
                                }.subList(0, 10)
                            } catch (e: Exception) {
                                baofeis.map {
                                    (it.sumRealPremium?.toDoubleOrNull() ?: 0.0) / 10000
                                }
                            }, "BAOFEI"
                        )
                    }

                    // Customer values are charted as parsed, with no division; "3" gives 3.0, and
                    // a null or unparsable sumInsured gives 0.0.
                    R.id.customer -> {
                        unit.text = "单位:万个"
                        BaofeiFragment(
                            try {
                                customerNum.map { it.comCodeCname.orEmpty() }.subList(0, 10)
                            } catch (e: Exception) {
                                customerNum.map { it.comCodeCname.orEmpty() }
                            },
                            try {
                                customerNum.map { it.sumInsured?.toDoubleOrNull() ?: 0.0 }
                                    .subList(0, 10)
                            } catch (e: Exception) {
                                customerNum.map { it.sumInsured?.toDoubleOrNull() ?: 0.0 }
                            }, "CUSTOMER"
                        )
                    }

                    // Expert and insurer charts share the same shape: names from comCodeCname and
                    // values parsed from count, only the tag passed to BaofeiFragment differs.
                    R.id.serverExpert -> {
                        unit.text = "单位:万个"
                        BaofeiFragment(
                            try {
                                serviceExperts.map { it.comCodeCname.orEmpty() }.subList(0, 10)
                            } catch (e: Exception) {
                                serviceExperts.map { it.comCodeCname.orEmpty() }
                            },
                            try {
                                // count is a string; null or non-numeric text becomes 0.0, so one
                                // bad entry does not stop the chart.
                                serviceExperts.map { it.count?.toDoubleOrNull() ?: 0.0 }
                                    .subList(0, 10)
                            } catch (e: Exception) {
                                serviceExperts.map { it.count?.toDoubleOrNull() ?: 0.0 }
                            }, "EXPERTS"
                        )
                    }

                    R.id.serverInsured -> {
                        unit.text = "单位:万个"
                        BaofeiFragment(
                            try {
                                serviceInsures.map { it.comCodeCname.orEmpty() }.subList(0, 10)
                            } catch (e: Exception) {
                                serviceInsures.map { it.comCodeCname.orEmpty() }
                            },
                            try {
                                serviceInsures.map { it.count?.toDoubleOrNull() ?: 0.0 }
                                    .subList(0, 10)
                            } catch (e: Exception) {
                                serviceInsures.map { it.count?.toDoubleOrNull() ?: 0.0 }
                            }, "INSURER"
                        )
                    }

                    else -> {
                        // error() throws IllegalStateException naming the id, so a checked id
                        // outside the four menu items fails at once instead of showing an
                        // unrelated chart.
                        error("Wrong position $checkedId")
                    }
                }
                // replace removes whatever chart the container holds before adding the new one, so
                // repeated choices never stack fragments; the commit is carried out later by the
                // child fragment manager, not immediately.
                childFragmentManager.beginTransaction()
                    .replace(com.ixvitro.www.R.id.container, fragment).commit()
            }

            // The pattern gives day, month and four-digit year separated by slashes, using the
            // device's default locale and the current device time when the view is created, not a
            // date from the response.
            val format = SimpleDateFormat("dd/MM/yyyy")
            date.text = "数据截止日期:${format.format(Date())}"
            // Called after the listener is set, so by the time data arrives the menu is already
            // wired to read it.
            request()
        }
    }

    fun request() {
        loading()
        // numberStatistics gets this scope plus a success and a failure callback; anything thrown
        // in the block reaches catch, which passes the exception to handleException with request
        // as its retry.
        scopeNet {
            numberStatistics(
                this,
                { premiums, customers, experts, insures ->
                    this@NumberStatiscisFragment.baofeis = premiums
                    this@NumberStatiscisFragment.customerNum = customers
                    this@NumberStatiscisFragment.serviceExperts = experts
                    this@NumberStatiscisFragment.serviceInsures = insures
                    // Called only after all four lists are assigned, so once content is visible
                    // any menu choice finds its list set.
                    showContent()
                },
                { message ->
                    showError(message)
                }
            )
        }.catch { exception ->
            handleException(
                this@NumberStatiscisFragment,
                exception,
                { request() }
            )
        }
    }
}
