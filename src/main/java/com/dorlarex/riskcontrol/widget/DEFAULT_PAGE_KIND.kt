/*
 * Two kinds of default page, for error and empty states.
 */
package com.dorlarex.riskcontrol.widget

enum class DEFAULT_PAGE_KIND{
    ERROR,EMPTY
}
