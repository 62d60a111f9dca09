package com.dorlarex.commons.viewmodel

import android.os.Looper
import androidx.collection.ArrayMap
import com.dorlarex.commons.BaseApplication
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Requests started together, as a screen starts its code queries: each block writes its answer
 * into one plain map on the main thread, so no answer is lost to another's write.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseViewModelTest {

    @Test
    fun requestsStartedTogetherWriteTheirAnswersOnTheMainThread() {
        val vm = BaseViewModel()
        // ArrayMap has no locking, so a write from another thread could be lost. Storing the
        // thread also shows where each block ran.
        val codes = ArrayMap<String, Thread>()
        listOf("workType", "specialWork", "insuredType").forEach { key ->
            vm.launchRequest<Unit>(showLoading = false) {
                // delay suspends, so all three blocks are started before any of them writes.
                delay(10)
                codes[key] = Thread.currentThread()
            }
        }
        // The main looper only runs queued work when it is idled; 20 ms covers the 10 ms delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

        assertEquals(setOf("workType", "specialWork", "insuredType"), codes.keys)
        // All three answers were written on the main thread.
        assertEquals(setOf(Looper.getMainLooper().thread), codes.values.toSet())
    }
}
