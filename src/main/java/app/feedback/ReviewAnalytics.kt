package app.feedback

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Haptic feedback: one vibration of [ms] milliseconds whose strength the kind picks (0 light,
 * 1 strong, 2 medium). Its callers name it record, haptic,
 * vibrate, addXp or track.
 */
class ReviewAnalytics(context: Context) {
    private val vibrator = context.applicationContext.getSystemService(Vibrator::class.java)

    fun vibrate(ms: Long, kind: Int) {
        if (vibrator?.hasVibrator() != true) return
        val amplitude = when (kind) { 0 -> 80; 1 -> 255; else -> 160 }
        vibrator.vibrate(VibrationEffect.createOneShot(ms, amplitude))
    }

    fun record(ms: Long, kind: Int) = vibrate(ms, kind)

    fun haptic(ms: Long, kind: Int) = vibrate(ms, kind)

    fun addXp(ms: Long, kind: Int) = vibrate(ms, kind)

    fun track(ms: Long, kind: Int) = vibrate(ms, kind)

    fun click() = vibrate(10L, 0)
}
