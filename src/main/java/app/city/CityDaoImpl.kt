package app.city

import A2.j_2
import D2.b_2
import D2.e_2
import Ea.u_2
import io.reactivex.rxjava3.core.Single
import ab.d_2
import ru.obterel.android.data.db.tables.city.CityDbModel
import ru.obterel.android.data.db.tables.city.CityTypeConverters
import t2.h_2
import t2.z_2

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CityDaoImpl(
    __db: z_2
) : CityDao {
  private val db: z_2

  private val insertionAdapter: h_2<CityDbModel>

  private val converters: CityTypeConverters = CityTypeConverters()

  init {
    this.db = __db
    this.insertionAdapter = object : h_2<CityDbModel>() {
        public override fun b(): String =
            "INSERT OR REPLACE INTO `cities` (`id`,`name`,`subs`,`strings`,`phonesHotline`,`deliveryMap`,`deliveryMapNight`,`minimumAmount`,`workTime`,`lat`,`lng`,`subcities`,`freeDeliverySum`,`hasDelivery`,`currentTime`,`displayTimeZone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        public override fun a(statement: e_2, entity: CityDbModel) {
          statement.u(1, entity.id.toLong())
          statement.X(2, entity.name)
          val _tmp: String? = converters.listToString(entity.subs)
          if (_tmp == null) {
            statement.x(3)
          } else {
            statement.X(3, _tmp)
          }
          val _tmp_1: String? = converters.stringsToString(entity.strings)
          if (_tmp_1 == null) {
            statement.x(4)
          } else {
            statement.X(4, _tmp_1)
          }
          val _tmp_2: String? = converters.listToString(entity.phonesHotline)
          if (_tmp_2 == null) {
            statement.x(5)
          } else {
            statement.X(5, _tmp_2)
          }
          val _tmp_3: String? = entity.deliveryMap
          if (_tmp_3 == null) {
            statement.x(6)
          } else {
            statement.X(6, _tmp_3)
          }
          val _tmp_4: String? = entity.deliveryMapNight
          if (_tmp_4 == null) {
            statement.x(7)
          } else {
            statement.X(7, _tmp_4)
          }
          statement.u(8, entity.minimumAmount.toLong())
          val _tmp_5: String? = converters.workTimesToString(entity.workTime)
          if (_tmp_5 == null) {
            statement.x(9)
          } else {
            statement.X(9, _tmp_5)
          }
          statement.g(10, entity.lat)
          statement.g(11, entity.lng)
          val _tmp_6: String? = converters.subcitiesToString(entity.subcities)
          if (_tmp_6 == null) {
            statement.x(12)
          } else {
            statement.X(12, _tmp_6)
          }
          val _tmp_7: Double? = entity.freeDeliverySum
          if (_tmp_7 == null) {
            statement.x(13)
          } else {
            statement.g(13, _tmp_7)
          }
          val _tmp_8: Int = if (entity.hasDelivery) 1 else 0
          statement.u(14, _tmp_8.toLong())
          val _tmp_9: String? = entity.currentTime
          if (_tmp_9 == null) {
            statement.x(15)
          } else {
            statement.X(15, _tmp_9)
          }
          val _tmp_10: String? = entity.displayTimeZone
          if (_tmp_10 == null) {
            statement.x(16)
          } else {
            statement.X(16, _tmp_10)
          }
        }
      }
  }

  public override fun findById(id: Int): Single<CityDbModel?> {
    return y2.b_2.b(db, true, false) { _connection -> queryById(_connection, id) }
  }

  public override fun insertAll(cities: List<CityDbModel>): Unit {
    A2.b_2.e(db, false, true) { _connection -> insertCities(_connection, cities) }
  }

  public override fun getAll(): Single<List<CityDbModel>> {
    return y2.b_2.b(db, true, false) { _connection -> queryAll(_connection) }
  }

  private fun queryById(
    _connection: b_2,
    id: Int
  ): CityDbModel? {
    val _sql: String = "SELECT * FROM cities WHERE id = ? LIMIT 1"
    val _stmt: e_2 = _connection.W1(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.u(_argIndex, id.toLong())
      val _columnIndexOfId: Int = j_2.c(_stmt, "id")
      val _columnIndexOfName: Int = j_2.c(_stmt, "name")
      val _columnIndexOfSubs: Int = j_2.c(_stmt, "subs")
      val _columnIndexOfStrings: Int = j_2.c(_stmt, "strings")
      val _columnIndexOfPhonesHotline: Int = j_2.c(_stmt, "phonesHotline")
      val _columnIndexOfDeliveryMap: Int = j_2.c(_stmt, "deliveryMap")
      val _columnIndexOfDeliveryMapNight: Int = j_2.c(_stmt, "deliveryMapNight")
      val _columnIndexOfMinimumAmount: Int = j_2.c(_stmt, "minimumAmount")
      val _columnIndexOfWorkTime: Int = j_2.c(_stmt, "workTime")
      val _columnIndexOfLat: Int = j_2.c(_stmt, "lat")
      val _columnIndexOfLng: Int = j_2.c(_stmt, "lng")
      val _columnIndexOfSubcities: Int = j_2.c(_stmt, "subcities")
      val _columnIndexOfFreeDeliverySum: Int = j_2.c(_stmt, "freeDeliverySum")
      val _columnIndexOfHasDelivery: Int = j_2.c(_stmt, "hasDelivery")
      val _columnIndexOfCurrentTime: Int = j_2.c(_stmt, "currentTime")
      val _columnIndexOfDisplayTimeZone: Int = j_2.c(_stmt, "displayTimeZone")
      val _result: CityDbModel?
      if (_stmt.T1()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String
        _tmpName = _stmt.x1(_columnIndexOfName)
        val _tmpSubs: List<String>?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfSubs)) {
          _tmp = null
        } else {
          _tmp = _stmt.x1(_columnIndexOfSubs)
        }
        _tmpSubs = converters.stringToList(_tmp)
        val _tmpStrings: HashMap<String, String>?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfStrings)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.x1(_columnIndexOfStrings)
        }
        _tmpStrings = converters.stringToStrings(_tmp_1)
        val _tmpPhonesHotline: List<String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfPhonesHotline)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.x1(_columnIndexOfPhonesHotline)
        }
        _tmpPhonesHotline = converters.stringToList(_tmp_2)
        val _tmpDeliveryMap: String?
        if (_stmt.isNull(_columnIndexOfDeliveryMap)) {
          _tmpDeliveryMap = null
        } else {
          _tmpDeliveryMap = _stmt.x1(_columnIndexOfDeliveryMap)
        }
        val _tmpDeliveryMapNight: String?
        if (_stmt.isNull(_columnIndexOfDeliveryMapNight)) {
          _tmpDeliveryMapNight = null
        } else {
          _tmpDeliveryMapNight = _stmt.x1(_columnIndexOfDeliveryMapNight)
        }
        val _tmpMinimumAmount: Int
        _tmpMinimumAmount = _stmt.getLong(_columnIndexOfMinimumAmount).toInt()
        val _tmpWorkTime: List<WorkTimeDbModel>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfWorkTime)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.x1(_columnIndexOfWorkTime)
        }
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
          _tmp_4 = _stmt.x1(_columnIndexOfSubcities)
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
        _tmpHasDelivery = _tmp_5 != 0
        val _tmpCurrentTime: String?
        if (_stmt.isNull(_columnIndexOfCurrentTime)) {
          _tmpCurrentTime = null
        } else {
          _tmpCurrentTime = _stmt.x1(_columnIndexOfCurrentTime)
        }
        val _tmpDisplayTimeZone: String?
        if (_stmt.isNull(_columnIndexOfDisplayTimeZone)) {
          _tmpDisplayTimeZone = null
        } else {
          _tmpDisplayTimeZone = _stmt.x1(_columnIndexOfDisplayTimeZone)
        }
        _result =
            CityDbModel(_tmpId, _tmpName, _tmpSubs, _tmpStrings, _tmpPhonesHotline,
            _tmpDeliveryMap, _tmpDeliveryMapNight, _tmpMinimumAmount, _tmpWorkTime, _tmpLat,
            _tmpLng, _tmpSubcities, _tmpFreeDeliverySum, _tmpHasDelivery, _tmpCurrentTime,
            _tmpDisplayTimeZone)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun insertCities(_connection: b_2, cities: List<CityDbModel>) {
      insertionAdapter.c(_connection, cities)
  }

  private fun queryAll(_connection: b_2): List<CityDbModel> {
    val _sql: String = "SELECT * FROM cities"
    val _stmt: e_2 = _connection.W1(_sql)
    try {
      val _columnIndexOfId: Int = j_2.c(_stmt, "id")
      val _columnIndexOfName: Int = j_2.c(_stmt, "name")
      val _columnIndexOfSubs: Int = j_2.c(_stmt, "subs")
      val _columnIndexOfStrings: Int = j_2.c(_stmt, "strings")
      val _columnIndexOfPhonesHotline: Int = j_2.c(_stmt, "phonesHotline")
      val _columnIndexOfDeliveryMap: Int = j_2.c(_stmt, "deliveryMap")
      val _columnIndexOfDeliveryMapNight: Int = j_2.c(_stmt, "deliveryMapNight")
      val _columnIndexOfMinimumAmount: Int = j_2.c(_stmt, "minimumAmount")
      val _columnIndexOfWorkTime: Int = j_2.c(_stmt, "workTime")
      val _columnIndexOfLat: Int = j_2.c(_stmt, "lat")
      val _columnIndexOfLng: Int = j_2.c(_stmt, "lng")
      val _columnIndexOfSubcities: Int = j_2.c(_stmt, "subcities")
      val _columnIndexOfFreeDeliverySum: Int = j_2.c(_stmt, "freeDeliverySum")
      val _columnIndexOfHasDelivery: Int = j_2.c(_stmt, "hasDelivery")
      val _columnIndexOfCurrentTime: Int = j_2.c(_stmt, "currentTime")
      val _columnIndexOfDisplayTimeZone: Int = j_2.c(_stmt, "displayTimeZone")
      val _result: MutableList<CityDbModel> = ArrayList<CityDbModel>()
      while (_stmt.T1()) {
        val _item: CityDbModel
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String
        _tmpName = _stmt.x1(_columnIndexOfName)
        val _tmpSubs: List<String>?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfSubs)) {
          _tmp = null
        } else {
          _tmp = _stmt.x1(_columnIndexOfSubs)
        }
        _tmpSubs = converters.stringToList(_tmp)
        val _tmpStrings: HashMap<String, String>?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfStrings)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.x1(_columnIndexOfStrings)
        }
        _tmpStrings = converters.stringToStrings(_tmp_1)
        val _tmpPhonesHotline: List<String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfPhonesHotline)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.x1(_columnIndexOfPhonesHotline)
        }
        _tmpPhonesHotline = converters.stringToList(_tmp_2)
        val _tmpDeliveryMap: String?
        if (_stmt.isNull(_columnIndexOfDeliveryMap)) {
          _tmpDeliveryMap = null
        } else {
          _tmpDeliveryMap = _stmt.x1(_columnIndexOfDeliveryMap)
        }
        val _tmpDeliveryMapNight: String?
        if (_stmt.isNull(_columnIndexOfDeliveryMapNight)) {
          _tmpDeliveryMapNight = null
        } else {
          _tmpDeliveryMapNight = _stmt.x1(_columnIndexOfDeliveryMapNight)
        }
        val _tmpMinimumAmount: Int
        _tmpMinimumAmount = _stmt.getLong(_columnIndexOfMinimumAmount).toInt()
        val _tmpWorkTime: List<WorkTimeDbModel>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfWorkTime)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.x1(_columnIndexOfWorkTime)
        }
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
          _tmp_4 = _stmt.x1(_columnIndexOfSubcities)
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
        _tmpHasDelivery = _tmp_5 != 0
        val _tmpCurrentTime: String?
        if (_stmt.isNull(_columnIndexOfCurrentTime)) {
          _tmpCurrentTime = null
        } else {
          _tmpCurrentTime = _stmt.x1(_columnIndexOfCurrentTime)
        }
        val _tmpDisplayTimeZone: String?
        if (_stmt.isNull(_columnIndexOfDisplayTimeZone)) {
          _tmpDisplayTimeZone = null
        } else {
          _tmpDisplayTimeZone = _stmt.x1(_columnIndexOfDisplayTimeZone)
        }
        _item =
            CityDbModel(_tmpId, _tmpName, _tmpSubs, _tmpStrings, _tmpPhonesHotline,
            _tmpDeliveryMap, _tmpDeliveryMapNight, _tmpMinimumAmount, _tmpWorkTime, _tmpLat,
            _tmpLng, _tmpSubcities, _tmpFreeDeliverySum, _tmpHasDelivery, _tmpCurrentTime,
            _tmpDisplayTimeZone)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  companion object {
    public fun getMigrations(): List<d_2<*>> = u_2.m()
  }
}
