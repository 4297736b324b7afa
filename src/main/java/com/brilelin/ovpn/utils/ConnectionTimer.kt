package com.brilelin.ovpn.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

import timber.log.Timber

/**
 * Countdown timer in milliseconds
 *
 *
 * The calculated timings are based on [SystemClock.elapsedRealtime].
 */
abstract class ConnectionTimer {
    /**
     * Bound to the main looper, so onTick and onFinish always run on the main thread.
     */
    private val handler: Handler

    private var stopTimeInFuture = 0L

    //countdown process state
    private var state: State = State.IDLE

    //has leaved remainder time due to pause action
    private var pauseTime = 0L

    // progress base
    private var totalDuration = 0
    private var millisLeft: Long = totalDuration.toLong()

    /**
     * Cancel ConnectionTimer for prevent memory leak
     */
    fun cancel() {
        Timber.d("ConnectionTimer canceled")
        // Only pending messages are dropped; millisLeft and totalDuration keep their last values.
        handler.removeMessages(MSG)
        state = State.IDLE // Make sure we can reuse it
    }

    /**
     * Callback fired on regular interval.
     * @param millisLeft The amount of time until finished.
     */
    abstract fun onTick(millisLeft: Long)

    /**
     * Callback fired when the time is up.
     */
    abstract fun onFinish()

    fun isStarted(): Boolean = state != State.IDLE
    fun isPaused(): Boolean = state == State.PAUSED
    fun isRunning(): Boolean = state == State.RUNNING

    val progress: Int
        /**
         * @return initial duration percentage of ConnectionTimer
         */
        get() = (millisLeft.toFloat().div(totalDuration).times(100)).toInt()

    /**
     * @return remaining duration in seconds
     */
    val timeLeftSeconds: Int
        get() = (this.millisLeft / 1000).toInt()

    /**
     * @return remaining duration in minutes
     */
    fun getTimeLeftMinutes(): Int = timeLeftSeconds / 60

    /**
     * Ignored while idle. Both the stop time and the total grow, so progress stays relative to the
     * longer run. With null, start(60) followed by prolong adds 60000 ms, making the total 120000.
     */
    fun prolong(durationSeconds: Int?) {
        if (isStarted())
        {
            val durationMillis = 1000 * (durationSeconds ?: DEFAULT_EXTRA_DURATION_SECONDS)
            Timber.d("Extra duration $durationMillis rewarded")
            this.stopTimeInFuture += durationMillis
            totalDuration += durationMillis
        }
    }

    /**
     * Pending messages are not removed; the next one sees PAUSED and drops itself without
     * rescheduling.
     */
    fun pause(): Long {
        pauseTime = stopTimeInFuture - SystemClock.elapsedRealtime()
        state = State.PAUSED
        return pauseTime
    }

    /**
     * A message must be posted here because a paused timer has no tick chain left; one still
     * pending from before the pause is removed, so only one chain runs.
     */
    fun resume(): Long {
        stopTimeInFuture = SystemClock.elapsedRealtime() + pauseTime
        state = State.RUNNING
        handler.removeMessages(MSG)
        handler.sendMessage(handler.obtainMessage(MSG))
        return pauseTime
    }

    enum class State {
        IDLE, PAUSED, RUNNING
    }

    init {
        val mainLooper = Looper.getMainLooper()
        handler =
            object : Handler(mainLooper) {
                override fun handleMessage(msg: Message) {
                    // Same monitor as the synchronized start(), so a restart cannot interleave
                    // with a tick.
                    synchronized(this@ConnectionTimer) {
                        if (isPaused())
                        {
                            //do nothing with handler
                            return
                        }
                        millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime()
                        if (millisLeft <= 0) {
                            onFinish()
                        } else if (millisLeft < INTERVAL) {
                            // no tick, just delay until done
                            sendMessageDelayed(obtainMessage(MSG), millisLeft)
                        } else {
                            // Measured before onTick so the time spent in the callback is
                            // subtracted from the next delay.
                            val lastTickStart = SystemClock.elapsedRealtime()
                            onTick(millisLeft)

                            // take into account user's onTick taking time to execute
                            var delay = lastTickStart + INTERVAL - SystemClock.elapsedRealtime()

                            //special case: user's onTick took more than interval to complete, skip to next interval
                            while (delay < 0) delay += INTERVAL

                            // onTick may have paused or cancelled the timer; if so, it is not
                            // rescheduled.
                            if (isRunning()) {
                                sendMessageDelayed(obtainMessage(MSG), delay)
                            }
                        }
                    }
                }
            }
    }

    @Synchronized
    fun start(initialDurationSeconds: Int) : ConnectionTimer
    {
        // The value is in seconds; for example, 90 becomes 90000 ms.
        totalDuration = initialDurationSeconds * 1000
        stopTimeInFuture = SystemClock.elapsedRealtime() + totalDuration
        state = State.RUNNING
        handler.sendMessage(handler.obtainMessage(MSG))
        return this
    }

    companion object {
        const val DEFAULT_EXTRA_DURATION_SECONDS: Int = 60
        private const val MSG: Int = 1
        private const val INTERVAL: Long = 1000 // tick interval in milliseconds
    }
}
