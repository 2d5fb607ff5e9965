/*
 * Maps rows of the cities table to CityDbModel objects and back, using Room's connection API.
 * Writes go through insertionAdapter, whose bind step turns each model into sixteen positional
 * parameters. List and map fields become text through the shared converters, and null fields
 * become SQL NULL. Reads prepare a SELECT, find each column index by name once, then step through
 * the rows and rebuild the models field by field, using the same converters in reverse. Reads are
 * wrapped in lazy RxJava Singles that run read-only and outside a transaction, while insertAll
 * blocks the caller and runs in a write transaction; each statement is closed in a finally block.
 */
package app.city

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.performBlocking
import io.reactivex.rxjava3.core.Single
import kotlin.reflect.KClass
import ru.obterel.android.data.db.tables.city.CityDbModel
import ru.obterel.android.data.db.tables.city.CityTypeConverters
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CityDaoImpl(
    __db: RoomDatabase
) : CityDao {
  /**
   * Database whose connections the three public operations borrow through createSingle and
   * performBlocking.
   */
  private val db: RoomDatabase

  /**
   * Built once in init and reused on every insertAll call; it supplies the INSERT text and binds
   * each entity of the list in turn.
   */
  private val insertionAdapter: EntityInsertAdapter<CityDbModel>

  /**
   * One converter instance is shared by the insert binder and both row readers, so text written by
   * one side is parsed by the same object on the other.
   */
  private val converters: CityTypeConverters = CityTypeConverters()

  init {
    this.db = __db
    this.insertionAdapter = object : EntityInsertAdapter<CityDbModel>() {
        // OR REPLACE means a row whose key clashes with an existing row replaces that row instead
        // of aborting the insert, so inserting the same city twice leaves one up-to-date row.
        public override fun createQuery(): String =
            "INSERT OR REPLACE INTO `cities` (`id`,`name`,`subs`,`strings`,`phonesHotline`,`deliveryMap`,`deliveryMapNight`,`minimumAmount`,`workTime`,`lat`,`lng`,`subcities`,`freeDeliverySum`,`hasDelivery`,`currentTime`,`displayTimeZone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Parameter indices start at 1 and follow the column list in createQuery exactly; changing
        // the order on one side but not the other writes values into the wrong columns.
        public override fun bind(statement: SQLiteStatement, entity: CityDbModel) {
          statement.bindLong(1, entity.id.toLong())
          statement.bindText(2, entity.name)
          // A null from the converter is bound as SQL NULL; the same null check repeats below for
          // every converted or nullable text column.
          val _tmp: String? = converters.listToString(entity.subs)
          if (_tmp == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmp)
          }
          val _tmp_1: String? = converters.stringsToString(entity.strings)
          if (_tmp_1 == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmp_1)
          }
          val _tmp_2: String? = converters.listToString(entity.phonesHotline)
          if (_tmp_2 == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmp_2)
          }
          val _tmp_3: String? = entity.deliveryMap
          if (_tmp_3 == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmp_3)
          }
          val _tmp_4: String? = entity.deliveryMapNight
          if (_tmp_4 == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmp_4)
          }
          // Fields of non-null types are bound directly with no null branch.
          statement.bindLong(8, entity.minimumAmount.toLong())
          val _tmp_5: String? = converters.workTimesToString(entity.workTime)
          if (_tmp_5 == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmp_5)
          }
          statement.bindDouble(10, entity.lat)
          statement.bindDouble(11, entity.lng)
          val _tmp_6: String? = converters.subcitiesToString(entity.subcities)
          if (_tmp_6 == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmp_6)
          }
          // freeDeliverySum is the only nullable number bound here; null becomes SQL NULL rather
          // than 0.
          val _tmp_7: Double? = entity.freeDeliverySum
          if (_tmp_7 == null) {
            statement.bindNull(13)
          } else {
            statement.bindDouble(13, _tmp_7)
          }
          // The Boolean is stored as the integer 1 or 0; both readers treat any nonzero value as
          // true.
          val _tmp_8: Int = if (entity.hasDelivery) 1 else 0
          statement.bindLong(14, _tmp_8.toLong())
          val _tmp_9: String? = entity.currentTime
          if (_tmp_9 == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmp_9)
          }
          val _tmp_10: String? = entity.displayTimeZone
          if (_tmp_10 == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmp_10)
          }
        }
      }
  }

  /**
   * Nothing runs until the Single is subscribed to; queryById then runs on a read-only connection
   * outside a transaction. Because an RxJava Single cannot emit null, an id with no row reaches
   * the subscriber as an error, not as a value.
   */
  public override fun findById(id: Int): Single<CityDbModel> {
    return androidx.room.rxjava3.createSingle(db, true, false) { _connection -> queryById(_connection, id) }
  }

  public override fun insertAll(cities: List<CityDbModel>): Unit {
    // Runs synchronously on the calling thread inside a write transaction, so the whole list is
    // inserted as one unit; an empty list inserts nothing.
    performBlocking(db, false, true) { _connection -> insertCities(_connection, cities) }
  }

  public override fun getAll(): Single<List<CityDbModel>> {
    // Lazy like findById; an empty table gives an empty list, which is a valid Single value, so no
    // error is raised.
    return androidx.room.rxjava3.createSingle(db, true, false) { _connection -> queryAll(_connection) }
  }

  private fun queryById(
    _connection: SQLiteConnection,
    id: Int
  ): CityDbModel? {
    // LIMIT 1 reads at most one row even if ids repeat; the result is null only when step() finds
    // no row.
    val _sql: String = "SELECT * FROM cities WHERE id = ? LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Argument indices start at 1, matching the single ? placeholder.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      // Indices are looked up by column name, not by position, so the column order of SELECT *
      // does not need to match the insert order; a missing column throws before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSubs: Int = getColumnIndexOrThrow(_stmt, "subs")
      val _columnIndexOfStrings: Int = getColumnIndexOrThrow(_stmt, "strings")
      val _columnIndexOfPhonesHotline: Int = getColumnIndexOrThrow(_stmt, "phonesHotline")
      val _columnIndexOfDeliveryMap: Int = getColumnIndexOrThrow(_stmt, "deliveryMap")
      val _columnIndexOfDeliveryMapNight: Int = getColumnIndexOrThrow(_stmt, "deliveryMapNight")
      val _columnIndexOfMinimumAmount: Int = getColumnIndexOrThrow(_stmt, "minimumAmount")
      val _columnIndexOfWorkTime: Int = getColumnIndexOrThrow(_stmt, "workTime")
      val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
      val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
      val _columnIndexOfSubcities: Int = getColumnIndexOrThrow(_stmt, "subcities")
      val _columnIndexOfFreeDeliverySum: Int = getColumnIndexOrThrow(_stmt, "freeDeliverySum")
      val _columnIndexOfHasDelivery: Int = getColumnIndexOrThrow(_stmt, "hasDelivery")
      val _columnIndexOfCurrentTime: Int = getColumnIndexOrThrow(_stmt, "currentTime")
      val _columnIndexOfDisplayTimeZone: Int = getColumnIndexOrThrow(_stmt, "displayTimeZone")
      val _result: CityDbModel?
      if (_stmt.step()) {
        val _tmpId: Int
        // The value is read as a Long and then narrowed to Int, which keeps only the low 32 bits:
        // a stored 4294967301 (2^32 + 5) comes back as 5.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpSubs: List<String>?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfSubs)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfSubs)
        }
        // Decoding goes through the same converters instance, as the reverse of listToString in
        // bind.
        _tmpSubs = converters.stringToList(_tmp)
        val _tmpStrings: HashMap<String, String>?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfStrings)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfStrings)
        }
        _tmpStrings = converters.stringToStrings(_tmp_1)
        val _tmpPhonesHotline: List<String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfPhonesHotline)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfPhonesHotline)
        }
        _tmpPhonesHotline = converters.stringToList(_tmp_2)
        val _tmpDeliveryMap: String?
        if (_stmt.isNull(_columnIndexOfDeliveryMap)) {
          _tmpDeliveryMap = null
        } else {
          _tmpDeliveryMap = _stmt.getText(_columnIndexOfDeliveryMap)
        }
        val _tmpDeliveryMapNight: String?
        if (_stmt.isNull(_columnIndexOfDeliveryMapNight)) {
          _tmpDeliveryMapNight = null
        } else {
          _tmpDeliveryMapNight = _stmt.getText(_columnIndexOfDeliveryMapNight)
        }
        val _tmpMinimumAmount: Int
        _tmpMinimumAmount = _stmt.getLong(_columnIndexOfMinimumAmount).toInt()
        // The workTime text is parsed by stringToWorkTimes back into a list of WorkTimeDbModel, or
        // stays null if the column is NULL.
        val _tmpWorkTime: List<WorkTimeDbModel>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfWorkTime)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfWorkTime)
        }
        _tmpWorkTime = converters.stringToWorkTimes(_tmp_3)
        val _tmpLat: Double
        _tmpLat = _stmt.getDouble(_columnIndexOfLat)
        val _tmpLng: Double
        _tmpLng = _stmt.getDouble(_columnIndexOfLng)
        // Subcities are stored as one text column and rebuilt into SubcityDbModel values by
        // stringToSubcities.
        val _tmpSubcities: List<SubcityDbModel>?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfSubcities)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfSubcities)
        }
        _tmpSubcities = converters.stringToSubcities(_tmp_4)
        // isNull is checked before getDouble, because SQLite reads NULL as 0.0; without the check
        // a missing sum would look like a zero sum.
        val _tmpFreeDeliverySum: Double?
        if (_stmt.isNull(_columnIndexOfFreeDeliverySum)) {
          _tmpFreeDeliverySum = null
        } else {
          _tmpFreeDeliverySum = _stmt.getDouble(_columnIndexOfFreeDeliverySum)
        }
        val _tmpHasDelivery: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfHasDelivery).toInt()
        // Any nonzero integer counts as true: 1 and, for example, 7 both read as true, and only 0
        // reads as false.
        _tmpHasDelivery = _tmp_5 != 0
        val _tmpCurrentTime: String?
        if (_stmt.isNull(_columnIndexOfCurrentTime)) {
          _tmpCurrentTime = null
        } else {
          _tmpCurrentTime = _stmt.getText(_columnIndexOfCurrentTime)
        }
        val _tmpDisplayTimeZone: String?
        if (_stmt.isNull(_columnIndexOfDisplayTimeZone)) {
          _tmpDisplayTimeZone = null
        } else {
          _tmpDisplayTimeZone = _stmt.getText(_columnIndexOfDisplayTimeZone)
        }
        // Constructor arguments are positional and must follow the parameter order of CityDbModel.
        _result =
            CityDbModel(_tmpId, _tmpName, _tmpSubs, _tmpStrings, _tmpPhonesHotline,
            _tmpDeliveryMap, _tmpDeliveryMapNight, _tmpMinimumAmount, _tmpWorkTime, _tmpLat,
            _tmpLng, _tmpSubcities, _tmpFreeDeliverySum, _tmpHasDelivery, _tmpCurrentTime,
            _tmpDisplayTimeZone)
      } else {
        _result = null
      }
      // The finally block still runs and closes the statement before control leaves the method.
      return _result
    } finally {
      // Closing here releases the prepared statement whether the read succeeded or a converter
      // threw.
      _stmt.close()
    }
  }

  private fun insertCities(_connection: SQLiteConnection, cities: List<CityDbModel>) {
      // Runs inside the transaction that insertAll opened, so every entity is written on that one
      // connection.
      insertionAdapter.insert(_connection, cities)
  }

  private fun queryAll(_connection: SQLiteConnection): List<CityDbModel> {
    // With no WHERE or ORDER BY, every row is returned in whatever order SQLite produces.
    val _sql: String = "SELECT * FROM cities"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSubs: Int = getColumnIndexOrThrow(_stmt, "subs")
      val _columnIndexOfStrings: Int = getColumnIndexOrThrow(_stmt, "strings")
      val _columnIndexOfPhonesHotline: Int = getColumnIndexOrThrow(_stmt, "phonesHotline")
      val _columnIndexOfDeliveryMap: Int = getColumnIndexOrThrow(_stmt, "deliveryMap")
      val _columnIndexOfDeliveryMapNight: Int = getColumnIndexOrThrow(_stmt, "deliveryMapNight")
      val _columnIndexOfMinimumAmount: Int = getColumnIndexOrThrow(_stmt, "minimumAmount")
      val _columnIndexOfWorkTime: Int = getColumnIndexOrThrow(_stmt, "workTime")
      val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
      val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
      val _columnIndexOfSubcities: Int = getColumnIndexOrThrow(_stmt, "subcities")
      val _columnIndexOfFreeDeliverySum: Int = getColumnIndexOrThrow(_stmt, "freeDeliverySum")
      val _columnIndexOfHasDelivery: Int = getColumnIndexOrThrow(_stmt, "hasDelivery")
      val _columnIndexOfCurrentTime: Int = getColumnIndexOrThrow(_stmt, "currentTime")
      val _columnIndexOfDisplayTimeZone: Int = getColumnIndexOrThrow(_stmt, "displayTimeZone")
      // Starts empty, so a table with no rows gives an empty list rather than null.
      val _result: MutableList<CityDbModel> = ArrayList<CityDbModel>()
      // Each step() moves to the next row; the loop body repeats the single-row mapping from
      // queryById and ends when step() returns false.
      while (_stmt.step()) {
        val _item: CityDbModel
        val _tmpId: Int
        // The same narrowing to Int as in queryById applies to each row's id and minimumAmount.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpSubs: List<String>?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfSubs)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfSubs)
        }
        _tmpSubs = converters.stringToList(_tmp)
        val _tmpStrings: HashMap<String, String>?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfStrings)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfStrings)
        }
        _tmpStrings = converters.stringToStrings(_tmp_1)
        val _tmpPhonesHotline: List<String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfPhonesHotline)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfPhonesHotline)
        }
        _tmpPhonesHotline = converters.stringToList(_tmp_2)
        val _tmpDeliveryMap: String?
        if (_stmt.isNull(_columnIndexOfDeliveryMap)) {
          _tmpDeliveryMap = null
        } else {
          _tmpDeliveryMap = _stmt.getText(_columnIndexOfDeliveryMap)
        }
        val _tmpDeliveryMapNight: String?
        if (_stmt.isNull(_columnIndexOfDeliveryMapNight)) {
          _tmpDeliveryMapNight = null
        } else {
          _tmpDeliveryMapNight = _stmt.getText(_columnIndexOfDeliveryMapNight)
        }
        val _tmpMinimumAmount: Int
        _tmpMinimumAmount = _stmt.getLong(_columnIndexOfMinimumAmount).toInt()
        val _tmpWorkTime: List<WorkTimeDbModel>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfWorkTime)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfWorkTime)
        }
        // A NULL workTime cell passes null to stringToWorkTimes, just as in queryById.
        _tmpWorkTime = converters.stringToWorkTimes(_tmp_3)
        val _tmpLat: Double
        _tmpLat = _stmt.getDouble(_columnIndexOfLat)
        val _tmpLng: Double
        _tmpLng = _stmt.getDouble(_columnIndexOfLng)
        val _tmpSubcities: List<SubcityDbModel>?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfSubcities)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfSubcities)
        }
        _tmpSubcities = converters.stringToSubcities(_tmp_4)
        val _tmpFreeDeliverySum: Double?
        if (_stmt.isNull(_columnIndexOfFreeDeliverySum)) {
          _tmpFreeDeliverySum = null
        } else {
          _tmpFreeDeliverySum = _stmt.getDouble(_columnIndexOfFreeDeliverySum)
        }
        val _tmpHasDelivery: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfHasDelivery).toInt()
        // Nonzero means true here too, which keeps this reader consistent with queryById and with
        // the 1 or 0 written by bind.
        _tmpHasDelivery = _tmp_5 != 0
        val _tmpCurrentTime: String?
        if (_stmt.isNull(_columnIndexOfCurrentTime)) {
          _tmpCurrentTime = null
        } else {
          _tmpCurrentTime = _stmt.getText(_columnIndexOfCurrentTime)
        }
        val _tmpDisplayTimeZone: String?
        if (_stmt.isNull(_columnIndexOfDisplayTimeZone)) {
          _tmpDisplayTimeZone = null
        } else {
          _tmpDisplayTimeZone = _stmt.getText(_columnIndexOfDisplayTimeZone)
        }
        _item =
            CityDbModel(_tmpId, _tmpName, _tmpSubs, _tmpStrings, _tmpPhonesHotline,
            _tmpDeliveryMap, _tmpDeliveryMapNight, _tmpMinimumAmount, _tmpWorkTime, _tmpLat,
            _tmpLng, _tmpSubcities, _tmpFreeDeliverySum, _tmpHasDelivery, _tmpCurrentTime,
            _tmpDisplayTimeZone)
        // Rows are appended in the order step() returns them.
        _result.add(_item)
      }
      return _result
    } finally {
      // The statement is closed even if a row fails to map partway through the loop.
      _stmt.close()
    }
  }

  companion object {
    /**
     * Returns an empty list because CityTypeConverters is created inside this class and is not
     * supplied by the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
