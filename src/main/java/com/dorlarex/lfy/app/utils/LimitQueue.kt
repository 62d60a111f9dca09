package com.dorlarex.lfy.app.utils

import java.util.LinkedList

/**
 * A queue that keeps at most [limit] elements: offering to a full queue drops the oldest first.
 */
class LimitQueue<E>(private val limit: Int) : LinkedList<E>() {

    /**
     * limit must be at least 1, or this loop never ends. add and push do not trim.
     */
    override fun offer(element: E): Boolean {
        while (size >= limit) poll()
        return super.offer(element)
    }
}
