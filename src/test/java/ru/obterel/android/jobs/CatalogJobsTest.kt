/*
 * Drives the home catalog through its real screens under Robolectric against StubBackend. Each
 * test calls home() to sign in, pick pickup and wait for the catalog, then taps views or Compose
 * nodes and checks the result on screen or in the cart reloaded from the profile repository. View
 * lookups go through LaunchScreens and textsIn, while Compose lookups walk the unmerged semantics
 * tree of every ViewRootForTest in the activity. Rows rebind when the cart or pictures change, so
 * nearly every step polls with LaunchScreens.waitFor instead of asserting at once.
 */
package ru.obterel.android.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obterel.android.LaunchScreens
import ru.obterel.android.StubBackend
import com.google.android.material.card.MaterialCardView
import ru.obterel.android.R
import ru.obterel.android.feature.cart.delivery.CartDeliveryFragment
import ru.obterel.android.view.component.catalog.CatalogButton
import ru.obterel.android.feature.catalog.screens.home.HomeFragment
import ru.obterel.android.feature.catalog.screens.home.dialog.top_dishes.TopDishesDialog
import ru.obterel.android.feature.common.stoplist.StopListNewDialog
import ru.obterel.android.feature.catalog.screens.item.CartItemDialog
import ru.obterel.android.feature.catalog.screens.item.dialog.tags.TagsDialog
import search.SearchDishDialog
import android.content.Intent
import org.robolectric.Robolectric
import ru.obterel.android.MainActivity
import app.product.SetProductDialogFragment
import ru.obterel.android.feature.catalog.screens.home.dialog.sort.SortCatalogDialog

/** The catalog jobs from the start: home catalog, top dishes, product card, stop list. */
@RunWith(RobolectricTestRunner::class)
// a tall screen: the catalog's list lays out only the rows that fit, and the tests read every category's products
@Config(qualifiers = "w360dp-h2400dp")
class CatalogJobsTest {

    /**
     * The rule holds the app and its backend state; home(), the cart readers and the intent test
     * all reach the app through it.
     */
    @get:Rule
    val backend = StubBackend()

    /** Signed in, pickup at Obterel Center chosen; the launch flow routes to the home catalog. */
    private fun home(): FragmentActivity {
        // Sign-in and the pickup choice must be set before launch, since the launch flow reads
        // them to decide where to route.
        backend.signIn()
        backend.choosePickup()
        val activity = LaunchScreens.launch(backend.app)
        // The first catalog load gets a longer wait than the default, and the test only goes on
        // once a known product name is on screen.
        LaunchScreens.waitFor(30) { LaunchScreens.find(activity, "Philadelphia roll") != null }
        return activity
    }

    /** The cart as the stand-in holds it: product id to quantity. */
    private fun cartOnStandIn(): Map<Int, Int> =
        backend.app.appComponent!!.getProfileRepository().reloadCart(false).blockingGet()
            .items.filter { !it.isGift }.groupBy { it.id }.mapValues { (_, lines) -> lines.sumOf { it.quantity }.toInt() }

    /** The price button of the product [title], once its row is shown (a changed cart rebinds the rows). */
    private fun priceButton(activity: Activity, title: String): CatalogButton {
        // Polls until near() stops throwing, then looks the button up again, so the caller gets
        // the button of the row as it is bound now.
        LaunchScreens.waitFor { runCatching { LaunchScreens.near<CatalogButton>(activity, title) }.isSuccess }
        return LaunchScreens.near(activity, title)
    }

