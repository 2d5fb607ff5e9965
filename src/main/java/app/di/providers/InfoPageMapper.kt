/*
 * Converts a server info page into the model. A null title or text becomes an empty string.
 */
package app.di.providers

import app.dto.InfoPageResponse
import app.model.InfoPage

class InfoPageMapper {

    fun mapPage(entity: InfoPageResponse): InfoPage = InfoPage(
        id = entity.id,
        title = entity.title.orEmpty(),
        text = entity.text.orEmpty()
    )
}
