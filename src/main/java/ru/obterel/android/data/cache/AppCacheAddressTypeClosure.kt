/*
 * Subclassing captures Address as a runtime type for Gson deserialization.
 */
package ru.obterel.android.data.cache

import com.google.gson.reflect.TypeToken
import app.model.Address

class AppCacheAddressTypeClosure : TypeToken<Address>()
