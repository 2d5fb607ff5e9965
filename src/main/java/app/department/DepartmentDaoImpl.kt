/*
 * Maps rows of the restaurants table to DepartmentDbModel and back through Room's connection API.
 * Reads go through findById and findByCityId. Each wraps a read-only connection in an RxJava Maybe
 * or Single and hands it to the companion helpers queryById or queryByCityId. Those helpers
 * prepare the SQL, bind the id, find column positions by name and build one model per row. Writes
 * go through insertAll, which runs the shared insert adapter on a writable connection inside a
 * transaction. One DepartmentTypeConverters instance, created in init, turns the two list fields
 * into JSON text on the way in and back into lists on the way out.
 */
package app.department

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.performBlocking
import kotlin.reflect.KClass
import app.city.WorkTimeDbModel
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import ru.obterel.android.data.db.tables.department.DepartmentDbModel
import ru.obterel.android.data.db.tables.department.DepartmentTypeConverters
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase

/**
 * Every query and insert opens its connection through the RoomDatabase passed here.
 */
public class DepartmentDaoImpl(
  __db: RoomDatabase,
) : DepartmentDao {
  private val __db: RoomDatabase

  /**
   * Shared by bind, queryById and queryByCityId, so JSON written and JSON read go through the same
   * converter instance.
   */
  private val converters: DepartmentTypeConverters

  /**
   * Built once in init and reused for every insertAll call.
   */
  private val __insertionAdapterOfDepartmentDbModel: EntityInsertAdapter<DepartmentDbModel>
  init {
    this.__db = __db
    this.converters = DepartmentTypeConverters()
    this.__insertionAdapterOfDepartmentDbModel = object : EntityInsertAdapter<DepartmentDbModel>() {
      // INSERT OR REPLACE makes a row that conflicts on the primary key or a unique column replace
      // the stored row instead of failing the batch. The fifteen placeholders are filled by bind
      // in exactly this column order.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `restaurants` (`id`,`lat`,`lng`,`address`,`name`,`isSelfDelivery`,`isSelfDeliveryAuto`,`isRestaurant`,`selfDeliveryDiscount`,`restaurantDiscount`,`workTime`,`workTimeRaw`,`cityId`,`isMini`,`isFullDay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes are 1-based and must follow the column list in createQuery, so moving
      // a column there means renumbering every bind call here.
      public override fun bind(statement: SQLiteStatement, entity: DepartmentDbModel) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindDouble(2, entity.lat)
        statement.bindDouble(3, entity.lng)
        statement.bindText(4, entity.address)
        statement.bindText(5, entity.name)
        // Booleans are stored as integers 0 or 1; for example, isSelfDelivery = true binds 1 at
        // index 6.
        val _tmp: Int = if (entity.isSelfDelivery) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isSelfDeliveryAuto) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isRestaurant) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        statement.bindLong(9, entity.selfDeliveryDiscount.toLong())
        statement.bindLong(10, entity.restaurantDiscount.toLong())
        val _tmp_3: List<String>? = entity.workTime
        // The list is stored as JSON text produced by the converter; a null converter result is
        // stored as SQL NULL rather than as text.
        val _tmp_4: String? = getConverters(this@DepartmentDaoImpl).stringListToJson(_tmp_3)
        if (_tmp_4 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_4)
        }
        val _tmp_5: List<WorkTimeDbModel>? = entity.workTimeRaw
        // Same pattern for the WorkTimeDbModel list in column 12.
        val _tmp_6: String? = getConverters(this@DepartmentDaoImpl).workTimesToJson(_tmp_5)
        if (_tmp_6 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_6)
        }
        statement.bindLong(13, entity.cityId.toLong())
        val _tmp_7: Int = if (entity.isMini) 1 else 0
        statement.bindLong(14, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.isFullDay) 1 else 0
        statement.bindLong(15, _tmp_8.toLong())
      }
    }
  }

  /**
   * The Maybe runs the query on a read-only connection outside a transaction. When queryById
   * returns null because no row matched, the Maybe completes without emitting.
   */
  public override fun findById(id: Int): Maybe<DepartmentDbModel> {
    // LIMIT 1 lets SQLite stop after the first match, and queryById reads only one row anyway.
    val _sql: String = "SELECT * FROM restaurants WHERE id = ? LIMIT 1"
    return androidx.room.rxjava3.createMaybe(__db, true, false) { _connection ->
      queryById(_sql, id, this@DepartmentDaoImpl, _connection)
    }
  }

  /**
   * Blocks the calling thread. The insert runs on a writable connection inside one transaction, so
   * an exception partway through rolls back the rows already written in this call. An empty list
   * writes nothing.
   */
  public override fun insertAll(models: List<DepartmentDbModel>): Unit {
    performBlocking(__db, false, true) { __connection ->
      insertAllInTransaction(this@DepartmentDaoImpl, models, __connection)
    }
  }

  /**
   * Emits the matching rows as one list; a city with no rows gives an empty list, not an error.
   */
  public override fun findByCityId(id: Int): Single<List<DepartmentDbModel>> {
    val _sql: String = "SELECT * FROM restaurants WHERE cityId = ?"
    return androidx.room.rxjava3.createSingle(__db, true, false) { _connection ->
      queryByCityId(_sql, id, this@DepartmentDaoImpl, _connection)
    }
  }

  public companion object {
    /**
     * DepartmentTypeConverters is created in init, so no converter classes have to be supplied
     * from outside for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Lets the anonymous insert adapter's bind reach the DAO's single converter instance.
     */
    private fun getConverters(_this: DepartmentDaoImpl): DepartmentTypeConverters = _this.converters

    private fun queryById(
      _query: String,
      id: Int,
      _this: DepartmentDaoImpl,
      _connection: SQLiteConnection,
    ): DepartmentDbModel? {
      // The statement is closed in finally, so it is released even if binding, a missing column or
      // a converter throws.
      val _stmt: SQLiteStatement = _connection.prepare(_query)
      try {
        var _argIndex: Int = 1
        // SQLite parameters are 1-based; the single ? takes the requested id.
        _stmt.bindLong(_argIndex, id.toLong())
        // Positions are looked up by name because SELECT * returns columns in table order. A
        // column missing from the table makes this throw before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsSelfDelivery: Int = getColumnIndexOrThrow(_stmt, "isSelfDelivery")
        val _columnIndexOfIsSelfDeliveryAuto: Int = getColumnIndexOrThrow(_stmt, "isSelfDeliveryAuto")
        val _columnIndexOfIsRestaurant: Int = getColumnIndexOrThrow(_stmt, "isRestaurant")
        val _columnIndexOfSelfDeliveryDiscount: Int = getColumnIndexOrThrow(_stmt, "selfDeliveryDiscount")
        val _columnIndexOfRestaurantDiscount: Int = getColumnIndexOrThrow(_stmt, "restaurantDiscount")
        val _columnIndexOfWorkTime: Int = getColumnIndexOrThrow(_stmt, "workTime")
        val _columnIndexOfWorkTimeRaw: Int = getColumnIndexOrThrow(_stmt, "workTimeRaw")
        val _columnIndexOfCityId: Int = getColumnIndexOrThrow(_stmt, "cityId")
        val _columnIndexOfIsMini: Int = getColumnIndexOrThrow(_stmt, "isMini")
        val _columnIndexOfIsFullDay: Int = getColumnIndexOrThrow(_stmt, "isFullDay")
        val _result: DepartmentDbModel?
        if (_stmt.step()) {
          val _tmpId: Int
          // Integers come back as Long and are narrowed to Int to match the model fields.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLat: Double
          _tmpLat = _stmt.getDouble(_columnIndexOfLat)
          val _tmpLng: Double
          _tmpLng = _stmt.getDouble(_columnIndexOfLng)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsSelfDelivery: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelfDelivery).toInt()
          // Any non-zero stored value reads as true; for example, 0 gives false, while 1 or 2 give
          // true.
          _tmpIsSelfDelivery = _tmp != 0
          val _tmpIsSelfDeliveryAuto: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsSelfDeliveryAuto).toInt()
          _tmpIsSelfDeliveryAuto = _tmp_1 != 0
          val _tmpIsRestaurant: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsRestaurant).toInt()
          _tmpIsRestaurant = _tmp_2 != 0
          val _tmpSelfDeliveryDiscount: Int
          _tmpSelfDeliveryDiscount = _stmt.getLong(_columnIndexOfSelfDeliveryDiscount).toInt()
          val _tmpRestaurantDiscount: Int
          _tmpRestaurantDiscount = _stmt.getLong(_columnIndexOfRestaurantDiscount).toInt()
          val _tmpWorkTime: String?
          val _tmpWorkTime1: List<String>
          // A NULL column is passed to the converter as null. jsonToStringList still returns a
          // non-null list, so how NULL maps is decided inside the converter.
          if (_stmt.isNull(_columnIndexOfWorkTime)) {
            _tmpWorkTime = null
          } else {
            _tmpWorkTime = _stmt.getText(_columnIndexOfWorkTime)
          }
          _tmpWorkTime1 = _this.converters.jsonToStringList(_tmpWorkTime)
          val _tmpWorkTimeRaw: String?
          val _tmpWorkTimeRaw1: List<WorkTimeDbModel>
          if (_stmt.isNull(_columnIndexOfWorkTimeRaw)) {
            _tmpWorkTimeRaw = null
          } else {
            _tmpWorkTimeRaw = _stmt.getText(_columnIndexOfWorkTimeRaw)
          }
          // Same null handling applies to the WorkTimeDbModel list, through jsonToWorkTimes.
          _tmpWorkTimeRaw1 = _this.converters.jsonToWorkTimes(_tmpWorkTimeRaw)
          val _tmpCityId: Int
          _tmpCityId = _stmt.getLong(_columnIndexOfCityId).toInt()
          val _tmpIsMini: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsMini).toInt()
          _tmpIsMini = _tmp_5 != 0
          val _tmpIsFullDay: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsFullDay).toInt()
          _tmpIsFullDay = _tmp_6 != 0
          // Arguments are positional and must follow the DepartmentDbModel constructor order,
          // which differs from nothing else here but the column lookups above.
          _result =
              DepartmentDbModel(_tmpId,_tmpLat,_tmpLng,_tmpAddress,_tmpName,_tmpIsSelfDelivery,_tmpIsSelfDeliveryAuto,_tmpIsRestaurant,_tmpSelfDeliveryDiscount,_tmpRestaurantDiscount,_tmpWorkTime1,_tmpWorkTimeRaw1,_tmpCityId,_tmpIsMini,_tmpIsFullDay)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryByCityId(
      _query: String,
      id: Int,
      _this: DepartmentDaoImpl,
      _connection: SQLiteConnection,
    ): List<DepartmentDbModel> {
      val _stmt: SQLiteStatement = _connection.prepare(_query)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsSelfDelivery: Int = getColumnIndexOrThrow(_stmt, "isSelfDelivery")
        val _columnIndexOfIsSelfDeliveryAuto: Int = getColumnIndexOrThrow(_stmt, "isSelfDeliveryAuto")
        val _columnIndexOfIsRestaurant: Int = getColumnIndexOrThrow(_stmt, "isRestaurant")
        val _columnIndexOfSelfDeliveryDiscount: Int = getColumnIndexOrThrow(_stmt, "selfDeliveryDiscount")
        val _columnIndexOfRestaurantDiscount: Int = getColumnIndexOrThrow(_stmt, "restaurantDiscount")
        val _columnIndexOfWorkTime: Int = getColumnIndexOrThrow(_stmt, "workTime")
        val _columnIndexOfWorkTimeRaw: Int = getColumnIndexOrThrow(_stmt, "workTimeRaw")
        val _columnIndexOfCityId: Int = getColumnIndexOrThrow(_stmt, "cityId")
        val _columnIndexOfIsMini: Int = getColumnIndexOrThrow(_stmt, "isMini")
        val _columnIndexOfIsFullDay: Int = getColumnIndexOrThrow(_stmt, "isFullDay")
        val _result: MutableList<DepartmentDbModel> = mutableListOf()
        // Each step moves to the next matching row, and the loop ends when rows run out, so a city
        // with no match returns the empty list created above.
        while (_stmt.step()) {
          val _item: DepartmentDbModel
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLat: Double
          _tmpLat = _stmt.getDouble(_columnIndexOfLat)
          val _tmpLng: Double
          _tmpLng = _stmt.getDouble(_columnIndexOfLng)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsSelfDelivery: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSelfDelivery).toInt()
          _tmpIsSelfDelivery = _tmp != 0
          val _tmpIsSelfDeliveryAuto: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsSelfDeliveryAuto).toInt()
          _tmpIsSelfDeliveryAuto = _tmp_1 != 0
          val _tmpIsRestaurant: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsRestaurant).toInt()
          _tmpIsRestaurant = _tmp_2 != 0
          val _tmpSelfDeliveryDiscount: Int
          _tmpSelfDeliveryDiscount = _stmt.getLong(_columnIndexOfSelfDeliveryDiscount).toInt()
          val _tmpRestaurantDiscount: Int
          _tmpRestaurantDiscount = _stmt.getLong(_columnIndexOfRestaurantDiscount).toInt()
          val _tmpWorkTime: String?
          val _tmpWorkTime1: List<String>
          if (_stmt.isNull(_columnIndexOfWorkTime)) {
            _tmpWorkTime = null
          } else {
            _tmpWorkTime = _stmt.getText(_columnIndexOfWorkTime)
          }
          _tmpWorkTime1 = _this.converters.jsonToStringList(_tmpWorkTime)
          val _tmpWorkTimeRaw: String?
          val _tmpWorkTimeRaw1: List<WorkTimeDbModel>
          if (_stmt.isNull(_columnIndexOfWorkTimeRaw)) {
            _tmpWorkTimeRaw = null
          } else {
            _tmpWorkTimeRaw = _stmt.getText(_columnIndexOfWorkTimeRaw)
          }
          _tmpWorkTimeRaw1 = _this.converters.jsonToWorkTimes(_tmpWorkTimeRaw)
          val _tmpCityId: Int
          _tmpCityId = _stmt.getLong(_columnIndexOfCityId).toInt()
          val _tmpIsMini: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsMini).toInt()
          _tmpIsMini = _tmp_5 != 0
          val _tmpIsFullDay: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsFullDay).toInt()
          _tmpIsFullDay = _tmp_6 != 0
          // Built with the same positional order and conversions as in queryById, one model per
          // row.
          _item =
              DepartmentDbModel(_tmpId,_tmpLat,_tmpLng,_tmpAddress,_tmpName,_tmpIsSelfDelivery,_tmpIsSelfDeliveryAuto,_tmpIsRestaurant,_tmpSelfDeliveryDiscount,_tmpRestaurantDiscount,_tmpWorkTime1,_tmpWorkTimeRaw1,_tmpCityId,_tmpIsMini,_tmpIsFullDay)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Called from performBlocking with a connection already inside a transaction. The adapter
     * prepares its INSERT once and binds and steps it for each model in list order.
     */
    private fun insertAllInTransaction(
      _this: DepartmentDaoImpl,
      models: List<DepartmentDbModel>,
      __connection: SQLiteConnection,
    ): Unit {
      _this.__insertionAdapterOfDepartmentDbModel.insert(__connection, models)
    }
  }
}
