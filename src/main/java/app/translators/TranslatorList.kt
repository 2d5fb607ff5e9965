/*
 * Wraps a read-only list of Translator objects in one holder.
 */
package app.translators

import translation.Translator

class TranslatorList(
    val translators: List<Translator>
)
