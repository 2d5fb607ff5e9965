/*
 * Draws one row for a chosen modifier product: a cropped 68 dp photo on the left, and to its right
 * a column with the title at the top. Pinned to the bottom of that column are the weight, an
 * optional pie chart and a label chip. The caller supplies the outer modifier, and startPercent
 * only controls whether the chart is drawn and how far.
 */
package ru.obterel.android.composable.feature.product.ui.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import chart.PieChart
import coil.compose.AsyncImage
import colors.textOnSecondary
import colors.textPrimary
import colors.textSecondary
import product.modifier.ModifierProduct
import ru.obterel.android.R
import theme.LocalAppTypography

@Composable
fun SelectedItemModifierProduct(modifier: Modifier, item: ModifierProduct, startPercent: Double = 0.0) {
    val appTheme = LocalAppTypography.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Only the first photo is shown. When there is none, the description falls back to the
        // item id followed by :photo, and the same placeholder drawable is used both while loading
        // and on error.
        AsyncImage(
            model = item.photos.firstOrNull(),
            contentDescription = item.photos.firstOrNull() ?: "${item.id}:photo",
            modifier = Modifier.size(68.dp).clip(RoundedCornerShape(8.dp)),
            placeholder = painterResource(R.drawable.placeholder_product),
            error = painterResource(R.drawable.placeholder_product),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Text(
                text = item.title,
                style = appTheme.titleStyle,
                color = textPrimary()
            )

            // Because the column fills the available size, this weighted spacer takes all spare
            // height and pushes the bottom row down to the row's bottom edge.
            Spacer(Modifier.weight(1f))

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = item.weight,
                    modifier = Modifier.align(Alignment.Bottom),
                    style = appTheme.captionStyle,
                    color = textSecondary()
                )
                // Takes the free width so the chart and chip sit at the end of the row, after the
                // weight text.
                Spacer(Modifier.weight(1f))
                // With the default 0.0, or any value at or below zero, no chart is drawn. A value
                // of 0.25 would draw one with progress 0.25.
                if (startPercent > 0.0) {
                    PieChart(progress = startPercent)
                }
                Text(
                    text = stringResource(R.string.cpfc),
                    modifier = Modifier.background(textSecondary(), RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    style = appTheme.captionStyle,
                    color = textOnSecondary()
                )
            }
        }
    }
}
