/*
 * Captures List<String> at runtime, so Gson can deserialize a list of strings.
 */
package ru.obterel.android.data.cache

import com.google.gson.reflect.TypeToken

class AppCacheGetSelectedEcoOptionsTypeClosure : TypeToken<List<String>>()
