/*
 * Draws a scrollbar track with a thumb whose length and position come from a packed ThumbPercents
 * pair, and turns presses and drags on the track into 0..1 fractions passed to onValueChange. On
 * each layout the track's extent in root coordinates is stored in trackSizeState, and the pointer
 * handlers write local pointer positions into trackMovedState and thumbOffsetState. Two effects
 * keyed on those states turn the positions into fractions of the track length. While an effect is
 * active, dragOffsetState overrides the caller's moved percent so the thumb follows the pointer,
 * and setting it back to NaN returns control to thumbPercents.
 */
package ui.scrollbar

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay

/**
 * End minus start; for the measured track this is its length in pixels.
 */
val FloatRange.size: Float
    get() = unpackFloat2(packed) - unpackFloat1(packed)

val ThumbPercents.thumbMovedPercent: Float
    get() = unpackFloat2(packed)

/**
 * The size percent is stored in the first packed float and the moved percent in the second,
 * matching the factory at the end of the file.
 */
val ThumbPercents.thumbSizePercent: Float
    get() = unpackFloat1(packed)

/**
 * Position as a share of the range's size, clamped to 0..1: with size 200, a dimension of 50 gives
 * 0.25 and one of 300 gives 1.
 */
fun FloatRange.computeThumbFraction(dimension: Float): Float =
    max(min(dimension / size, 1f), 0f)

/**
 * These overloads pick the component that lies along the scroll axis, so the rest of the code can
 * work in one dimension.
 */
fun Orientation.valueOf(intOffset: IntOffset): Int = when (this) {
    Orientation.Horizontal -> intOffset.x
    Orientation.Vertical -> intOffset.y
}

fun Orientation.valueOf(intSize: IntSize): Int = when (this) {
    Orientation.Horizontal -> intSize.width
    Orientation.Vertical -> intSize.height
}

fun Orientation.valueOf(offset: Offset): Float = when (this) {
    Orientation.Horizontal -> offset.x
    Orientation.Vertical -> offset.y
}

/**
 * If onValueChange is null, presses and drags only emit interactions and the thumb always follows
 * thumbPercents.
 */
