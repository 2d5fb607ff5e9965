package app.delivery2

import app.auth.AuthSocket
import app.auth.SettingsUpdate
import app.menu.BurgerMenuNavigationItem
import app.menu.BurgerMenuSubItem
import app.model.SearchHistory
import app.review.BrivoNoMapper
import io.reactivex.rxjava3.functions.Function
import profile.AuthSocketInfoEntity
import profile.UserBrivoNoEntity

/** The auth socket of a messenger login, with the messenger's links. */
internal object RegisterSocketMapper : Function<AuthSocketInfoEntity, AuthSocket> {
    /**
     * Field-by-field copy; null links pass through as null.
     */
    override fun apply(entity: AuthSocketInfoEntity): AuthSocket = AuthSocket(
        socket = entity.socket,
        telegramAppChanel = entity.telegramAppChanel,
        telegramWebChanel = entity.telegramWebChanel,
        whatsappAppChanel = entity.whatsappAppChanel,
        whatsappWebChanel = entity.whatsappWebChanel
    )
}

/** The user's year in review, through the review mapper. */
internal class UserBrivoNoMapper(private val mapper: BrivoNoMapper) : Function<UserBrivoNoEntity, SettingsUpdate> {
    /**
     * Delegates the whole mapping to BrivoNoMapper.
     */
    override fun apply(entity: UserBrivoNoEntity): SettingsUpdate = mapper.map(entity)
}

/** Search history with the blank and repeated requests left out. */
internal object SearchHistoryMapper : Function<SearchHistory, SearchHistory> {
    /**
     * Blanks are dropped, then exact duplicates, with first-seen order kept. Matching is
     * case-sensitive and untrimmed: ["pizza", " ", "pizza", "Pizza"] gives ["pizza", "Pizza"].
     */
    override fun apply(history: SearchHistory): SearchHistory = SearchHistory(
        popularSearchRequests = history.popularSearchRequests.filter { it.isNotBlank() }.distinct(),
        userSearchHistory = history.userSearchHistory.filter { it.isNotBlank() }.distinct()
    )
}

/** The side menu's links. */
internal object BurgerMenuMapper : Function<List<BurgerMenuSubItem>, List<BurgerMenuNavigationItem>> {
    /**
     * Only title and url are carried over; list order is kept.
     */
    override fun apply(items: List<BurgerMenuSubItem>): List<BurgerMenuNavigationItem> =
        items.map { BurgerMenuNavigationItem(name = it.title, url = it.url) }
}
