package palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import ru.obterel.android.R

/** Color of hints and placeholders. */
@Composable
fun hintColor(): Color = colorResource(id = R.color.secondary_text)
