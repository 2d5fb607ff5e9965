package api.base

/**
 * Ответ сервера, отдающий данные постранично
 */
open class PaginatedResponse : BaseResponse()
