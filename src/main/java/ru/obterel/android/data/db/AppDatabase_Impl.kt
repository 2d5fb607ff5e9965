/*
 * Implements the abstract database for Room. It builds the restaurants and cities tables, checks
 * an existing database against that schema when it is opened, and hands out the DAOs. Room calls
 * createOpenDelegate for an object whose createAllTables runs on a fresh database, whose
 * onValidateSchema compares the live tables with the expected columns, and whose onOpen starts
 * change tracking over the two tables named in createInvalidationTracker. Table and column lists
 * are repeated in the CREATE statements, the validation maps, the tracker and clearAllTables, so a
 * schema change must touch all of them together. Each DAO implementation is built on first request
 * and then reused.
 */
package ru.obterel.android.data.db

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.InvalidationTracker
import app.city.CityDao
import app.city.CityDaoImpl
import app.department.DepartmentDao
import app.department.DepartmentDaoImpl
import kotlin.reflect.KClass
import androidx.room.RoomOpenDelegate

@Suppress("UNCHECKED_CAST")
public class AppDatabase_Impl : AppDatabase() {
    /**
     * Built on the first call to restaurantDao and reused after that; Kotlin's default lazy is
     * synchronized, so concurrent first calls still get one instance.
     */
    private val _restaurantDao: Lazy<DepartmentDao> = lazy {
        DepartmentDaoImpl(this)
    }

    /**
     * Same lazy, single-instance pattern as _restaurantDao, serving cityDao.
     */
    private val _cityDao: Lazy<CityDao> = lazy {
        CityDaoImpl(this)
    }

