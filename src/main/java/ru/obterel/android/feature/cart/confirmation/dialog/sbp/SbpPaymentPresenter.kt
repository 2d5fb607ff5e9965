/*
 * Drives a bank picker for SBP payments. On first attach it loads the bank list through the use
 * case, caches it in members and pushes it to the view; filtering works over that cached list. The
 * host is expected to call showPaymentLinks before selectMember, because the bank link is built
 * from the stored qrUrl. confirmSelection then saves the chosen bank to AppCache.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.sbp

import android.util.Log
import bank.BankPaymentHelper
import callback.Callback
import errors.ErrorTextFormatter
import moxy.InjectViewState
import payment.BankListView
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.presenter.BasePresenter
import sbp.SbpMember
import sbp.SbpPaymentModelSavable
import sbp3.SbpMembersUseCase

@InjectViewState
class SbpPaymentPresenter(
    private val appCache: AppCache,
    private val sbpMembersUseCase: SbpMembersUseCase
) : BasePresenter<BankListView>() {

    companion object

    val members = mutableListOf<SbpMember>()
    var selectedMember: SbpMember? = null

    private var url: String = ""

    private var qrUrl: String = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadMembers()
    }

    fun confirmSelection() {
        // Does nothing when no bank was selected; a null packageName is saved as an empty string.
        selectedMember?.apply {
            appCache.setSpbPaymentModel(
                SbpPaymentModelSavable(bankName, packageName.orEmpty()))
        }
    }

    fun selectMember(item: SbpMember) {
        selectedMember = item
        val link = BankPaymentHelper.buildLink(qrUrl, item.schema)
        viewState.showPaymentLinks(url, qrUrl, "", link)
    }

    fun loadMembers() {
        sbpMembersUseCase.load(object : Callback<List<SbpMember>>() {
            override fun onSuccess(item: List<SbpMember>) {
                showMembers(item)
            }

            override fun onError(t: Throwable) {
                Log.e("TAGGER", ErrorTextFormatter.format(t))
                viewState.showErrorText(t.message)
                viewState.setLoading(false)
            }
        }, null)
    }

    fun showPaymentLinks(url: String, qrUrl: String) {
        this.url = url
        this.qrUrl = qrUrl
        viewState.setLoading(true)
    }

    fun filterMembers(text: String?) {
        val name: String? = text?.trim()
        // A null or whitespace-only query, such as "  ", shows the full cached list.
        if (!name.isNullOrEmpty()) {
            val filteredBanks: MutableList<SbpMember> = mutableListOf()
            for (x in members) {
                val currentName = x.bankName.lowercase()
                if (currentName.contains(text!!)) {
                    filteredBanks.add(x)
                }
            }
            viewState.showMembers(filteredBanks)
        } else {
            viewState.showMembers(members)
        }
    }

    fun showMembers(banks: List<SbpMember>) {
        // Appends rather than replaces, so a second load adds to the earlier entries.
        members.addAll(banks)
        viewState.showMembers(banks)
        viewState.setLoading(false)
    }
}
