package ru.obterel.android.data.db

import A2.n_2
import D2.b_2
import androidx.room.InvalidationTracker
import app.city.CityDao
import app.city.CityDaoImpl
import app.department.DepartmentDao
import app.department.DepartmentDaoImpl
import kotlin.reflect.KClass
import t2.D_2

@Suppress("UNCHECKED_CAST")
public class AppDatabase_Impl : AppDatabase() {
    private val _restaurantDao: Lazy<DepartmentDao> = lazy {
        DepartmentDaoImpl(this)
    }

    private val _cityDao: Lazy<CityDao> = lazy {
        CityDaoImpl(this)
    }

    // Creates, drops and validates the schema of version 14
    public override fun r(): D_2 {
        val _openDelegate: t2.D_2 = object : t2.D_2(14, "37302eca6c2efaf593382e21900adf18", "7fe97eb2bfc66843c16faa66a33c3dde") {
            public override fun a(connection: b_2) {
                D2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `restaurants` (`id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `isSelfDelivery` INTEGER NOT NULL, `isSelfDeliveryAuto` INTEGER NOT NULL, `isRestaurant` INTEGER NOT NULL, `selfDeliveryDiscount` INTEGER NOT NULL, `restaurantDiscount` INTEGER NOT NULL, `workTime` TEXT, `workTimeRaw` TEXT, `cityId` INTEGER NOT NULL, `isMini` INTEGER NOT NULL, `isFullDay` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                D2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subs` TEXT NOT NULL, `strings` TEXT, `phonesHotline` TEXT NOT NULL, `deliveryMap` TEXT, `deliveryMapNight` TEXT, `minimumAmount` INTEGER NOT NULL, `workTime` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `subcities` TEXT NOT NULL, `freeDeliverySum` REAL, `hasDelivery` INTEGER NOT NULL, `currentTime` TEXT, `displayTimeZone` TEXT, PRIMARY KEY(`id`))")
                D2.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                D2.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37302eca6c2efaf593382e21900adf18')")
            }

            public override fun b(connection: b_2) {
                D2.a_2.a(connection, "DROP TABLE IF EXISTS `restaurants`")
                D2.a_2.a(connection, "DROP TABLE IF EXISTS `cities`")
            }

            public override fun f(connection: b_2) {
            }

            public override fun g(connection: b_2) {
                this@AppDatabase_Impl.N(connection)
            }

            public override fun h(connection: b_2) {
            }

            public override fun i(connection: b_2) {
                A2.b_2.b(connection)
            }

            // Compares the tables found in the database with the expected ones
            public override fun j(connection: b_2): D_2.a_2 {
                val _columnsDepartmentDbModel: kotlin.collections.MutableMap<String, n_2.a_2> = LinkedHashMap()
                _columnsDepartmentDbModel.put("id", n_2.a_2("id", "INTEGER", true, 1, null, 1))
                _columnsDepartmentDbModel.put("lat", n_2.a_2("lat", "REAL", true, 0, null, 1))
                _columnsDepartmentDbModel.put("lng", n_2.a_2("lng", "REAL", true, 0, null, 1))
                _columnsDepartmentDbModel.put("address", n_2.a_2("address", "TEXT", true, 0, null, 1))
                _columnsDepartmentDbModel.put("name", n_2.a_2("name", "TEXT", true, 0, null, 1))
                _columnsDepartmentDbModel.put("isSelfDelivery", n_2.a_2("isSelfDelivery", "INTEGER", true, 0, null, 1))
                _columnsDepartmentDbModel.put("isSelfDeliveryAuto", n_2.a_2("isSelfDeliveryAuto", "INTEGER", true, 0, null, 1))
                _columnsDepartmentDbModel.put("isRestaurant", n_2.a_2("isRestaurant", "INTEGER", true, 0, null, 1))
                _columnsDepartmentDbModel.put("selfDeliveryDiscount", n_2.a_2("selfDeliveryDiscount", "INTEGER", true, 0, null, 1))
                _columnsDepartmentDbModel.put("restaurantDiscount", n_2.a_2("restaurantDiscount", "INTEGER", true, 0, null, 1))
                _columnsDepartmentDbModel.put("workTime", n_2.a_2("workTime", "TEXT", false, 0, null, 1))
                _columnsDepartmentDbModel.put("workTimeRaw", n_2.a_2("workTimeRaw", "TEXT", false, 0, null, 1))
                _columnsDepartmentDbModel.put("cityId", n_2.a_2("cityId", "INTEGER", true, 0, null, 1))
                _columnsDepartmentDbModel.put("isMini", n_2.a_2("isMini", "INTEGER", true, 0, null, 1))
                _columnsDepartmentDbModel.put("isFullDay", n_2.a_2("isFullDay", "INTEGER", true, 0, null, 1))
                val _foreignKeysDepartmentDbModel: kotlin.collections.MutableSet<n_2.c_2> = mutableSetOf<n_2.c_2>()
                val _indicesDepartmentDbModel: kotlin.collections.MutableSet<n_2.d_2> = mutableSetOf<n_2.d_2>()
                val _infoDepartmentDbModel: n_2 = n_2("restaurants", _columnsDepartmentDbModel, _foreignKeysDepartmentDbModel, _indicesDepartmentDbModel)
                val _existingDepartmentDbModel: n_2 = n_2.e.a(connection, "restaurants")
                if (!_infoDepartmentDbModel.equals(_existingDepartmentDbModel)) {
                    return D_2.a_2(false, "restaurants(ru.obterel.android.data.db.tables.department.DepartmentDbModel).\n Expected:\n" + _infoDepartmentDbModel + "\n Found:\n" + _existingDepartmentDbModel)
                }
                val _columnsCityDbModel: kotlin.collections.MutableMap<String, n_2.a_2> = LinkedHashMap()
                _columnsCityDbModel.put("id", n_2.a_2("id", "INTEGER", true, 1, null, 1))
                _columnsCityDbModel.put("name", n_2.a_2("name", "TEXT", true, 0, null, 1))
                _columnsCityDbModel.put("subs", n_2.a_2("subs", "TEXT", true, 0, null, 1))
                _columnsCityDbModel.put("strings", n_2.a_2("strings", "TEXT", false, 0, null, 1))
                _columnsCityDbModel.put("phonesHotline", n_2.a_2("phonesHotline", "TEXT", true, 0, null, 1))
                _columnsCityDbModel.put("deliveryMap", n_2.a_2("deliveryMap", "TEXT", false, 0, null, 1))
                _columnsCityDbModel.put("deliveryMapNight", n_2.a_2("deliveryMapNight", "TEXT", false, 0, null, 1))
                _columnsCityDbModel.put("minimumAmount", n_2.a_2("minimumAmount", "INTEGER", true, 0, null, 1))
                _columnsCityDbModel.put("workTime", n_2.a_2("workTime", "TEXT", true, 0, null, 1))
                _columnsCityDbModel.put("lat", n_2.a_2("lat", "REAL", true, 0, null, 1))
                _columnsCityDbModel.put("lng", n_2.a_2("lng", "REAL", true, 0, null, 1))
                _columnsCityDbModel.put("subcities", n_2.a_2("subcities", "TEXT", true, 0, null, 1))
                _columnsCityDbModel.put("freeDeliverySum", n_2.a_2("freeDeliverySum", "REAL", false, 0, null, 1))
                _columnsCityDbModel.put("hasDelivery", n_2.a_2("hasDelivery", "INTEGER", true, 0, null, 1))
                _columnsCityDbModel.put("currentTime", n_2.a_2("currentTime", "TEXT", false, 0, null, 1))
                _columnsCityDbModel.put("displayTimeZone", n_2.a_2("displayTimeZone", "TEXT", false, 0, null, 1))
                val _foreignKeysCityDbModel: kotlin.collections.MutableSet<n_2.c_2> = mutableSetOf<n_2.c_2>()
                val _indicesCityDbModel: kotlin.collections.MutableSet<n_2.d_2> = mutableSetOf<n_2.d_2>()
                val _infoCityDbModel: n_2 = n_2("cities", _columnsCityDbModel, _foreignKeysCityDbModel, _indicesCityDbModel)
                val _existingCityDbModel: n_2 = n_2.e.a(connection, "cities")
                if (!_infoCityDbModel.equals(_existingCityDbModel)) {
                    return D_2.a_2(false, "cities(ru.obterel.android.data.db.tables.city.CityDbModel).\n Expected:\n" + _infoCityDbModel + "\n Found:\n" + _existingCityDbModel)
                }
                return D_2.a_2(true, null)
            }
        }
        return _openDelegate
    }

