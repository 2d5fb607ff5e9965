/*
 * Subclassing keeps List<Any> as a runtime type that Gson can deserialize into.
 */
package ru.obterel.android.data.cache

import com.google.gson.reflect.TypeToken

class AppCacheGetBingoTicketsClosure : TypeToken<List<Any>>()
