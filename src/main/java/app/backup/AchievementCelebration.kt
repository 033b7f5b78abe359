/*
 * Shows the head of the achievement store's pending celebrations over a confetti canvas. The
 * sound, the vibration and the particle animation are each keyed on that achievement, so they
 * start again when the head of the queue changes.
 */
package app.backup

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.achievement.AchievementItem
import app.feedback.ReviewAnalytics
import app.store.AchievementStore
import app.store.SoundPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * The celebration of a newly unlocked achievement (replayed by ScreenWrapper): while the
 * store's celebration queue runs, its head is shown over a burst of confetti
 * ([ParticleAnimationCoroutine]), with the star sound and a strong vibration.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AchievementCelebration(modifier: Modifier, achievementStore: AchievementStore, soundPlayer: SoundPlayer, haptics: ReviewAnalytics) {
    // Nothing is drawn when the store reports idle or when its pending list is empty.
    if (achievementStore.isCelebrationIdle()) return
    val achievement = achievementStore.getPendingCelebrations().firstOrNull() ?: return
    // Remembered per achievement, so a new achievement starts from an empty particle list instead
    // of keeping the last burst.
    val particles = remember(achievement) { mutableStateOf<Any?>(emptyList<Particle>()) }
    // Keyed on the achievement, so the sound and vibration play once per celebrated achievement
    // and not on every recomposition.
    LaunchedEffect(achievement) {
        soundPlayer.playStarSound()
        haptics.vibrate(40L, 1)
    }
    // The coroutine writes into particles, and the canvas redraws from that state. The cast gives
    // it LaunchedEffect's block type.
    LaunchedEffect(achievement, block = ParticleAnimationCoroutine(particles, null) as suspend CoroutineScope.() -> Unit)
    Box(modifier.fillMaxSize()) {
        Canvas(Modifier.fillMaxSize()) {
            // Positions are fractions of the canvas. For example, x 0.5 on a 400 px wide canvas
            // draws at 200 px. The stored Long is turned back into a Color through toULong.
            for (particle in particles.value as List<Particle>) {
                drawCircle(
                    Color(particle.color.toULong()), radius = 5.dp.toPx(),
                    center = Offset(particle.x * size.width, particle.y * size.height), alpha = particle.alpha,
                )
            }
        }
        // Drawn after the canvas, so the card sits above the confetti. It is always drawn as
        // unlocked and centred with 48 dp padding.
        AchievementItem(achievement, true, Modifier.align(Alignment.Center).padding(48.dp))
    }
}