    // Tracks changes of the restaurants and cities tables
    public override fun q(): InvalidationTracker {
        val _shadowTablesMap: kotlin.collections.MutableMap<String, String> = mutableMapOf<String, String>()
        val _viewTables: kotlin.collections.MutableMap<String, kotlin.collections.Set<String>> = mutableMapOf<String, kotlin.collections.Set<String>>()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "restaurants", "cities")
    }

    // Type converters required by each DAO
    public override fun D(): kotlin.collections.Map<KClass<out kotlin.Any>, kotlin.collections.List<KClass<out kotlin.Any>>> {
        val _map: kotlin.collections.MutableMap<KClass<out kotlin.Any>, kotlin.collections.List<KClass<out kotlin.Any>>> = mutableMapOf<KClass<out kotlin.Any>, kotlin.collections.List<KClass<out kotlin.Any>>>()
        _map.put(DepartmentDao::class, DepartmentDaoImpl.getRequiredConverters())
        _map.put(CityDao::class, CityDaoImpl.getRequiredConverters())
        return _map
    }

    // No auto-migration specs
    public override fun B(): kotlin.collections.Set<KClass<out x2.a_2>> = mutableSetOf<KClass<out x2.a_2>>()

    // No auto-migrations
    public override fun n(autoMigrationSpecs: Map<KClass<out x2.a_2>, x2.a_2>): List<x2.b_2> {
        val _autoMigrations: kotlin.collections.MutableList<x2.b_2> = mutableListOf<x2.b_2>()
        return _autoMigrations
    }

    public override fun restaurantDao(): DepartmentDao = _restaurantDao.value

    public override fun cityDao(): CityDao = _cityDao.value
}
