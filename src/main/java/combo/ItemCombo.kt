/*
 * Draws one combo item as a rounded card: a rating badge pinned to the top-right corner, a row
 * holding a cropped 70dp photo and a column of optional text lines, and a row of action buttons.
 * The card stacks three layers in one Box, so each later layer draws over the earlier ones: the
 * badge first, then the photo-and-text row, then a white progress overlay. The caller owns all
 * state. Selection, enablement and progress arrive as plain values, and clicks go back out through
 * the two callbacks, so the card changes only when the caller passes new values.
 */
package combo

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import badge.BadgeColors
import button.ActionButton
import button.Button
import button.IconActionButton
import coil.compose.AsyncImage
import ui.colors.ExceptionsColors
import product.modifier.ModifierProduct
import ru.obterel.android.R
import secondary.SecondaryColors
import theme.ThemeColors
import theme.LocalAppTypography
import widgets.Progress
import app.nutrients.ui.Rating

/**
 * isSelected decides whether the change button appears, isEnabled is passed only to that change
 * button, and any progress above zero covers the whole card with an overlay.
 */
@Composable
fun ItemCombo(
    modifier: Modifier,
    item: ModifierProduct,
    isSelected: Boolean,
    progress: Double,
    isEnabled: Boolean,
    onClickChange: () -> Unit,
    onClickInfo: () -> Unit
) {
    // Read once here so every Text in the card shares the typography from the composition local.
    val typography = LocalAppTypography.current
    // Modifier order matters: clipping before background rounds the card's fill, and the paddings
    // come after background so the 8dp sides, 8dp top and 16dp bottom lie inside the coloured
    // area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors.getCardBackground())
            .padding(horizontal = 8.dp)
            .padding(top = 8.dp)
            .padding(bottom = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Rating
        AnimatedContent(
            targetState = item.rating <= 0f,
            label = ""
        ) { condition ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopEnd,
            ) {
                // AnimatedContent is keyed on the boolean, not on the number, so a change from 3.5
                // to 4.2 runs no transition; only crossing to 0 or below, or back, animates. A
                // rating of exactly 0f counts as missing.
                if (condition) {
                    Text(
                        text = stringResource(R.string.no_rating),
                        modifier = Modifier
                            .background(BadgeColors.getBackground(), RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 3.dp),
                        color = ExceptionsColors.getExceptions100(),
                        style = typography.caption,
                    )

                }
                else /* rating */ {
                    // Reached for any rating above 0f, and the raw float is passed through
                    // unchanged.
                    Rating(
                        rating = item.rating,
                        modifier = Modifier
                            .background(ThemeColors.getRatingBackground(), RoundedCornerShape(4.dp))
                    )

                }

            }
        }

        // Drawn after the badge in the same Box, so wherever the text column reaches the top-right
        // corner it sits above the badge.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The first photo doubles as the content description; the item id is the fallback
            AsyncImage(
                model = item.photos.firstOrNull(),
                contentDescription = item.photos.firstOrNull() ?: "${item.id}:photo",
                modifier = Modifier
                    .size(70.dp)
                    .clip(RoundedCornerShape(8.dp)),
                placeholder = painterResource(R.drawable.placeholder),
                error = painterResource(R.drawable.placeholder),
                contentScale = ContentScale.Crop,
            )

            // spacedBy adds 4dp only between children that are actually emitted, so skipped empty
            // lines leave no gaps.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Title
                if (item.title.isNotEmpty()) {
                    // Title, price and weight each render only when non-empty. An item with all
                    // three empty shows just the photo and buttons.
                    Text(
                        text = item.title,
                        color = ThemeColors.getTextPrimary(),
                        overflow = TextOverflow.Ellipsis,
                        style = typography.title,
                    )
                }

                // PricePer
                if (item.pricePer.isNotEmpty()) {
                    Text(
                        text = item.pricePer,
                        color = ThemeColors.getTextSecondary(),
                        style = typography.body,
                    )
                }

                // Weight
                if (item.weight.isNotEmpty()) {
                    // Weight is the only line capped at two lines and given full width, so longer
                    // weight text is cut with an ellipsis after the second line.
                    Text(
                        text = item.weight,
                        modifier = Modifier.fillMaxWidth(),
                        color = ThemeColors.getTextPrimary(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = typography.body,
                    )
                }

                // The 10dp top padding separates the buttons from the last text line above them.
                Box(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxSize(),
                    contentAlignment = Alignment.BottomEnd,
                ) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // A selected item offers no change action. An unselected one shows it,
                        // with isEnabled as its enabled flag.
                        if (!isSelected) {
                            ActionButton(
                                icon = ComboIcons.change,
                                enabled = isEnabled,
                                degreeDefaultIcon = Button.DegreeDefaultIcon.IDLE,
                                degreeComponent = Button.DegreeComponent.PRIMARY,
                                onClick = onClickChange,
                            )
                        }

                        // The info button appears whatever isSelected or isEnabled are, and it
                        // takes its enabled and disabled colours from the secondary palette.
                        IconActionButton(
                            icon = painterResource(id = R.drawable.exclamation_mark),
                            contentDescription = "ic_info_s",
                            degreeDefaultIcon = Button.DegreeDefaultIcon.IDLE,
                            degreeComponent = Button.DegreeComponent.PRIMARY,
                            colors = Button.colors(
                                containerColor = SecondaryColors.getContainer(),
                                contentColor = SecondaryColors.getContent(),
                                disabledContainerColor = SecondaryColors.getDisabledContainer(),
                                disabledContentColor = SecondaryColors.getDisabledContent(),
                            ),
                            onClick = onClickInfo,
                        )
                    }
                }
            }
        }

        // Any progress above 0.0 shows the overlay, so 0.25 shows it while 0.0 or a negative value
        // hides it. As the last child of the card's Box, it covers the rating, photo and buttons.
        AnimatedVisibility(
            visible = progress > 0.0,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                contentAlignment = Alignment.Center,
            ) {
                // Receives the same Double that the visibility check tested, with no clamping.
                Progress(progress)
            }
        }

    }
}
