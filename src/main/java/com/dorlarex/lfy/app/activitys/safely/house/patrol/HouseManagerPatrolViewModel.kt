/*
 * View model with no members, bound to the patrol activity's layout.
 */
package com.dorlarex.lfy.app.activitys.safely.house.patrol

import com.dorlarex.commons.viewmodel.BaseViewModel

class HouseManagerPatrolViewModel : BaseViewModel() {

}
