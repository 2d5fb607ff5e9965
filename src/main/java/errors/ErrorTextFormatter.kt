package errors

/**
 * Текст ошибки для журнала: класс исключения и его сообщение
 */
object ErrorTextFormatter {

    /**
     * A throwable with no message gives "ClassName: " with nothing after it.
     */
    fun format(throwable: Throwable): String =
        "${throwable.javaClass.simpleName}: ${throwable.message.orEmpty()}"
}