@Composable
fun Scrollbar(
    modifier: Modifier = Modifier,
    orientation: Orientation,
    thumbPercents: ThumbPercents,
    minimumThumbSize: Dp = 40.dp,
    interactionSource: MutableInteractionSource? = null,
    thumb: @Composable () -> Unit,
    onValueChange: ((Float) -> Unit)? = null
) {
    val density = LocalDensity.current
    var trackMovedState by remember { mutableStateOf(Offset.Unspecified) }
    var thumbOffsetState by remember { mutableStateOf(Offset.Unspecified) }
    // NaN means no pointer override is active; any other value is the fraction the thumb is drawn
    // at.
    var dragOffsetState by remember { mutableStateOf(Float.NaN) }
    var trackSizeState by remember { mutableStateOf(FloatRange(0)) }

    val thumbMovedPercent = if (dragOffsetState.isNaN()) thumbPercents.thumbMovedPercent else dragOffsetState
    // The thumb length in pixels is never below minimumThumbSize: with a 400 px track, a 0.1 size
    // percent and a 40 px minimum at density 1, it is max(40, 40) = 40.
    val thumbSize = max(thumbPercents.thumbSizePercent * trackSizeState.size, with(density) { minimumThumbSize.toPx() })
    val thumbSizePx = with(density) { thumbSize.toDp() }
    val animatedThumbSize by animateDpAsState(thumbSizePx, label = "scrollbar thumb size")

    // Capped so the thumb's far edge stays inside the track: with track 400, moved 0.9 and thumb
    // 80, min(360, 320) gives 320.
    val thumbMovedPx =
        min(trackSizeState.size * thumbMovedPercent, trackSizeState.size - thumbSize)

    // Nothing is drawn or listened to while the size percent equals the Hidden value, but the
    // effects below are still set up.
    if (thumbPercents.thumbSizePercent != ThumbPercents.Hidden.thumbSizePercent) {
        Box(
            modifier = (interactionSource?.let { modifier.hoverable(it) } ?: modifier)
                .let {
                    when (orientation) {
                        Orientation.Horizontal -> it.fillMaxWidth()
                        Orientation.Vertical -> it.fillMaxHeight()
                    }
                }
                .onGloballyPositioned { coordinates ->
                    val start = orientation.valueOf(coordinates.positionInRoot())
                    // Stored in root coordinates, but only the difference is used, because pointer
                    // offsets are local to this Box.
                    trackSizeState = FloatRange(start, orientation.valueOf(coordinates.size) + start)
                }
                .pointerInput(Unit) {
                    // Holding a press keeps trackMovedState set, which drives the stepping effect
                    // below, and the release or cancel resets it to Unspecified.
                    detectTapGestures(
                        onPress = { offset ->
                            val press = PressInteraction.Press(offset)
                            interactionSource?.emit(press)
                            trackMovedState = offset
                            if (tryAwaitRelease()) {
                                interactionSource?.emit(PressInteraction.Release(press))
                            } else {
                                interactionSource?.emit(PressInteraction.Cancel(press))
                            }
                            trackMovedState = Offset.Unspecified
                        }
                    )
                }
                .pointerInput(Unit) {
                    // Kept so that Stop or Cancel is paired with the same Start instance.
                    var dragStart: DragInteraction.Start? = null
                    // These callbacks are not suspend functions, so they use tryEmit instead of
                    // emit.
                    val onDragStart: (Offset) -> Unit = { offset ->
                        val start = DragInteraction.Start()
                        dragStart = start
                        interactionSource?.tryEmit(start)
                        thumbOffsetState = offset
                    }
                    val onDragEnd: () -> Unit = {
                        val start = dragStart
                        if (start != null) {
                            interactionSource?.tryEmit(DragInteraction.Stop(start))
                        }
                        thumbOffsetState = Offset.Unspecified
                    }
                    val onDragCancel: () -> Unit = {
                        val start = dragStart
                        if (start != null) {
                            interactionSource?.tryEmit(DragInteraction.Cancel(start))
                        }
                        thumbOffsetState = Offset.Unspecified
                    }
                    // Deltas are added to the start position, so thumbOffsetState always holds the
                    // pointer's current offset along the axis.
                    val onDrag: (PointerInputChange, Float) -> Unit = { _, delta ->
                        if (thumbOffsetState != Offset.Unspecified) {
                            thumbOffsetState = when (orientation) {
                                Orientation.Vertical -> thumbOffsetState.copy(y = thumbOffsetState.y + delta)
                                Orientation.Horizontal -> thumbOffsetState.copy(x = thumbOffsetState.x + delta)
                            }
                        }
                    }
                    when (orientation) {
                        Orientation.Vertical ->
                            detectVerticalDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag)

                        Orientation.Horizontal ->
                            detectHorizontalDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag)
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            // thumbMovedPx goes negative when the thumb is longer than the track, so it is floored
            // at zero.
            val thumbOffset = max(with(density) { thumbMovedPx.toDp() }, 0.dp)
            // The thumb is pinned to the track's start and moved along the axis only, and its
            // length animates toward the computed size.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .let {
                        when (orientation) {
                            Orientation.Horizontal -> it.width(animatedThumbSize)
                            Orientation.Vertical -> it.height(animatedThumbSize)
                        }
                    }
                    .offset(
                        x = when (orientation) {
                            Orientation.Horizontal -> thumbOffset
                            Orientation.Vertical -> 0.dp
                        },
                        y = when (orientation) {
                            Orientation.Horizontal -> 0.dp
                            Orientation.Vertical -> thumbOffset
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                thumb()
            }
        }
    }

    // Without a listener there is nothing to report, so the thumb keeps following thumbPercents.
    if (onValueChange == null) return

    // The effect below is keyed only on trackMovedState, so this lets it read the latest
    // thumbPercents when it starts.
    val currentThumbPercents by rememberUpdatedState(thumbPercents)
    // A new press position cancels any stepping already running, and a release sets the state to
    // Unspecified, which stops the movement and clears the override.
    LaunchedEffect(trackMovedState) {
        if (trackMovedState == Offset.Unspecified) {
            dragOffsetState = Float.NaN
            return@LaunchedEffect
        }
        var thumbAmountSmooth = currentThumbPercents.thumbMovedPercent
        val thumbAmountNeeded =
            trackSizeState.computeThumbFraction(orientation.valueOf(trackMovedState))
        val forward = thumbAmountSmooth < thumbAmountNeeded
        // Moves 0.02 per tick: going from 0.1 to 0.5 takes 20 steps, about 200 ms with the 10 ms
        // delay.
        val step = (if (forward) 1f else -1f) * 0.02f

        // Move the thumb towards the pressed position in small steps
        while (thumbAmountSmooth != thumbAmountNeeded) {
            // Clamping to the target makes the last step land on it exactly, so the inequality
            // loop ends.
            thumbAmountSmooth = if (forward) {
                min(thumbAmountSmooth + step, thumbAmountNeeded)
            } else {
                max(thumbAmountSmooth + step, thumbAmountNeeded)
            }
            onValueChange(thumbAmountSmooth)
            dragOffsetState = thumbAmountSmooth
            delay(10)
        }
    }
    // Runs again for each drag delta and reports the pointer's position as a fraction: on a 400 px
    // track, an offset of 100 gives 0.25.
    LaunchedEffect(thumbOffsetState) {
        if (thumbOffsetState == Offset.Unspecified) {
            dragOffsetState = Float.NaN
            return@LaunchedEffect
        }

        val thumbPercentage =
            trackSizeState.computeThumbFraction(orientation.valueOf(thumbOffsetState))

        onValueChange(thumbPercentage)
        dragOffsetState = thumbPercentage
    }
}

/**
 * Packs the size first and the moved percent second, the order the getters above read them in.
 */
fun ThumbPercents(thumbSizePercent: Float, thumbMovedPercent: Float): ThumbPercents =
    ThumbPercents(packFloats(thumbSizePercent, thumbMovedPercent))
