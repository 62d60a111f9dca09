/*
 * Lists the three states of the item at the end of a paged list.
 */
package com.dorlarex.riskctrl.commonn.endlss_recycler

enum class EndlessItemState{
    LOADED,LOADING,FAILED
}
