/*
 * Drives a falling-particle effect as a hand-built suspend lambda. invoke makes a fresh copy bound
 * to a CoroutineScope and runs invokeSuspend. invokeSuspend replaces the list in the shared
 * MutableState on each frame, so readers of that state see every step. label tells whether the
 * body is starting (0) or resuming after delay (1), and receiver carries the scope across the
 * suspension.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.backup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import composehelpers.SuspendCalls
import kotlin.collections.collectionSizeOrDefault
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.random.Random
import kotlin.random.asJavaRandom
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Spawns 50 particles, then moves and fades them about every 33 ms
 * until all of them are invisible or the scope is no longer active.
 */
class ParticleAnimationCoroutine(@JvmField val particlesState: MutableState<Any?>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var receiver: Any? = null

    /**
     * The copy gets the same particlesState and the new receiver, and its label starts at 0, so it
     * spawns a fresh set.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): Continuation<Any?> {
        val coroutine = ParticleAnimationCoroutine(particlesState, completion as Continuation<Any?>)
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ParticleAnimationCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val particlesState = this.particlesState
        val coroutineScope: CoroutineScope
        // Label 1 resumes after delay, skips spawning and returns to the frame loop with the saved
        // scope; any other nonzero label throws.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            coroutineScope = receiver as CoroutineScope
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            coroutineScope = receiver as CoroutineScope
            val initial = ArrayList<Any?>(50)
            for (i in 0 until 50) {
                val randomCompanion: Random.Default = Random.Default
                val random: Random = Random.Default
                // Starting ranges: x in [0.1, 0.9), y in [-0.2, 0.0), velocityX in [-0.01, 0.01)
                // and velocityY in [0.005, 0.015), with alpha at 1.0.
                val x = random.asJavaRandom().nextFloat() * 0.8f + 0.1f
                val y = random.asJavaRandom().nextFloat() * 0.2f - 0.2f
                val velocityX = (random.asJavaRandom().nextFloat() * 2.0f - 1.0f) * 0.01f
                val velocityY = 0.005f + random.asJavaRandom().nextFloat() * 0.01f
                val color = (particleColors.random(randomCompanion) as Color).value.toLong()
                initial.add(Particle(x, y, velocityX, velocityY, color, 1.0f))
            }
            // The whole spawned list is published in one assignment, so observers never see a
            // partial set.
            particlesState.value = initial
        }
        while (coroutineScope.isActive) {
            val current = particlesState.value as List<Particle>
            val size = current.collectionSizeOrDefault(10)
            val updated = ArrayList<Any?>(size)
            var allFaded = true
            for (particle in current) {
                // Alpha drops by 0.008 per frame and is clamped at zero. Starting from 1.0 it
                // needs about 125 frames, roughly 4 seconds at 33 ms each.
                val alpha = (particle.alpha - 0.008f).coerceAtLeast(0.0f)
                if (alpha > 0.0f) {
                    allFaded = false
                }
                val x = particle.x
                val velocityX = particle.velocityX
                val y = particle.y
                val velocityY = particle.velocityY
                val color = particle.color
                // Horizontal drag and downward acceleration
                updated.add(Particle(x + velocityX, y + velocityY, velocityX * 0.99f, velocityY + 0.0005f, color, alpha))
            }
            particlesState.value = updated
            // The fully faded list is still written before leaving, so the state ends up holding
            // particles with alpha 0.
            if (allFaded) {
                break
            }
            // Scope and label are saved before delay so that, if it suspends, the next
            // invokeSuspend resumes in the loop at label 1.
            receiver = coroutineScope
            label = 1
            if (SuspendCalls.delay(33L, this) === suspended) {
                return suspended
            }
        }
        // Reached when every particle has faded or the scope is no longer active; the last list
        // stays in the state.
        return Unit
    }
}
