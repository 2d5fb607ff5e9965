package networkconnection.ui

import C.b_2
import C.e0_2
import C.f_2
import androidx.compose.foundation.layout.RowScope
import C.i0_2
import C.u0_2
import androidx.compose.ui.node.ComposeUiNode
import Q.T_2
import T.C1_2
import T.P0_2
import T.i_2
import androidx.compose.runtime.Composer
import T.p_2
import kotlin.jvm.functions.Function3
import androidx.compose.ui.text.style.TextAlign
import app.reducer.ActionHandler
import android.os.Build
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import buttons.ButtonConfig
import buttons.Buttons
import colors.ThemeColors
import errors.ErrorSource
import resources.R
import app.nutrients.ui.Spacer
import spacers.SpacerHeight
import typography.CompositionLocals
import uistate.ProfileUiState
import w.E_2

fun NetworkErrorConnectionScreen(state: ProfileUiState, delegate: ActionHandler, composer: Composer?, changed: Int) {
    val composer = composer!!.h(-1257622541)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (composer.T(state)) 4 else 2) or changed
    }

    if ((changed and 0x30) == 0) {
        dirty = dirty or (if ((changed and 64) == 0) {
            if (composer.T(delegate)) 32 else 16
        } else {
            if (composer.F(delegate)) 32 else 16
        })
    }

    if ((dirty and 0x13) == 18 && composer.j()) {
        composer.L()
    } else {
        if (p_2.M()) {
            p_2.U(-1257622541, dirty, -1, "ru.obterel.android.composable.feature.supporting.network_connection.ui.NetworkErrorConnectionScreen (NetworkErrorConnectionScreen.kt:42)")
        }

        val theme = composer.i(CompositionLocals.localTypography())
        val modifier = androidx.compose.ui.d_2.a_6
        val fillMaxWidth = e_2.e(modifier, 0.0f, 1, null)
        val failureReason = ThemeColors.backgroundColor(composer, 0)
        val shape = null
        val safeZero = 2
        val ellipsizeStart = null
        val fillMaxSize = androidx.compose.foundation.a_2.d(fillMaxWidth, failureReason, shape, safeZero, ellipsizeStart)
        val alignment = androidx.compose.ui.Alignment.a
        val targetStringForFailure = alignment.e()
        val measurePolicy = f_2.g(targetStringForFailure, false)
        val compositeKeyHash = i_2.a(composer, 0)
        val topWidth = composer.q()
        val materialized = androidx.compose.ui.c_2.e(composer, fillMaxSize)
        val failureReason2 = ComposeUiNode.N
        val objectForFailure = failureReason2.a()
        if (composer.k() !is androidx.compose.runtime.Applier<*>) {
            i_2.c()
        }

        composer.I()
        if (composer.f()) {
            composer.K(objectForFailure)
        } else {
            composer.r()
        }

        val horizontalWidth = C1_2.a(composer)
        C1_2.b(horizontalWidth, measurePolicy, failureReason2.c())
        C1_2.b(horizontalWidth, topWidth, failureReason2.e())
        val startIsTop = failureReason2.b()
        if (horizontalWidth.f() || horizontalWidth.D() != compositeKeyHash) {
            horizontalWidth.s(compositeKeyHash)
            horizontalWidth.o(compositeKeyHash, startIsTop)
        }

        ComposerUpdaterSet@ run {}
        C1_2.b(horizontalWidth, materialized, failureReason2.d())
        val boxScope = androidx.compose.foundation.layout.a_2.a

        val columnModifier = d_2.j(e_2.u(e_2.g(modifier, 0.0f, 1, null), null, false, 3, null), androidx.compose.ui.unit.Dp.r(52.0f), 0.0f, 2, null)
        val middle = alignment.g()
        val primaryFailureAction = b_2.a
        val circumference = C.i_2.a(primaryFailureAction.m(androidx.compose.ui.unit.Dp.r(12.0f)), middle, composer, 54)
        val aAngleDegrees = i_2.a(composer, 0)
        val rect2 = composer.q()
        val timeline = androidx.compose.ui.c_2.e(composer, columnModifier)
        val danger = failureReason2.a()
        if (composer.k() !is androidx.compose.runtime.Applier<*>) {
            i_2.c()
        }

        composer.I()
        if (composer.f()) {
            composer.K(danger)
        } else {
            composer.r()
        }

        val api = C1_2.a(composer)
        C1_2.b(api, circumference, failureReason2.c())
        C1_2.b(api, rect2, failureReason2.e())
        val context2 = failureReason2.b()
        if (api.f() || api.D() != aAngleDegrees) {
            api.s(aAngleDegrees)
            api.o(aAngleDegrees, context2)
        }

        C1_2.b(api, timeline, failureReason2.d())
        @Suppress("UNCHECKED_CAST")
        u.e_2.d(C.m_2.a, state.errorType != null, null, null, null, null, b0.d_2.d(-1720741945, true, object : Function3<androidx.compose.animation.AnimatedVisibilityScope, Composer, Int, Unit> {
            override fun invoke(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: Composer, i: Int) {
                if (p_2.M()) {
                    p_2.U(-1720741945, i, -1, "ru.obterel.android.composable.feature.supporting.network_connection.ui.NetworkErrorConnectionScreen.<anonymous>.<anonymous>.<anonymous> (NetworkErrorConnectionScreen.kt:59)")
                }

                if (state.errorType == ErrorSource.FROM_BACKEND) {
                    composer.U(2106453013)
                    E_2.a(K0.d_2.c(R.drawable.ic_backend_response_error, composer, 0), "ic_backend_response_error", null, null, null, 0.0f, null, composer, 48, 124)
                    composer.O()
                } else {
                    composer.U(2106687311)
                    E_2.a(K0.d_2.c(R.drawable.ic_internet_connection_error, composer, 0), "ic_internet_connection_error", null, null, null, 0.0f, null, composer, 48, 124)
                    composer.O()
                }

                if (p_2.M()) {
                    p_2.T()
                }
            }
        }, composer, 54) as Function3<androidx.compose.animation.AnimatedVisibilityScope, Composer, Int, Unit>, composer, 1572870, 30)
        SpacerHeight(androidx.compose.ui.unit.Dp.r(17.0f), composer, 6)
        val actionStringRes = if (state.errorType == ErrorSource.FROM_BACKEND) R.string.backend_error_title else R.string.connection_error_title
        val primaryFailureAction2 = K0.i_2.a(actionStringRes, composer, 0)
        val textColor = theme.titleStyle()
        val bulletColor = ThemeColors.titleTextColor(composer, 0)
        val bulletText = e_2.g(modifier, 0.0f, 1, null)
        val targetStringForFailure2 = TextAlign.b
        val fillMetricsCacheForSource = TextAlign.h(targetStringForFailure2.a())
        T_2.a(primaryFailureAction2, bulletText, bulletColor, 0L, null, null, null, 0L, null, fillMetricsCacheForSource, 0L, 0, false, 0, 0, null, textColor, composer, 48, 0, 65016)
        val shade = K0.i_2.a(R.string.connection_error_description, composer, 0)
        val bodyColor = theme.bodyStyle()
        val spacingCompat = ThemeColors.bodyTextColor(composer, 0)
        val fontSizeScaler = e_2.g(modifier, 0.0f, 1, null)
        T_2.a(shade, fontSizeScaler, spacingCompat, 0L, null, null, null, 0L, null, TextAlign.h(targetStringForFailure2.a()), 0L, 0, false, 0, 0, null, bodyColor, composer, 48, 0, 65016)

        composer.u()

        val paddingForHeaderWeight = u0_2.b(e_2.e(modifier, 0.0f, 1, null))
        val heightScaleFactor = f_2.g(alignment.b(), false)
        val heightScaleBase = i_2.a(composer, 0)
        val weightedWidth = composer.q()
        val weightedExtraSymmetricPadding = androidx.compose.ui.c_2.e(composer, paddingForHeaderWeight)
        val failureReason3 = failureReason2.a()
        if (composer.k() !is androidx.compose.runtime.Applier<*>) {
            i_2.c()
        }

        composer.I()
        if (composer.f()) {
            composer.K(failureReason3)
        } else {
            composer.r()
        }

        val constraintForFailure = C1_2.a(composer)
        C1_2.b(constraintForFailure, heightScaleFactor, failureReason2.c())
        C1_2.b(constraintForFailure, weightedWidth, failureReason2.e())
        val uiErrorType = failureReason2.b()
        if (constraintForFailure.f() || constraintForFailure.D() != heightScaleBase) {
            constraintForFailure.s(heightScaleBase)
            constraintForFailure.o(heightScaleBase, uiErrorType)
        }

        C1_2.b(constraintForFailure, weightedExtraSymmetricPadding, failureReason2.d())
        val cardSpacing = d_2.l(d_2.j(e_2.g(modifier, 0.0f, 1, null), androidx.compose.ui.unit.Dp.r(16.0f), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, androidx.compose.ui.unit.Dp.r(8.0f), 7, null)
        val errorHeaderHeight = alignment.j()
        val indicatorTint = C.i_2.a(primaryFailureAction.m(androidx.compose.ui.unit.Dp.r(24.0f)), errorHeaderHeight, composer, 54)
        val head = i_2.a(composer, 0)
        val end = composer.q()
        val trackColor = androidx.compose.ui.c_2.e(composer, cardSpacing)
        val foundLogItem = failureReason2.a()
        if (composer.k() !is androidx.compose.runtime.Applier<*>) {
            i_2.c()
        }

        composer.I()
        if (composer.f()) {
            composer.K(foundLogItem)
        } else {
            composer.r()
        }

        val sizeInSectionFooterPx = C1_2.a(composer)
        C1_2.b(sizeInSectionFooterPx, indicatorTint, failureReason2.c())
        C1_2.b(sizeInSectionFooterPx, end, failureReason2.e())
        val ex = failureReason2.b()
        if (sizeInSectionFooterPx.f() || sizeInSectionFooterPx.D() != head) {
            sizeInSectionFooterPx.s(head)
            sizeInSectionFooterPx.o(head, ex)
        }

        C1_2.b(sizeInSectionFooterPx, trackColor, failureReason2.d())
        val textSha256 = e_2.g(modifier, 0.0f, 1, null)
        val blockInsetMultiplier = e0_2.b(primaryFailureAction.c(), alignment.k(), composer, 6)
        val canBeVisible = i_2.a(composer, 0)
        val fetchLatestAdsMeta = composer.q()
        val initialDelay = androidx.compose.ui.c_2.e(composer, textSha256)
        val reason = failureReason2.a()
        if (composer.k() !is androidx.compose.runtime.Applier<*>) {
            i_2.c()
        }

        composer.I()
        if (composer.f()) {
            composer.K(reason)
        } else {
            composer.r()
        }

        val api2 = C1_2.a(composer)
        C1_2.b(api2, blockInsetMultiplier, failureReason2.c())
        C1_2.b(api2, fetchLatestAdsMeta, failureReason2.e())
        val rect3 = failureReason2.b()
        if (api2.f() || api2.D() != canBeVisible) {
            api2.s(canBeVisible)
            api2.o(canBeVisible, rect3)
        }

        C1_2.b(api2, initialDelay, failureReason2.d())
        val roundingIncrement = i0_2.a

        composer.U(-20020524)
        val txt = "A.${Build.VERSION.SDK_INT}"
        val descending = theme.captionStyle()
        val maximumWeight = 0L
        val etaSeconds2 = ThemeColors.captionTextColor(composer, 0)
        T_2.a(txt, null, etaSeconds2, maximumWeight, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descending, composer, 0, 0, 65530)

        composer.O()
        val timeRoundedToFriendlyInterval = RowScope.a(roundingIncrement, modifier, 1.0f, false, 2, null)
        Spacer(timeRoundedToFriendlyInterval, composer, 0)
        composer.U(-20009676)
        val selectTopK = theme.captionStyle()
        val addUrgentAudioSummary = "v. ${"1.58.00"}"
        val utc = ThemeColors.captionTextColor(composer, 0)
        T_2.a(addUrgentAudioSummary, null, utc, maximumWeight, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, selectTopK, composer, 0, 0, 65530)

        composer.O()

        composer.u()

        val buttonModifier = e_2.g(modifier, 0.0f, 1, null)
        val buttonTextStyle = theme.titleStyle()
        val buttonSize = ButtonConfig.ButtonDefaults.Default
        val buttonStyle = ButtonConfig.ButtonStyle.PRIMARY
        val buttonContent = ErrorScreenSingletons.buttonContent()
        composer.U(5004770)
        // The remembered click handler is recreated only when the delegate changed.
        val invalid = (dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composer.F(delegate))
        var onClick = composer.D()
        if (invalid || onClick == Composer.a.a()) {
            val newOnClick: () -> Unit = { delegate.onButtonClick() }
            onClick = newOnClick
            composer.s(onClick)
        }

        @Suppress("UNCHECKED_CAST")
        val onClickAction = onClick as () -> Unit
        composer.O()
        Buttons.AppButton(buttonContent, buttonModifier, null, false, false, true, buttonSize, buttonStyle, buttonTextStyle, null, false, false, null, onClickAction, composer, 14352438, 0, 7708)

        composer.u()

        composer.u()

        composer.u()

        if (p_2.M()) {
            p_2.T()
        }
    }

    val skipToLatest = composer.l()
    if (skipToLatest != null) {
        skipToLatest.a { nextComposer, _ ->
            NetworkErrorConnectionScreen(state, delegate, nextComposer, P0_2.a(changed or 1))
        }
    }
}
