package toolbar

import C.b_2
import C.e0_2
import androidx.compose.foundation.layout.RowScope
import C.i0_2
import I.g_2
import androidx.compose.ui.text.TextStyle
import Q.T_2
import Q.l_2
import T.C1_2
import T.P0_2
import androidx.compose.runtime.Composer
import T.p_2
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.e_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import icons.ToolbarIcons
import k0.f_2
import theme.ThemeColors
import theme.AppTypography
import ui.composable.clickableWithoutRipple
import ui.toolbar.PresentationMode
import ui.toolbar.ToolbarState

fun Toolbar(
    state: ToolbarState,
    modifier: Modifier?,
    startIconColor: Long,
    endIconColor: Long,
    titleColor: Long,
    titleStyle: TextStyle?,
    subtitleColor: Long,
    subtitleStyle: TextStyle?,
    presentationMode: PresentationMode?,
    forceStart: Boolean,
    showIconSpacing: Boolean,
    defaultPadding: Float,
    fillTitle: Boolean,
    startIconRes: Int?,
    endIconRes: Int?,
    onStartClick: (() -> Unit)?,
    onEndClick: (() -> Unit)?,
    parentComposer: Composer,
    changed: Int,
    changed1: Int,
    defaultMask: Int,
) {
    var startIconColor = startIconColor
    var endIconColor = endIconColor
    var titleColor = titleColor
    var subtitleColor = subtitleColor
    var forceStart = forceStart
    var showIconSpacing = showIconSpacing
    var defaultPadding = defaultPadding
    var fillTitle = fillTitle
    val composer = parentComposer.h(-315615087)
    val sameFlag = 2
    var dirty: Int
    if ((defaultMask and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = changed or (if (composer.T(state)) 4 else 2)
    } else {
        dirty = changed
    }
    val modifierDefault = defaultMask and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.T(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if ((defaultMask and 4) == 0 && composer.d(startIconColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaultMask and 8) == 0 && composer.d(endIconColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaultMask and 0x10) == 0 && composer.d(titleColor)) 16384 else 8192)
    }
    val titleStyleDefault = defaultMask and 0x20
    if (titleStyleDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.T(titleStyle)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if ((defaultMask and 0x40) == 0 && composer.d(subtitleColor)) 1048576 else 524288)
    }
    val subtitleStyleDefault = defaultMask and 0x80
    if (subtitleStyleDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.T(subtitleStyle)) 8388608 else 4194304)
    }
    val presentationModeDefault = defaultMask and 0x100
    if (presentationModeDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.c(presentationMode?.ordinal ?: -1)) 67108864 else 33554432)
    }
    val forceStartDefault = defaultMask and 0x200
    if (forceStartDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.a(forceStart)) 536870912 else 268435456)
    }
    val showIconSpacingDefault = defaultMask and 0x400
    var dirty1: Int
    if (showIconSpacingDefault != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.a(showIconSpacing)) 4 else sameFlag)
    } else {
        dirty1 = changed1
    }
    val defaultPaddingDefault = defaultMask and 0x800
    if (defaultPaddingDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.b(defaultPadding)) 32 else 16)
    }
    val fillTitleDefault = defaultMask and 0x1000
    if (fillTitleDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.a(fillTitle)) 256 else 128)
    }
    val startIconResDefault = defaultMask and 0x2000
    if (startIconResDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.T(startIconRes)) 2048 else 1024)
    }
    val endIconResChanged = 16384
    val endIconResDefault = defaultMask and 0x4000
    if (endIconResDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (!composer.T(endIconRes)) 8192 else endIconResChanged)
    }
    val onStartClickDefault = 0x8000 and defaultMask
    if (onStartClickDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.F(onStartClick)) 131072 else 65536)
    }
    val onEndClickDefault = defaultMask and 0x10000
    if (onEndClickDefault != 0) {
        dirty1 = dirty1 or 0x180000
    } else if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.F(onEndClick)) 1048576 else 524288)
    }
    var modifierValue: Modifier?
    var titleStyleValue: TextStyle?
    var subtitleStyleValue: TextStyle?
    var mode: PresentationMode?
    var startIcon: Int?
    var endIcon: Int?
    var startClick: (() -> Unit)?
    var endClick: (() -> Unit)?
    // Skip the whole body when nothing changed since the last composition
    if ((dirty and 0x12492493) == 306783378 && (0x92493 and dirty1) == 599186 && composer.j()) {
        composer.L()
        modifierValue = modifier
        titleStyleValue = titleStyle
        subtitleStyleValue = subtitleStyle
        mode = presentationMode
        startIcon = startIconRes
        endIcon = endIconRes
        startClick = onStartClick
        endClick = onEndClick
    } else {
        composer.G()
        if ((changed and 1) != 0 && !composer.N()) {
            composer.L()
            if ((defaultMask and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((defaultMask and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaultMask and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            dirty = if ((defaultMask and 0x40) != 0) dirty and 0x380000.inv() else dirty
            modifierValue = modifier
            titleStyleValue = titleStyle
            mode = presentationMode
            startIcon = startIconRes
            endIcon = endIconRes
            startClick = onStartClick
            endClick = onEndClick
            subtitleStyleValue = subtitleStyle
        } else {
            // Resolve default values for every parameter flagged in the default mask
            if (modifierDefault != 0) {
                modifierValue = e_2.g(Modifier.a_6, 0.0f, 1, null)
            } else {
                modifierValue = modifier
            }
            if ((defaultMask and 4) != 0) {
                startIconColor = ThemeColors.primaryContent(composer, 0)
                dirty = dirty and 0x380.inv()
            }
            if ((defaultMask and 8) != 0) {
                endIconColor = ThemeColors.primaryContent(composer, 0)
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaultMask and 0x10) != 0) {
                titleColor = ThemeColors.primaryContent(composer, 0)
                dirty = dirty and 0xe000.inv()
            }
            titleStyleValue = if (titleStyleDefault != 0) AppTypography.title() else titleStyle
            if ((defaultMask and 0x40) != 0) {
                subtitleColor = ThemeColors.secondaryContent(composer, 0)
                dirty = 0x380000.inv() and dirty
            }
            if (subtitleStyleDefault != 0) {
                subtitleStyleValue = AppTypography.subtitle()
            } else {
                subtitleStyleValue = subtitleStyle
            }
            if (presentationModeDefault != 0) {
                mode = PresentationMode.DEFAULT
            } else {
                mode = presentationMode
            }
            if (forceStartDefault != 0) {
                forceStart = false
            }
            if (showIconSpacingDefault != 0) {
                showIconSpacing = true
            }
            if (defaultPaddingDefault != 0) {
                defaultPadding = Dp.r(8f)
            }
            if (fillTitleDefault != 0) {
                fillTitle = true
            }
            if (startIconResDefault != 0) {
                startIcon = null
            } else {
                startIcon = startIconRes
            }
            if (endIconResDefault != 0) {
                endIcon = null
            } else {
                endIcon = endIconRes
            }
            if (onStartClickDefault != 0) {
                composer.U(1849434622)
                var remembered = composer.D()
                if (remembered === Composer.a.a()) {
                    remembered = {}
                    composer.s(remembered)
                }
                startClick = remembered as () -> Unit
                composer.O()
            } else {
                startClick = onStartClick
            }
            if (onEndClickDefault != 0) {
                composer.U(1849434622)
                var remembered = composer.D()
                if (remembered === Composer.a.a()) {
                    remembered = {}
                    composer.s(remembered)
                }
                endClick = remembered as () -> Unit
                composer.O()
            } else {
                endClick = onEndClick
            }
        }
        composer.v()
        if (p_2.M()) {
            p_2.U(
                -315615087, dirty, dirty1,
                "ru.obterel.android.composable.layout.goulash.toolbar.GoulashToolbar (GoulashToolbar.kt:51)"
            )
        }
        composer.U(1636604061)
        // Compact mode has square corners, otherwise only the top corners are rounded
        val shapedModifier = if (mode!!.isCompact()) {
            f_2.a(modifierValue, g_2.c(Dp.r(0f)))
        } else {
            val cornerRadius = 24f
            f_2.a(modifierValue, g_2.e(Dp.r(cornerRadius), Dp.r(cornerRadius), 0.0f, 0.0f, 12, null))
        }
        val backgroundModifier =
            androidx.compose.foundation.a_2.d(shapedModifier, ThemeColors.background(composer, 0), null, 2, null)
        composer.O()
        val arrangement = b_2.a
        val verticalArrangement = arrangement.f()
        val alignment = androidx.compose.ui.Alignment.a
        val columnMeasurePolicy = C.i_2.a(verticalArrangement, alignment.j(), composer, 0)
        val columnKeyHash = T.i_2.a(composer, 0)
        val columnLocals = composer.q()
        val columnModifier = androidx.compose.ui.c_2.e(composer, backgroundModifier)
        val nodeCompanion = androidx.compose.ui.node.ComposeUiNode.N
        val columnFactory = nodeCompanion.a()
        if (composer.k() !is androidx.compose.runtime.Applier<*>) {
            T.i_2.c()
        }
        composer.I()
        if (composer.f()) {
            composer.K(columnFactory)
        } else {
            composer.r()
        }
        val columnUpdater = C1_2.a(composer)
        C1_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.c())
        C1_2.b(columnUpdater, columnLocals, nodeCompanion.e())
        val columnSetKeyHash = nodeCompanion.b()
        if (columnUpdater.f() || columnUpdater.D() != columnKeyHash) {
            columnUpdater.s(columnKeyHash)
            columnUpdater.o(columnKeyHash, columnSetKeyHash)
        }
        C1_2.b(columnUpdater, columnModifier, nodeCompanion.d())
        val columnScope = C.m_2.a
        val shiftedDirty = dirty shr 3
        val rowMeasurePolicy = e0_2.b(arrangement.e(), alignment.k(), composer, 0)
        val rowKeyHash = T.i_2.a(composer, 0)
        val rowLocals = composer.q()
        val rowModifier = androidx.compose.ui.c_2.e(composer, modifierValue)
        val rowFactory = nodeCompanion.a()
        if (composer.k() !is androidx.compose.runtime.Applier<*>) {
            T.i_2.c()
        }
        composer.I()
        if (composer.f()) {
            composer.K(rowFactory)
        } else {
            composer.r()
        }
        val rowUpdater = C1_2.a(composer)
        C1_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.c())
        C1_2.b(rowUpdater, rowLocals, nodeCompanion.e())
        val rowSetKeyHash = nodeCompanion.b()
        if (rowUpdater.f() || rowUpdater.D() != rowKeyHash) {
            rowUpdater.s(rowKeyHash)
            rowUpdater.o(rowKeyHash, rowSetKeyHash)
        }
        C1_2.b(rowUpdater, rowModifier, nodeCompanion.d())
        val rowScope = i0_2.a
        composer.U(-1250769338)
        // The start icon falls back to the default icon when only forced
        if (startIcon != null || forceStart) {
            val startIconId: Int
            val startIconChanged: Int
            if (startIcon != null) {
                composer.U(-1250766003)
                startIconId = startIcon
                startIconChanged = (dirty1 shr 9) and 0xe
            } else {
                composer.U(-1250764668)
                startIconId = ToolbarIcons.DEFAULT_START_ICON
                startIconChanged = 0
            }
            val startPainter = K0.d_2.c(startIconId, composer, startIconChanged)
            composer.O()
            val startIconModifier = Modifier.a_6.clickableWithoutRipple(startClick!!)
            val startPadding = Dp.r(16f)
            val endPadding = Dp.r(8f)
            l_2.a(
                startPainter, "Toolbar start icon",
                e_2.m(
                    androidx.compose.foundation.layout.d_2.k(
                        startIconModifier, startPadding, contentTopPadding(mode), endPadding,
                        iconVerticalPadding(mode, state.subtitle.length == 0, defaultPadding)
                    ), Dp.r(24f)
                ), startIconColor, composer, ((dirty shl 3) and 0x1c00) or 0x30, 0
            )
        }
        composer.O()
        val modifierCompanion = Modifier.a_6
        val titleBoxBase = androidx.compose.foundation.layout.d_2.l(
            if (!fillTitle && (state.title.length != 0 || state.title.length != 0)) modifierCompanion
            else RowScope.a(rowScope, modifierCompanion, 1.0f, false, 2, null),
            0.0f, 0.0f, 0.0f,
            if (showIconSpacing) iconVerticalPadding(mode, state.subtitle.length == 0, defaultPadding) else Dp.r(0f),
            7, null
        )
        val titleBoxModifier = if (startIcon == null && !forceStart) {
            val horizontalPadding = 16f
            val startPadding = Dp.r(horizontalPadding)
            val endPadding = Dp.r(horizontalPadding)
            androidx.compose.foundation.layout.d_2.l(
                titleBoxBase, startPadding, contentTopPadding(mode), endPadding, 0.0f, 8, null
            )
        } else {
            androidx.compose.foundation.layout.d_2.l(
                titleBoxBase, 0.0f, Dp.r(contentTopPadding(mode) - Dp.r(3f)), 0.0f, 0.0f, 13, null
            )
        }
        val boxMeasurePolicy = C.f_2.g(alignment.n(), false)
        val boxKeyHash = T.i_2.a(composer, 0)
        val boxLocals = composer.q()
        val boxModifier = androidx.compose.ui.c_2.e(composer, titleBoxModifier)
        val boxFactory = nodeCompanion.a()
        if (composer.k() !is androidx.compose.runtime.Applier<*>) {
            T.i_2.c()
        }
        composer.I()
        if (composer.f()) {
            composer.K(boxFactory)
        } else {
            composer.r()
        }
        val boxUpdater = C1_2.a(composer)
        C1_2.b(boxUpdater, boxMeasurePolicy, nodeCompanion.c())
        C1_2.b(boxUpdater, boxLocals, nodeCompanion.e())
        val boxSetKeyHash = nodeCompanion.b()
        if (boxUpdater.f() || boxUpdater.D() != boxKeyHash) {
            boxUpdater.s(boxKeyHash)
            boxUpdater.o(boxKeyHash, boxSetKeyHash)
        }
        C1_2.b(boxUpdater, boxModifier, nodeCompanion.d())
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val title = state.title
        val textOverflow = TextOverflow.a
        val titleOverflow = textOverflow.b()
        // Without any icon the title may wrap over several lines
        val titleMaxLines = if (startIcon == null && !forceStart && endIcon == null) Int.MAX_VALUE else 1
        T_2.a(
            title, modifierCompanion.clickableWithoutRipple(startClick!!), titleColor, 0L, null, null, null, 0L,
            null, null, 0L, titleOverflow, false, titleMaxLines, 0, null,
            titleStyleValue, composer, (dirty shr 6) and 0x380, ((dirty shl 3) and 0x380000) or 0x30, 55288
        )
        composer.u()
        composer.U(-1250686282)
        if (endIcon != null) {
            val endPainter = K0.d_2.c(endIcon, composer, (dirty1 shr 12) and 0xe)
            val endIconModifier = modifierCompanion.clickableWithoutRipple(endClick!!)
            val horizontalPadding = 16f
            val startPadding = Dp.r(horizontalPadding)
            val endPadding = Dp.r(horizontalPadding)
            l_2.a(
                endPainter, "Toolbar end icon",
                e_2.m(
                    androidx.compose.foundation.layout.d_2.k(
                        endIconModifier, startPadding, contentTopPadding(mode), endPadding,
                        iconVerticalPadding(mode, state.subtitle.length == 0, defaultPadding)
                    ), Dp.r(24f)
                ), endIconColor, composer, (dirty and 0x1c00) or 0x30, 0
            )
        }
        composer.O()
        composer.u()
        composer.U(1565916774)
        if (state.subtitle.length > 0) {
            val subtitle = state.subtitle
            val subtitleOverflow = textOverflow.b()
            T_2.a(
                subtitle,
                androidx.compose.foundation.layout.d_2.l(
                    modifierCompanion.clickableWithoutRipple(startClick),
                    if (startIcon == null && !forceStart) Dp.r(16f) else Dp.r(48f), 0.0f, Dp.r(16f),
                    subtitleBottomPadding(mode), 2, null
                ), subtitleColor, 0L, null,
                null, null, 0L, null, null, 0L, subtitleOverflow, false, 0, 0, null, subtitleStyleValue, composer,
                (dirty shr 12) and 0x380, (0x380000 and shiftedDirty) or 0x30, 63480
            )
        }
        composer.O()
        composer.u()
        if (p_2.M()) {
            p_2.T()
        }
    }
    val scope = composer.l()
    if (scope != null) {
        scope.a { nextComposer: Composer, _: Int ->
            Toolbar(
                state, modifierValue, startIconColor, endIconColor, titleColor, titleStyleValue, subtitleColor,
                subtitleStyleValue, mode, forceStart, showIconSpacing, defaultPadding, fillTitle, startIcon, endIcon,
                startClick, endClick, nextComposer, P0_2.a(changed or 1), P0_2.a(changed1), defaultMask
            )
        }
    }
}

fun subtitleBottomPadding(presentationMode: PresentationMode): Float {
    return Dp.r(if (presentationMode.isCompact()) 16f else 28f)
}

fun iconVerticalPadding(presentationMode: PresentationMode, subtitleIsEmpty: Boolean, defaultPadding: Float): Float {
    return if (presentationMode.isCompact() && subtitleIsEmpty) Dp.r(16f) else if (subtitleIsEmpty) Dp.r(28f) else defaultPadding
}

fun contentTopPadding(presentationMode: PresentationMode): Float {
    return Dp.r(if (presentationMode.isCompact()) 16f else 24f)
}
