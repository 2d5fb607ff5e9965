package networkconnection.ui

import K0.i_2
import androidx.compose.ui.text.TextStyle
import Q.T_2
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4
import androidx.compose.ui.graphics.Color
import resources.R

object ErrorScreenSingletons {
    // Button label content: the button text drawn with the style and color handed in by the button.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var textStyleLambda: Function4<TextStyle, Color, Composer, Int, Unit> = b0.d_2.b(634116760, false, object : Function4<TextStyle, Color, Composer, Int, Unit> {
        override fun invoke(textStyle: TextStyle, color: Color, composer: Composer, flags: Int) {
            val textColor = color.v()
            var changed = flags
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.T(textStyle)) 4 else 2)
            }

            if ((changed and 0x30) == 0) {
                changed = changed or (if (composer.d(textColor)) 32 else 16)
            }

            if ((changed and 0x93) == 146 && composer.j()) {
                composer.L()
            } else {
                if (T.p_2.M()) {
                    T.p_2.U(634116760, changed, -1, "ru.obterel.android.composable.feature.supporting.network_connection.ui.ComposableSingletons\$NetworkErrorConnectionScreenKt.lambda\$634116760.<anonymous> (NetworkErrorConnectionScreen.kt:132)")
                }

                val description = i_2.a(R.string.error_button_text, composer, 0)
                T_2.a(description, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, changed shl 3 and 0x380, changed shl 18 and 0x380000, 65530)
                if (T.p_2.M()) {
                    T.p_2.T()
                }
            }
        }
    }) as Function4<TextStyle, Color, Composer, Int, Unit>

    fun buttonContent(): Function4<TextStyle, Color, Composer, Int, Unit> {
        return textStyleLambda
    }
}