    // Creates, drops and validates the schema of version 14
    public override fun createOpenDelegate(): RoomOpenDelegate {
        // 14 is the schema version; the two hash strings identify the schema, and Room checks them
        // against the hash stored in room_master_table to detect a database built from a different
        // schema.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(14, "37302eca6c2efaf593382e21900adf18", "7f7d82adf33562a8213dc15af4e0a823") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // Nullability here must agree with onValidateSchema: workTime and workTimeRaw are
                // the only columns without NOT NULL, and boolean flags such as isSelfDelivery are
                // stored as INTEGER.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `restaurants` (`id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `isSelfDelivery` INTEGER NOT NULL, `isSelfDeliveryAuto` INTEGER NOT NULL, `isRestaurant` INTEGER NOT NULL, `selfDeliveryDiscount` INTEGER NOT NULL, `restaurantDiscount` INTEGER NOT NULL, `workTime` TEXT, `workTimeRaw` TEXT, `cityId` INTEGER NOT NULL, `isMini` INTEGER NOT NULL, `isFullDay` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // In cities the six nullable columns are strings, deliveryMap, deliveryMapNight,
                // freeDeliverySum, currentTime and displayTimeZone; list and map properties of
                // CityDbModel are kept in TEXT columns.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subs` TEXT NOT NULL, `strings` TEXT, `phonesHotline` TEXT NOT NULL, `deliveryMap` TEXT, `deliveryMapNight` TEXT, `minimumAmount` INTEGER NOT NULL, `workTime` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `subcities` TEXT NOT NULL, `freeDeliverySum` REAL, `hasDelivery` INTEGER NOT NULL, `currentTime` TEXT, `displayTimeZone` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores the same hash passed as the second argument above in the single row with
                // id 42, so a later open can compare it; INSERT OR REPLACE keeps it to one row.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37302eca6c2efaf593382e21900adf18')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `restaurants`")
                connection.execSQL("DROP TABLE IF EXISTS `cities`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Runs on every open so the tracker from createInvalidationTracker is set up on
                // this connection before queries observe restaurants or cities.
                this@AppDatabase_Impl.internalInitInvalidationTracker(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Room drops any FTS sync triggers before a migration; none of the tables declared
                // here are FTS tables.
                androidx.room.util.dropFtsSyncTriggers(connection)
            }

            // Compares the tables found in the database with the expected ones
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsDepartmentDbModel: kotlin.collections.MutableMap<String, TableInfo.Column> = LinkedHashMap()
                // Arguments are name, SQL type, not-null flag, primary-key position, default value
                // and origin: id gets position 1 as the only key column, every other column uses
                // 0, and no column has a default.
                _columnsDepartmentDbModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsDepartmentDbModel.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, 1))
                _columnsDepartmentDbModel.put("lng", TableInfo.Column("lng", "REAL", true, 0, null, 1))
                _columnsDepartmentDbModel.put("address", TableInfo.Column("address", "TEXT", true, 0, null, 1))
                _columnsDepartmentDbModel.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                _columnsDepartmentDbModel.put("isSelfDelivery", TableInfo.Column("isSelfDelivery", "INTEGER", true, 0, null, 1))
                _columnsDepartmentDbModel.put("isSelfDeliveryAuto", TableInfo.Column("isSelfDeliveryAuto", "INTEGER", true, 0, null, 1))
                _columnsDepartmentDbModel.put("isRestaurant", TableInfo.Column("isRestaurant", "INTEGER", true, 0, null, 1))
                _columnsDepartmentDbModel.put("selfDeliveryDiscount", TableInfo.Column("selfDeliveryDiscount", "INTEGER", true, 0, null, 1))
                _columnsDepartmentDbModel.put("restaurantDiscount", TableInfo.Column("restaurantDiscount", "INTEGER", true, 0, null, 1))
                // workTime and workTimeRaw pass false for not-null to match the CREATE statement;
                // changing only one side makes validation fail on every open.
                _columnsDepartmentDbModel.put("workTime", TableInfo.Column("workTime", "TEXT", false, 0, null, 1))
                _columnsDepartmentDbModel.put("workTimeRaw", TableInfo.Column("workTimeRaw", "TEXT", false, 0, null, 1))
                _columnsDepartmentDbModel.put("cityId", TableInfo.Column("cityId", "INTEGER", true, 0, null, 1))
                _columnsDepartmentDbModel.put("isMini", TableInfo.Column("isMini", "INTEGER", true, 0, null, 1))
                _columnsDepartmentDbModel.put("isFullDay", TableInfo.Column("isFullDay", "INTEGER", true, 0, null, 1))
                // Empty sets mean the table is expected to have no foreign keys and no indices.
                val _foreignKeysDepartmentDbModel: kotlin.collections.MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesDepartmentDbModel: kotlin.collections.MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoDepartmentDbModel: TableInfo = TableInfo("restaurants", _columnsDepartmentDbModel, _foreignKeysDepartmentDbModel, _indicesDepartmentDbModel)
                // Reads the actual columns, keys and indices of restaurants from the open
                // connection.
                val _existingDepartmentDbModel: TableInfo = TableInfo.read(connection, "restaurants")
                // The first mismatch returns at once, so when restaurants differs the cities table
                // is never checked; the message prints both the expected and the found layout.
                if (!_infoDepartmentDbModel.equals(_existingDepartmentDbModel)) {
                    return RoomOpenDelegate.ValidationResult(false, "restaurants(ru.obterel.android.data.db.tables.department.DepartmentDbModel).\n Expected:\n" + _infoDepartmentDbModel + "\n Found:\n" + _existingDepartmentDbModel)
                }
                val _columnsCityDbModel: kotlin.collections.MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsCityDbModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsCityDbModel.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                _columnsCityDbModel.put("subs", TableInfo.Column("subs", "TEXT", true, 0, null, 1))
                // strings is not-null false because CityDbModel declares it HashMap<String,
                // String>?, while non-null lists such as subs are marked not-null.
                _columnsCityDbModel.put("strings", TableInfo.Column("strings", "TEXT", false, 0, null, 1))
                _columnsCityDbModel.put("phonesHotline", TableInfo.Column("phonesHotline", "TEXT", true, 0, null, 1))
                _columnsCityDbModel.put("deliveryMap", TableInfo.Column("deliveryMap", "TEXT", false, 0, null, 1))
                _columnsCityDbModel.put("deliveryMapNight", TableInfo.Column("deliveryMapNight", "TEXT", false, 0, null, 1))
                _columnsCityDbModel.put("minimumAmount", TableInfo.Column("minimumAmount", "INTEGER", true, 0, null, 1))
                _columnsCityDbModel.put("workTime", TableInfo.Column("workTime", "TEXT", true, 0, null, 1))
                _columnsCityDbModel.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, 1))
                _columnsCityDbModel.put("lng", TableInfo.Column("lng", "REAL", true, 0, null, 1))
                _columnsCityDbModel.put("subcities", TableInfo.Column("subcities", "TEXT", true, 0, null, 1))
                _columnsCityDbModel.put("freeDeliverySum", TableInfo.Column("freeDeliverySum", "REAL", false, 0, null, 1))
                _columnsCityDbModel.put("hasDelivery", TableInfo.Column("hasDelivery", "INTEGER", true, 0, null, 1))
                _columnsCityDbModel.put("currentTime", TableInfo.Column("currentTime", "TEXT", false, 0, null, 1))
                _columnsCityDbModel.put("displayTimeZone", TableInfo.Column("displayTimeZone", "TEXT", false, 0, null, 1))
                val _foreignKeysCityDbModel: kotlin.collections.MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesCityDbModel: kotlin.collections.MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoCityDbModel: TableInfo = TableInfo("cities", _columnsCityDbModel, _foreignKeysCityDbModel, _indicesCityDbModel)
                val _existingCityDbModel: TableInfo = TableInfo.read(connection, "cities")
                if (!_infoCityDbModel.equals(_existingCityDbModel)) {
                    return RoomOpenDelegate.ValidationResult(false, "cities(ru.obterel.android.data.db.tables.city.CityDbModel).\n Expected:\n" + _infoCityDbModel + "\n Found:\n" + _existingCityDbModel)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    // Tracks changes of the restaurants and cities tables
    public override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty because there are no FTS shadow tables and no views, so the tracker
        // only needs the two table names passed after them.
        val _shadowTablesMap: kotlin.collections.MutableMap<String, String> = mutableMapOf<String, String>()
        val _viewTables: kotlin.collections.MutableMap<String, kotlin.collections.Set<String>> = mutableMapOf<String, kotlin.collections.Set<String>>()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "restaurants", "cities")
    }

    // Type converters required by each DAO
    public override fun getRequiredTypeConverterClasses(): kotlin.collections.Map<KClass<out kotlin.Any>, kotlin.collections.List<KClass<out kotlin.Any>>> {
        val _map: kotlin.collections.MutableMap<KClass<out kotlin.Any>, kotlin.collections.List<KClass<out kotlin.Any>>> = mutableMapOf<KClass<out kotlin.Any>, kotlin.collections.List<KClass<out kotlin.Any>>>()
        // Pairs each DAO interface with the converter list its implementation's
        // getRequiredConverters returns; a new map is built on every call.
        _map.put(DepartmentDao::class, DepartmentDaoImpl.getRequiredConverters())
        _map.put(CityDao::class, CityDaoImpl.getRequiredConverters())
        return _map
    }

    // No auto-migration specs
    public override fun getRequiredAutoMigrationSpecClasses(): kotlin.collections.Set<KClass<out androidx.room.migration.AutoMigrationSpec>> = mutableSetOf<KClass<out androidx.room.migration.AutoMigrationSpec>>()

    // No auto-migrations
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<androidx.room.migration.Migration> {
        // An empty list means Room adds no generated migration steps.
        val _autoMigrations: kotlin.collections.MutableList<androidx.room.migration.Migration> = mutableListOf<androidx.room.migration.Migration>()
        return _autoMigrations
    }

    public override fun clearAllTables() {
        // false tells performClear that the tables have no foreign keys, in line with the empty
        // foreign-key sets in onValidateSchema; only the two listed tables are emptied.
        super.performClear(false, "restaurants", "cities")
    }

    public override fun restaurantDao(): DepartmentDao = _restaurantDao.value

    public override fun cityDao(): CityDao = _cityDao.value
}
