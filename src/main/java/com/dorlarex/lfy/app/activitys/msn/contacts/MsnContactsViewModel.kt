/*
 * Empty view model that MsnContactsActivity's createViewModel supplies to its base class.
 */
package com.dorlarex.lfy.app.activitys.msn.contacts

import com.dorlarex.commons.viewmodel.BaseViewModel

class MsnContactsViewModel: BaseViewModel()
