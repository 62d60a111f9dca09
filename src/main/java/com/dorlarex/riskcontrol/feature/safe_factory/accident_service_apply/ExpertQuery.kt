/*
 * Loads the expert table for GetExpertByItemActivity and feeds the rows into its pull-to-refresh
 * list. Inside a scopeNet block, the first page calls queryExpertByComCodeNew with the activity's
 * serviceCode and registrationNumber plus the keywords. Each returned expert becomes one TableData
 * row of thirteen text cells, and the list is passed to binding.refreshPullSearchRv. Failures
 * reported by the callback and exceptions caught around the scope both end in invokeFailed with a
 * message.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryExpertByComCodeNew
import com.dorlarex.riskcontrol.util.net.framework.utils.scopeNet
import com.dorlarex.riskcontrol.util.net.handleException

/**
 * 查询专家
 * @param pageNo 页数
 * @param keywords 关键字
 */
fun GetExpertByItemActivity.queryExpert(pageNo: Int, keywords: String) {
    scopeNet {
        // The query fetches everything in one call, so any page after the first is answered with
        // an empty list instead of a new request.
        if (pageNo > 1) {
            binding.refreshPullSearchRv.invokeSuccess(ArrayList())
        } else {
            // The first callback receives the expert list; the second receives an error message.
            queryExpertByComCodeNew(this, serviceCode, registrationNumber, keywords, {
                val tempResultList = ArrayList<TableAdapter.Companion.TableData>()
                // The first cell is a 1-based row number, so the third expert (index 2) shows "3".
                // Null fields become empty strings, which keeps every row at the same cell count.
                it.forEachIndexed { index, table ->
                    tempResultList.add(
                        TableAdapter.Companion.TableData(
                            mutableListOf(
                                TableAdapter.Companion.TableCellData((index + 1).toString()),
                                TableAdapter.Companion.TableCellData(table.name.orEmpty()),
                                TableAdapter.Companion.TableCellData(table.comCodeName.orEmpty()),
                                TableAdapter.Companion.TableCellData(table.mainDept.orEmpty()),
                                TableAdapter.Companion.TableCellData(table.mainDeptDoctorate.orEmpty()),
                                TableAdapter.Companion.TableCellData(table.techTitleName.orEmpty()),
                                TableAdapter.Companion.TableCellData(table.specialityName.orEmpty()),
                                TableAdapter.Companion.TableCellData(table.registrationNumber.orEmpty()),
                                TableAdapter.Companion.TableCellData(table.id.orEmpty()), //参数之一
                                TableAdapter.Companion.TableCellData(table.name.orEmpty()), //列表不显示用
                                TableAdapter.Companion.TableCellData(table.price.orEmpty()), //列表不显示用
                                TableAdapter.Companion.TableCellData(table.tel.orEmpty()), //列表不显示用
                                TableAdapter.Companion.TableCellData(table.comCodeName.orEmpty()), //列表不显示用
                            )
                        )
                    )
                }
                // The rows reach the list only after the whole response has been mapped.
                binding.refreshPullSearchRv.invokeSuccess(tempResultList)
            }, { message ->
                binding.refreshPullSearchRv.invokeFailed(message)
            })
        }
    }.catch {
        // Exceptions thrown in the scope are turned into a message by handleException, and that
        // message takes the same failure path as the callback error.
        handleException(this@queryExpert, it) { message ->
            binding.refreshPullSearchRv.invokeFailed(message)
        }
    }
}
