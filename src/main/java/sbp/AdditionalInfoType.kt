package sbp

/** Which saved means of payment the chosen payment type stands for. */
enum class AdditionalInfoType {
    SAVED_CARD,
    SAVED_SBP
}
