package helper

/**
 * Группа переключателей способа оплаты на экране выбора оплаты (экран пока только хранит ссылки на неё)
 */
class PaymentCheckGroupHelper
