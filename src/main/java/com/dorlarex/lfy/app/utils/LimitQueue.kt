package com.dorlarex.lfy.app.utils

import java.util.LinkedList

/**
 * A queue holding at most [limit] elements: offering to a full queue drops the oldest first.
 */
class LimitQueue<E>(val limit: Int) : LinkedList<E>() {

    override fun offer(e: E): Boolean {
        while (size >= limit) poll()
        return super.offer(e)
    }
}
