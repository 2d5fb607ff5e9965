/*
 * Displays the user's saved cards in a RecyclerView, with a Compose toolbar and one save button,
 * and passes every tap to SavedCardsPresenter. It draws whatever the presenter sends back through
 * the SavedCardsView methods. Dependencies are injected in onCreate before the base class runs.
 * The list, the adapter listener and the button handler are wired in onViewCreated, and window
 * insets are applied later in onViewReady. The component built during injection is also exposed to
 * other code through Provider.get.
 */
package ru.obterel.android.feature.burger.cards

import modules.CoreModule
import cardsview.SavedCardsView
import cardlist.CardsAdapter
import app.di.AppScreensInjector
import app.di.ScreenComponent
import app.model.User
import app.ui.base.BaseMvpFragment
import app.ui.base.viewBinding
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.holder.Provider
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.NavigatorHolder
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentSavedCardsBinding
import toolbar.Toolbar
import ui.toolbar.ToolbarState

class SavedCardsFragment :
  BaseMvpFragment(), SavedCardsView, Provider<AppScreensInjector> {

  private val binding by viewBinding(FragmentSavedCardsBinding::bind)

  lateinit var recyclerView: RecyclerView
  lateinit var adapter: CardsAdapter
  lateinit var layoutManager: LinearLayoutManager
  @Inject override lateinit var router: Router
  @Inject lateinit var holder: NavigatorHolder

  /**
   * Set once in initDependencies and null until onCreate runs, so get() cannot be used before
   * then.
   */
  private var component: AppScreensInjector? = null

  /**
   * Filled by injection and handed to the presenter framework through providePresenter, so the
   * framework works with the injected instance.
   */
  @Inject @InjectPresenter lateinit var presenter: SavedCardsPresenter

  @ProvidePresenter fun providePresenter() = presenter

  override val layoutId get() = R.layout.fragment_saved_cards

  override val lifecycleHandler get() = holder

  private fun initCompose() {
    binding.composeView.apply {
      val toolbarState = ToolbarState(getString(R.string.cards_title))
      // Disposes the composition when the fragment's lifecycle is destroyed, not when the view is
      // detached.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
      setContent {
        // The toolbar's start action goes through navigateBack, so it exits through the router
        // without committing anything.
        Toolbar(toolbarState, forceStart = true, onStartClick = { navigateBack() })
      }
    }
  }

  /**
   * One button serves both to save a new selection and to commit queued deletions; the presenter's
   * submit decides what to send.
   */
  private fun onSaveClicked(view: View) {
    presenter.submit()
  }

  private fun initDependencies() {
    component = ScreenComponent.builder()
      .screenComponent(screenComponent)
      .appComponent(appComponent)
      .coreModule(CoreModule(this))
      .build()
      .also { it.injectSavedCards(this) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before the base onCreate so presenter, router and holder are set by the time
    // anything reads them; providePresenter returns a lateinit field and would throw
    // UninitializedPropertyAccessException if it were called earlier.
    initDependencies()
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Starts empty; the real list arrives when the presenter's loadCards, triggered on view
    // attach, calls showCards.
    adapter = CardsAdapter(emptyList(), object : CardsAdapter.Listener {
      override fun onItemSelected(model: User.SavedCard) {
        presenter.selectCard(model)
      }

      override fun onDeleteItem(model: User.SavedCard) {
        // Deletion is only queued here; nothing is removed remotely until the save button is
        // pressed.
        presenter.moveToDeleteQueue(model)
      }
    })

    layoutManager = LinearLayoutManager(requireContext())
    recyclerView = binding.cardList
    recyclerView.adapter = adapter
    recyclerView.layoutManager = layoutManager

    binding.addCardButton.setOnClickListener(::onSaveClicked)

    initCompose()
  }

  override fun onViewReady() {
    super.onViewReady()
    // The button and the list are padded for the navigation bar and the toolbar for the status
    // bar, so none of them sits under system bars.
    binding.addCardButton.applyInsetter {
      type(navigationBars = true) {
        padding()
      }
    }

    binding.cardList.applyInsetter {
      type(navigationBars = true) {
        padding()
      }
    }

    binding.composeView.applyInsetter {
      type(statusBars = true) { padding() }
    }
  }

  override fun showCards(cards: List<User.SavedCard>) {
    // Receives the presenter's own list instance, whose items the presenter flags as selected in
    // place before calling this again.
    adapter.setData(cards)
    cards.isEmpty()
  }

  override fun navigateBack() {
    router.exit()
  }

  /**
   * Throws NullPointerException if called before onCreate has built the component.
   */
  override fun get() = component!!

  override fun setSaveButtonActive(isActive: Boolean) {
    // Enabled state and background always change together: orange when a press will submit, gray
    // when the button is disabled.
    if (isActive) {
      binding.addCardButton.isEnabled = true
      binding.addCardButton.setBackgroundResource(R.drawable.bg_orange)
    } else {
      binding.addCardButton.isEnabled = false
      binding.addCardButton.setBackgroundResource(R.drawable.bg_gray_1)
    }
  }

  override fun setProgressVisible(value: Boolean) {
    if (value) {
      binding.loading.root.visibility = View.VISIBLE
    } else {
      binding.loading.root.visibility = View.GONE
    }
  }

}
