/*
 * View model created by LiveVideoFragment, holding a mutable limit that starts at 50.
 */
package com.dorlarex.riskctrl.risk_report.liability

import com.dorlarex.commons.viewmodel.BaseViewModel

class LiveVideoVM :BaseViewModel(){
    //最大数量
    var maxSize = 50
}
