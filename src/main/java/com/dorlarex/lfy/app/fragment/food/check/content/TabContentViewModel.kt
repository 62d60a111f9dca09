/*
 * Empty view model paired with the content tab fragment.
 */
package com.dorlarex.lfy.app.fragment.food.check.content

import com.dorlarex.commons.viewmodel.BaseViewModel

class TabContentViewModel : BaseViewModel()
