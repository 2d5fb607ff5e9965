/*
 * Bottom sheet that shows a bonus program's levels, status period, payment percent and agreement
 * link. newInstance stores the program and percent in fields. providePresenter copies them into
 * the injected presenter, which on first attach calls showProgram and showPaymentPercent back on
 * this dialog. The agreement link opens through the router.
 */
package ru.obterel.android.feature.bonus.details.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.LoginType
import app.branonex.BranoNexAdapter
import app.di.AppScreensInjector
import app.model.BranoNex
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import payment.view.ProgramPaymentView
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.DialogBranoNexInfoBinding
import ru.obterel.android.view.base.BaseSizedBottomSheet
import app.ui.base.viewBinding
import app.ui.keyboard.hideGone
import app.ui.keyboard.show

class BranoNexInfoDialog : BaseSizedBottomSheet(), ProgramPaymentView {

  @InjectPresenter
  lateinit var presenter: BranoNexInfoPresenter

  private var branoNex: BranoNex? = null
  private var paymentPercent: Int? = null

  // Hands the already injected presenter to Moxy after passing it the dialog arguments.
  @ProvidePresenter
  fun providePresenter(): BranoNexInfoPresenter {
    return presenter.apply {
      setProgram(branoNex, paymentPercent)
    }
  }

  override val layoutResId: Int get() = R.layout.dialog_bonus_program_info

  private val binding by viewBinding(DialogBranoNexInfoBinding::bind)

  private val adapter: BranoNexAdapter by lazy { BranoNexAdapter() }

  lateinit var router: Router

  /**
   * The sheet offset is a fixed value of 10.
   */
  private val defaultSheetOffset = 10

  override val sheetOffset: Int get() = defaultSheetOffset

  override fun onCreate(savedInstanceState: Bundle?) {
    // This runs before super.onCreate. providePresenter reads the lateinit presenter, which throws
    // if it is read while still unset.
    requireComponent(AppScreensInjector::class.java).injectBranoNexInfo(this)
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupRecycler()
  }

  override fun showPaymentPercent(paymentPercent: Int) {
    // The percent is the first format argument and a fixed currency symbol is the second.
    binding.thirdText.text = getString(
      R.string.bonus_program_payment_percent,
      paymentPercent,
      "\u20bd"
    )
    binding.thirdText.show()
  }

  override fun showProgram(program: BranoNex) {
    // When there are no levels, the list and its heading are hidden instead of showing an empty
    // list.
    if (program.levels.isNotEmpty()) {
      adapter.submitList(program.levels)
    } else {
      binding.recyclerView.hideGone()
      binding.firstText.hideGone()
    }
    // Only periods from 1 to 365 are shown. For example, 0 or 400 hides secondText.
    program.statusPeriod.takeIf { it in 1..365 }
      ?.let { period ->
        binding.secondText.text = getString(R.string.bonus_program_status_period, period)
        binding.secondText.show()
      }
      ?: run {
        binding.secondText.hideGone()
      }
    binding.fourthText.text = program.agreementLinkTitle
    // Tapping the link title navigates to the agreement screen for the bonus card login type.
    binding.fourthText.setOnClickListener(::openBonusCard)
  }

  private fun setupRecycler() {
    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = this@BranoNexInfoDialog.adapter
    }
  }

  private fun openBonusCard(view: View) {
    router.navigateTo(ScreenFactory.agreementScreen(LoginType.BONUS_CARD))
  }

  companion object {

    fun newInstance(branoNex: BranoNex, paymentPercent: Int): BranoNexInfoDialog {
      return BranoNexInfoDialog().apply {
        this.branoNex = branoNex
        this.paymentPercent = paymentPercent
      }
    }
  }
}
