package locale

import java.util.Locale

/**
 * Региональная версия приложения, от которой зависят поля адреса (в ОАЭ нет подъездов, этажей и домофонов)
 */
enum class LocaleSource {
    RU,
    AE;

    /**
     * The country comes from the default locale, so it follows the device settings.
     */
    companion object {
        /** Версия по стране устройства: ОАЭ для "AE", иначе российская */
        @JvmStatic
        fun currentLocale(): LocaleSource =
            if (Locale.getDefault().country.equals("AE", ignoreCase = true)) AE else RU
    }
}
