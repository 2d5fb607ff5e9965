package app.department

import A2.j_2
import D2.b_2
import D2.e_2
import Ea.u_2
import ab.d_2
import app.city.WorkTimeDbModel
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import ru.obterel.android.data.db.tables.department.DepartmentDbModel
import ru.obterel.android.data.db.tables.department.DepartmentTypeConverters
import t2.h_2
import t2.z_2

public class DepartmentDaoImpl(
  __db: z_2,
) : DepartmentDao {
  private val __db: z_2

  private val converters: DepartmentTypeConverters

  private val __insertionAdapterOfDepartmentDbModel: h_2<DepartmentDbModel>
  init {
    this.__db = __db
    this.converters = DepartmentTypeConverters()
    this.__insertionAdapterOfDepartmentDbModel = object : h_2<DepartmentDbModel>() {
      public override fun b(): String =
          "INSERT OR REPLACE INTO `restaurants` (`id`,`lat`,`lng`,`address`,`name`,`isSelfDelivery`,`isSelfDeliveryAuto`,`isRestaurant`,`selfDeliveryDiscount`,`restaurantDiscount`,`workTime`,`workTimeRaw`,`cityId`,`isMini`,`isFullDay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun a(statement: e_2, entity: DepartmentDbModel) {
        statement.u(1, entity.id.toLong())
        statement.g(2, entity.lat)
        statement.g(3, entity.lng)
        statement.X(4, entity.address)
        statement.X(5, entity.name)
        val _tmp: Int = if (entity.isSelfDelivery) 1 else 0
        statement.u(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isSelfDeliveryAuto) 1 else 0
        statement.u(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isRestaurant) 1 else 0
        statement.u(8, _tmp_2.toLong())
        statement.u(9, entity.selfDeliveryDiscount.toLong())
        statement.u(10, entity.restaurantDiscount.toLong())
        val _tmp_3: List<String>? = entity.workTime
        val _tmp_4: String? = getConverters(this@DepartmentDaoImpl).stringListToJson(_tmp_3)
        if (_tmp_4 == null) {
          statement.x(11)
        } else {
          statement.X(11, _tmp_4)
        }
        val _tmp_5: List<WorkTimeDbModel>? = entity.workTimeRaw
        val _tmp_6: String? = getConverters(this@DepartmentDaoImpl).workTimesToJson(_tmp_5)
        if (_tmp_6 == null) {
          statement.x(12)
        } else {
          statement.X(12, _tmp_6)
        }
        statement.u(13, entity.cityId.toLong())
        val _tmp_7: Int = if (entity.isMini) 1 else 0
        statement.u(14, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.isFullDay) 1 else 0
        statement.u(15, _tmp_8.toLong())
      }
    }
  }

  public override fun findById(id: Int): Maybe<DepartmentDbModel?> {
    val _sql: String = "SELECT * FROM restaurants WHERE id = ? LIMIT 1"
    return y2.b_2.a(__db, true, false) { _connection ->
      queryById(_sql, id, this@DepartmentDaoImpl, _connection)
    }
  }

  public override fun insertAll(models: List<DepartmentDbModel>): Unit {
    A2.b_2.e(__db, false, true) { __connection ->
      insertAllInTransaction(this@DepartmentDaoImpl, models, __connection)
    }
  }

  public override fun findByCityId(id: Int): Single<List<DepartmentDbModel>> {
    val _sql: String = "SELECT * FROM restaurants WHERE cityId = ?"
    return y2.b_2.b(__db, true, false) { _connection ->
      queryByCityId(_sql, id, this@DepartmentDaoImpl, _connection)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<d_2<*>> = u_2.m()

    private fun getConverters(_this: DepartmentDaoImpl): DepartmentTypeConverters = _this.converters

    private fun queryById(
      _query: String,
      id: Int,
      _this: DepartmentDaoImpl,
      _connection: b_2,
    ): DepartmentDbModel? {
      val _stmt: e_2 = _connection.W1(_query)
      try {
        var _argIndex: Int = 1
        _stmt.u(_argIndex, id.toLong())
        val _columnIndexOfId: Int = j_2.c(_stmt, "id")
        val _columnIndexOfLat: Int = j_2.c(_stmt, "lat")
        val _columnIndexOfLng: Int = j_2.c(_stmt, "lng")
        val _columnIndexOfAddress: Int = j_2.c(_stmt, "address")
        val _columnIndexOfName: Int = j_2.c(_stmt, "name")
        val _columnIndexOfIsSelfDelivery: Int = j_2.c(_stmt, "isSelfDelivery")
        val _columnIndexOfIsSelfDeliveryAuto: Int = j_2.c(_stmt, "isSelfDeliveryAuto")
        val _columnIndexOfIsRestaurant: Int = j_2.c(_stmt, "isRestaurant")
        val _columnIndexOfSelfDeliveryDiscount: Int = j_2.c(_stmt, "selfDeliveryDiscount")
        val _columnIndexOfRestaurantDiscount: Int = j_2.c(_stmt, "restaurantDiscount")
        val _columnIndexOfWorkTime: Int = j_2.c(_stmt, "workTime")
        val _columnIndexOfWorkTimeRaw: Int = j_2.c(_stmt, "workTimeRaw")
        val _columnIndexOfCityId: Int = j_2.c(_stmt, "cityId")
        val _columnIndexOfIsMini: Int = j_2.c(_stmt, "isMini")
        val _columnIndexOfIsFullDay: Int = j_2.c(_stmt, "isFullDay")
        val _result: DepartmentDbModel?
        if (_stmt.T1()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLat: Double
          _tmpLat = _stmt.getDouble(_columnIndexOfLat)
          val _tmpLng: Double
          _tmpLng = _stmt.getDouble(_columnIndexOfLng)
          val _tmpAddress: String
          _tmpAddress = _stmt.x1(_columnIndexOfAddress)
          val _tmpName: String
          _tmpName = _stmt.x1(_columnIndexOfName)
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
            _tmpWorkTime = _stmt.x1(_columnIndexOfWorkTime)
          }
          _tmpWorkTime1 = _this.converters.jsonToStringList(_tmpWorkTime)
          val _tmpWorkTimeRaw: String?
          val _tmpWorkTimeRaw1: List<WorkTimeDbModel>
          if (_stmt.isNull(_columnIndexOfWorkTimeRaw)) {
            _tmpWorkTimeRaw = null
          } else {
            _tmpWorkTimeRaw = _stmt.x1(_columnIndexOfWorkTimeRaw)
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
      _connection: b_2,
    ): List<DepartmentDbModel> {
      val _stmt: e_2 = _connection.W1(_query)
      try {
        var _argIndex: Int = 1
        _stmt.u(_argIndex, id.toLong())
        val _columnIndexOfId: Int = j_2.c(_stmt, "id")
        val _columnIndexOfLat: Int = j_2.c(_stmt, "lat")
        val _columnIndexOfLng: Int = j_2.c(_stmt, "lng")
        val _columnIndexOfAddress: Int = j_2.c(_stmt, "address")
        val _columnIndexOfName: Int = j_2.c(_stmt, "name")
        val _columnIndexOfIsSelfDelivery: Int = j_2.c(_stmt, "isSelfDelivery")
        val _columnIndexOfIsSelfDeliveryAuto: Int = j_2.c(_stmt, "isSelfDeliveryAuto")
        val _columnIndexOfIsRestaurant: Int = j_2.c(_stmt, "isRestaurant")
        val _columnIndexOfSelfDeliveryDiscount: Int = j_2.c(_stmt, "selfDeliveryDiscount")
        val _columnIndexOfRestaurantDiscount: Int = j_2.c(_stmt, "restaurantDiscount")
        val _columnIndexOfWorkTime: Int = j_2.c(_stmt, "workTime")
        val _columnIndexOfWorkTimeRaw: Int = j_2.c(_stmt, "workTimeRaw")
        val _columnIndexOfCityId: Int = j_2.c(_stmt, "cityId")
        val _columnIndexOfIsMini: Int = j_2.c(_stmt, "isMini")
        val _columnIndexOfIsFullDay: Int = j_2.c(_stmt, "isFullDay")
        val _result: MutableList<DepartmentDbModel> = mutableListOf()
        while (_stmt.T1()) {
          val _item: DepartmentDbModel
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLat: Double
          _tmpLat = _stmt.getDouble(_columnIndexOfLat)
          val _tmpLng: Double
          _tmpLng = _stmt.getDouble(_columnIndexOfLng)
          val _tmpAddress: String
          _tmpAddress = _stmt.x1(_columnIndexOfAddress)
          val _tmpName: String
          _tmpName = _stmt.x1(_columnIndexOfName)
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
            _tmpWorkTime = _stmt.x1(_columnIndexOfWorkTime)
          }
          _tmpWorkTime1 = _this.converters.jsonToStringList(_tmpWorkTime)
          val _tmpWorkTimeRaw: String?
          val _tmpWorkTimeRaw1: List<WorkTimeDbModel>
          if (_stmt.isNull(_columnIndexOfWorkTimeRaw)) {
            _tmpWorkTimeRaw = null
          } else {
            _tmpWorkTimeRaw = _stmt.x1(_columnIndexOfWorkTimeRaw)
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
          _item =
              DepartmentDbModel(_tmpId,_tmpLat,_tmpLng,_tmpAddress,_tmpName,_tmpIsSelfDelivery,_tmpIsSelfDeliveryAuto,_tmpIsRestaurant,_tmpSelfDeliveryDiscount,_tmpRestaurantDiscount,_tmpWorkTime1,_tmpWorkTimeRaw1,_tmpCityId,_tmpIsMini,_tmpIsFullDay)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun insertAllInTransaction(
      _this: DepartmentDaoImpl,
      models: List<DepartmentDbModel>,
      __connection: b_2,
    ): Unit {
      _this.__insertionAdapterOfDepartmentDbModel.c(__connection, models)
    }
  }
}
