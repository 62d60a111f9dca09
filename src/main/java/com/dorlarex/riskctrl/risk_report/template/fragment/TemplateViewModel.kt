package com.dorlarex.riskctrl.risk_report.template.fragment

import com.dorlarex.commons.viewmodel.BaseViewModel

/*
* 模板页面的ViewModel对象
* */
class TemplateViewModel : BaseViewModel(){

}
