package analytics2

/** How the user logged in, as analytics names it. */
enum class AnalyticsLoginType(val analyticsName: String) {
    /**
     * These strings are what analytics receives; changing one records logins under a new name.
     */
    SMS("sms"),
    WHATSAPP("whatsapp"),
    WHATSAPP_SMS("whatsapp_sms"),
    TELEGRAM("telegram"),
    PHONE("phone"),
}