    /**
     * Nodes come out depth-first with each parent before its children, so a later lastOrNull
     * prefers a child over the parent that holds the same text.
     */
    private fun composeNodes(activity: Activity): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return LaunchScreens.views(activity).filterIsInstance<ViewRootForTest>()
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Nodes without a Text property add nothing, because getOrNull returns null and orEmpty turns
     * it into an empty list.
     */
    private fun composeTexts(activity: Activity): List<String> = composeNodes(activity)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the Compose node showing [text] (or holding it) through its nearest clickable parent. */
    private fun composeClick(activity: Activity, text: String) {
        val nodes = composeNodes(activity)
        // An exact text match is tried first and a substring match second, so "1" picks the node
        // showing exactly "1" before any node that merely contains the digit.
        val node = nodes.lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: nodes.lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } }
            ?: error("no Compose node shows '$text'; shown: ${composeTexts(activity)}")
        // Searches the node itself, then its children depth-first, for the first node that has an
        // OnClick action.
        fun withClick(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else n.children.firstNotNullOfOrNull(::withClick)
        // Climbs from the matched node to the root and tries each ancestor's subtree in turn. A
        // text inside a button therefore resolves to the button, and firstNotNullOf throws when
        // nothing up to the root is clickable.
        val clickable = generateSequence(node) { it.parent }.firstNotNullOf(::withClick)
        // Invokes the semantics click action directly rather than dispatching a touch event.
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun browseShowsTheCatalogAndAddsFromThePriceButtons() {
        val activity = home()
        val texts = LaunchScreens.texts(activity)
        // The texts are read once, right after the first load, so category names and prices must
        // already be bound.
        assertTrue(texts.containsAll(listOf("Rolls", "Pizza", "Combos", "459 ₽", "Margherita", "499 ₽")))
        priceButton(activity, "Philadelphia roll").performClick()
        // Product ids as the backend assigns them: Philadelphia roll is 101 and California roll is
        // 102, one of each.
        LaunchScreens.waitFor { cartOnStandIn() == mapOf(101 to 1) }
        priceButton(activity, "California roll").performClick()
        LaunchScreens.waitFor { cartOnStandIn() == mapOf(101 to 1, 102 to 1) }
        // the cart button of the catalog: 2 items, 848; it opens the cart with both
        LaunchScreens.waitFor { LaunchScreens.find(activity, "848 ₽") != null }
        // The tap is made only after the button shows the new total, so the cart screen opens with
        // both lines.
        LaunchScreens.clickId(activity, R.id.catalog_cart_button)
        // Waits for the fragment to be resumed before requireView, which would throw while the
        // fragment has no view.
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is CartDeliveryFragment && it.isResumed } }
        val cart = LaunchScreens.screens(activity).first { it is CartDeliveryFragment }.requireView()
        // textsIn skips hidden views, so a name counts only when it is actually visible in the
        // cart.
        LaunchScreens.waitFor { listOf("Philadelphia roll", "California roll").all { name -> textsIn(cart).contains(name) } }
    }

    @Test
    fun topDishesListAndAddOne() {
        val activity = home()
        val home = LaunchScreens.screens(activity).filterIsInstance<HomeFragment>().first()
        // The previous-dishes block only becomes visible once its data arrives, and tapping before
        // then would open nothing.
        LaunchScreens.waitFor { home.binding.previousDishesBinding.root.visibility == View.VISIBLE }
        home.binding.previousDishesBinding.button.performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is TopDishesDialog } }
        // The texts are read from the dialog's own window, so the name must come from the dialog
        // and not from the catalog behind it.
        LaunchScreens.waitFor { LaunchScreens.screens(activity).filterIsInstance<TopDishesDialog>().first().dialog?.window?.decorView?.let { v -> textsIn(v).contains("Philadelphia roll") } == true }
        priceButton(activity, "Philadelphia roll").performClick()
        LaunchScreens.waitFor { cartOnStandIn() == mapOf(101 to 1) }
    }

    @Test
    fun productCardAddButtonPutsTheProductInTheCart() {
        val activity = home()
        openCard(activity, "Veggie roll")
        // The card's add button exposes its price in its semantics text, here 249 ₽ for Veggie
        // roll.
        LaunchScreens.waitFor { composeTexts(activity).contains("Add to cart with count 249 ₽") }
        composeClick(activity, "Add to cart with count 249 ₽")
        LaunchScreens.waitFor { cartOnStandIn() == mapOf(104 to 1) }
    }

    @Test
    fun stopListedProductIsRefusedWithTheStopListDialog() {
        val activity = home()
        priceButton(activity, "Spicy tuna roll").performClick()
        // A stop-listed product's price button opens StopListNewDialog instead of adding the
        // product.
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is StopListNewDialog && it.dialog?.isShowing == true } }
        // the quantity asked, and what the department can still give
        LaunchScreens.waitFor { LaunchScreens.find(activity, "1 → 0") != null }
        // The refusal leaves the cart empty.
        assertEquals(emptyMap<Int, Int>(), cartOnStandIn())
    }

    /** The names of [names] shown in the home catalog's list, in the list's order (category, then the item's place in it). */
    private fun shownOrder(activity: FragmentActivity, names: List<String>): List<String> {
        // Only texts inside this RecyclerView are ordered, so the same names in dialogs or other
        // lists are ignored.
        val list = LaunchScreens.screens(activity).filterIsInstance<HomeFragment>().first().binding.productsRecyclerView
        // Collects the adapter position of each ancestor that sits directly in some RecyclerView,
        // outermost list first. A name in row 2 of an inner list that is row 1 of the outer list
        // gives [1, 2].
        fun places(view: View): List<Int> = generateSequence(view) { it.parent as? View }
            .mapNotNull { v -> (v.parent as? RecyclerView)?.getChildAdapterPosition(v) }.toList().reversed()
        val shown = LaunchScreens.views(activity).filterIsInstance<TextView>()
            .filter { it.text.toString() in names && generateSequence(it.parent as? View) { p -> p.parent as? View }.any { p -> p === list } }
        // Compares the two position paths element by element over their shared length and uses the
        // first difference. Equal prefixes compare as 0, and the stable sort then keeps the
        // original view order.
        return shown.sortedWith { a, b -> places(a).zip(places(b)).map { (x, y) -> x.compareTo(y) }.firstOrNull { it != 0 } ?: 0 }
            .map { it.text.toString() }
    }

    @Test
    fun sortByPriceReordersTheShownProducts() {
        val activity = home()
        // Philadelphia roll is new: the category shows it first as its banner card, whatever the order
        val rolls = listOf("California roll", "Spicy tuna roll", "Veggie roll")
        // Before any sort, the rolls appear in this order.
        assertEquals(rolls, shownOrder(activity, rolls))
        // This button opens the sort sheet, SortCatalogDialog, which the later wait expects to
        // close.
        LaunchScreens.screens(activity).filterIsInstance<HomeFragment>().first().binding.secondaryImageButton.performClick()
        LaunchScreens.waitFor { composeTexts(activity).contains("Sort price asc") }
        // the sheet's rows: a round check box, then its text
        val label = composeNodes(activity).last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Sort price asc" } }
        val row = label.parent!!.children
        // Takes the siblings before the label and clicks the last clickable one, the check box
        // just in front of the text.
        row.take(row.indexOfFirst { it.id == label.id }).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Price ascending puts Veggie roll, at 249 ₽, first.
        val ascending = listOf("Veggie roll", "Spicy tuna roll", "California roll")
        LaunchScreens.waitFor { shownOrder(activity, rolls) == ascending }
        // the dialog closes and the order stays
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is SortCatalogDialog } }
        // Checked again after the dialog has gone, so the order is not one shown only while the
        // sheet was open.
        assertEquals(ascending, shownOrder(activity, rolls))
    }

    @Test
    fun searchShowsFoundDishesAndTheHistoryAgainForAnEmptyQuery() {
        val activity = home()
        // Tapping the search field opens SearchDishDialog.
        LaunchScreens.screens(activity).filterIsInstance<HomeFragment>().first().binding.searchEditText.performClick()
        // Returns an empty list while no search dialog is showing, so the waits keep polling
        // instead of failing.
        fun shown(): List<String> = LaunchScreens.screens(activity).filterIsInstance<SearchDishDialog>().firstOrNull()
            ?.dialog?.takeIf { it.isShowing }?.window?.decorView?.let(::textsIn).orEmpty()
        // before typing: the recommendations (the stand-in's drinks), no history yet
        LaunchScreens.waitFor { shown().containsAll(listOf("Cola 0.5", "Cranberry mors")) }
        // "mozzarella" matches the pizzas by their composition, and none of the recommended drinks
        // or rolls.
        LaunchScreens.type(activity, R.id.search_input, "mozzarella")
        LaunchScreens.waitFor { shown().containsAll(listOf("Margherita", "Pepperoni")) }
        assertTrue(shown().none { it in listOf("Cola 0.5", "Philadelphia roll") })
        // an empty query: the history (now with the word searched) and the recommendations again
        LaunchScreens.type(activity, R.id.search_input, "")
        // After clearing the query, the searched word comes back as a history entry next to the
        // recommendations.
        LaunchScreens.waitFor { shown().containsAll(listOf("mozzarella", "Cola 0.5")) }
        // The found dishes must go away once the query is empty.
        assertTrue(shown().none { it == "Margherita" })
    }

    /** Opens Margherita's card and chooses 35 cm: 30 cm is chosen by default and costs nothing more, 35 cm adds 150. */
    private fun openMargheritaWith35cm(activity: FragmentActivity) {
        openCard(activity, "Margherita")
        // 499 ₽ is the price with the default 30 cm size.
        LaunchScreens.waitFor { LaunchScreens.find(activity, "35 cm") != null && composeTexts(activity).contains("499 ₽") }
        LaunchScreens.click(activity, "35 cm")
        // 499 + 150 = 649, so this text shows that the modifier was applied to the price.
        LaunchScreens.waitFor { composeTexts(activity).contains("Add to cart with count 649 ₽") }
    }

    @Test
    fun sizeModifierAddsItsAmountToTheProductCardPrice() {
        openMargheritaWith35cm(home())
    }

    /** The stand-in's cart lines: product id to its chosen modifier ids and quantity. */
    private fun linesOnStandIn(): List<Pair<Int, Pair<Set<Int>, Int>>> =
        backend.app.appComponent!!.getProfileRepository().reloadCart(false).blockingGet()
            .items.filter { !it.isGift }.map { it.id to (it.modifiers.map { m -> m.id }.toSet() to it.quantity.toInt()) }

    @Test
    fun productCardAddsTheProductWithTheChosenModifier() {
        val activity = home()
        openMargheritaWith35cm(activity)
        composeClick(activity, "Add to cart with count 649 ₽")
        // Margherita is id 201, and its line carries exactly one modifier id, 5012, the chosen 35
        // cm size.
        LaunchScreens.waitFor { linesOnStandIn() == listOf(201 to (setOf(5012) to 1)) }
    }

    @Test
    fun productCardPlusAndMinusChangeTheCountInTheCart() {
        val activity = home()
        openMargheritaWith35cm(activity)
        composeClick(activity, "Add to cart with count 649 ₽")
        // the card shows the count of this size in the cart between - and +
        LaunchScreens.waitFor { composeTexts(activity).containsAll(listOf("-", "1", "+")) }
        composeClick(activity, "+")
        // Each tap is checked both in the cart and in the counter before the next one, so the taps
        // do not overlap.
        LaunchScreens.waitFor { linesOnStandIn() == listOf(201 to (setOf(5012) to 2)) && composeTexts(activity).contains("2") }
        composeClick(activity, "-")
        LaunchScreens.waitFor { linesOnStandIn() == listOf(201 to (setOf(5012) to 1)) && composeTexts(activity).contains("1") }
        composeClick(activity, "-")
        // Going below 1 removes the line entirely, and the card shows the add button with its
        // price again.
        LaunchScreens.waitFor { linesOnStandIn().isEmpty() && composeTexts(activity).contains("Add to cart with count 649 ₽") }
    }

    @Test
    fun setCardListsItsDishesOpensOneAndAddsTheSet() {
        val activity = home()
        openCard(activity, "Rolls set")
        // Looked up afresh on every call, so each check reads the current CartItemDialog.
        val card = { LaunchScreens.screens(activity).filterIsInstance<CartItemDialog>().first() }
        LaunchScreens.waitFor { card().binding.cartItemReviewSocial.isShown && textsIn(card().binding.cartItemReviewSocial).containsAll(listOf("Philadelphia roll", "California roll", "Spicy tuna roll")) }
        // Tapping a dish of the set opens that dish's own dialog with its composition.
        LaunchScreens.click(activity, "California roll")
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is SetProductDialogFragment && it.dialog?.isShowing == true } }
        val dish = LaunchScreens.screens(activity).filterIsInstance<SetProductDialogFragment>().first()
        assertTrue(textsIn(dish.dialog!!.window!!.decorView).containsAll(listOf("California roll", "Crab, avocado, tobiko")))
        // The set card shows its add button again only after the dish dialog is dismissed.
        dish.dismiss()
        LaunchScreens.waitFor { composeTexts(activity).contains("Add to cart with count 990 ₽") }
        composeClick(activity, "Add to cart with count 990 ₽")
        // The whole set goes into the cart as one line, id 302, not as its three dishes.
        LaunchScreens.waitFor { cartOnStandIn() == mapOf(302 to 1) }
    }

    @Test
    fun showProductAndShowCategoryIntentsOpenTheCardAndTheCategory() {
        backend.signIn()
        backend.choosePickup()
        val app = backend.app
        // MainActivity is built directly from the launch intent so that its controller can later
        // deliver new intents to the same activity through newIntent.
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val activity = main.get()
        LaunchScreens.waitFor(30) { LaunchScreens.find(activity, "Philadelphia roll") != null }
        // as a push's notification hands it (push.PushHandler): SHOW_PRODUCT with the category and the product
        main.newIntent(Intent(app, MainActivity::class.java)
            .putExtra("ru.goulash.skyfood.extra.NAVIGATION.ACTION", MainActivity.NavigationAction.SHOW_PRODUCT.key())
            .putExtra("ru.goulash.skyfood.extra.NAVIGATION.CATEGORY_ID", 2)
            .putExtra("ru.goulash.skyfood.extra.NAVIGATION.PRODUCT_ID", 202))
        // Waits until the opened card has a view and a title, since binding is only safe to read
        // once the view exists.
        LaunchScreens.waitFor(30) {
            LaunchScreens.screens(activity).filterIsInstance<CartItemDialog>()
                .any { it.view != null && it.binding.cartItemTitle.text.toString() == "Pepperoni" }
        }
        // Pepperoni's add button shows 589 ₽.
        LaunchScreens.waitFor { composeTexts(activity).contains("Add to cart with count 589 ₽") }
        // Pepperoni has both nutrients (its calories) and a composition
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Nutrients and consist") != null }
        // SHOW_CATEGORY: the home catalog with that category chosen
        main.newIntent(Intent(app, MainActivity::class.java)
            .putExtra("ru.goulash.skyfood.extra.NAVIGATION.ACTION", MainActivity.NavigationAction.SHOW_CATEGORY.key())
            .putExtra("ru.goulash.skyfood.extra.NAVIGATION.CATEGORY_ID", 3))
        LaunchScreens.waitFor(30) {
            // The selected category in the category adapter must match the id carried by the
            // intent.
            LaunchScreens.screens(activity).filterIsInstance<HomeFragment>().any { it.view != null && it.categoryAdapter.getSelectedCategoryId() == 3 }
        }
    }

    /** Taps the product's card until its dialog opens (pictures arriving may rebind or hide for a moment the row a tap was aimed at). */
    private fun openCard(activity: FragmentActivity, name: String) = LaunchScreens.waitFor {
        // Done once any CartItemDialog exists. Otherwise it taps the named card, ignores a failed
        // lookup or tap, and returns false so waitFor tries again.
        LaunchScreens.screens(activity).any { it is CartItemDialog } ||
            run { runCatching { LaunchScreens.near<MaterialCardView>(activity, name).performClick() }; false }
    }

    private fun textsIn(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // isShown is false when this view or any ancestor is hidden, so the whole hidden
            // subtree is skipped.
            if (!v.isShown) return
            // Blank texts are dropped, so empty labels never affect equality checks such as
            // listOf("Spicy").
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    @Test
    fun productCardTagsOpenTheTagsDialog() {
        val activity = home()
        openCard(activity, "Spicy tuna roll")
        val tags = { LaunchScreens.screens(activity).filterIsInstance<CartItemDialog>().first().binding.cartItemReviewAndTags.tagsLayout }
        // The tags row must show exactly one text, the Spicy tag, before it is tapped.
        LaunchScreens.waitFor { tags().isShown && textsIn(tags()) == listOf("Spicy") }
        tags().performClick()
        LaunchScreens.waitFor {
            LaunchScreens.screens(activity).filterIsInstance<TagsDialog>()
                .any { it.dialog?.isShowing == true && textsIn(it.dialog!!.window!!.decorView).contains("Spicy") }
        }
    }

    @Test
    fun productCardSendsTheChosenKitchenCommentWithTheProduct() {
        val activity = home()
        openCard(activity, "Veggie roll")
        LaunchScreens.waitFor { LaunchScreens.find(activity, "No onion") != null && composeTexts(activity).contains("Add to cart with count 249 ₽") }
        // Choosing a kitchen comment is a view tap, while the add button is reached through
        // Compose semantics.
        LaunchScreens.click(activity, "No onion")
        composeClick(activity, "Add to cart with count 249 ₽")
        LaunchScreens.waitFor {
            // Veggie roll, id 104, must carry the chosen comment as comment id 1.
            backend.app.appComponent!!.getProfileRepository().reloadCart(false).blockingGet()
                .items.associate { it.id to it.comments.orEmpty().map { c -> c.id } } == mapOf(104 to listOf(1))
        }
    }
}
