package app.backup

import androidx.compose.ui.graphics.Color

/**
 * One particle of the celebration burst ([ParticleAnimationCoroutine]): its position and velocity
 * as fractions of the canvas, its colour as the raw Color value, and its alpha.
 */
data class Particle(
    val x: Float,
    val y: Float,
    val velocityX: Float,
    val velocityY: Float,
    val color: Long,
    val alpha: Float
)

/** The colours a particle is picked from. */
val particleColors: List<Color> = listOf(
    Color(0xFFFF6B6B), Color(0xFFFFD93D), Color(0xFF6BCB77), Color(0xFF4D96FF), Color(0xFFB983FF)
)
