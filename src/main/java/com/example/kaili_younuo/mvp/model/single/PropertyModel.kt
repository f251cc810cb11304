/*
 * Wraps ORMLite access to the StdPropertyDB table. The constructor gets a DAO through DBHelper and
 * builds query, update and delete builders from it. The methods reuse the shared query builder to
 * upsert a property by propertyId, or to look one up by id or by identify plus productId. If no
 * DAO is obtained, every builder stays null, so the methods write nothing or return null.
 */
package com.example.kaili_younuo.mvp.model.single

import android.content.Context

import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.mvp.model.bean.standradization.StdPropertyDB
import com.example.kaili_younuo.utils.DBHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.DeleteBuilder
import com.j256.ormlite.stmt.QueryBuilder
import com.j256.ormlite.stmt.UpdateBuilder

open class PropertyModel(context: Context)  : BaseModel() {

    /**
     * 上下文
     */
    val context =context

    /**
     * property数据源操作表
     */
    private var propertyDao : Dao<StdPropertyDB, Int>? = null
    private var propertyQueryBuilder : QueryBuilder<StdPropertyDB, Int>? = null
    private var propertyUpdateBuilder : UpdateBuilder<StdPropertyDB, Int>? = null
    private var propertyDeleteBuilder : DeleteBuilder<StdPropertyDB, Int>? = null

    init {

        // getDBHelper or getMyDao may yield null, which leaves the DAO and all three builders
        // below null.
        propertyDao = DBHelper.getDBHelper(context)?.getMyDao(StdPropertyDB::class.java)
        propertyQueryBuilder = propertyDao?.queryBuilder()
        propertyUpdateBuilder = propertyDao?.updateBuilder()
        propertyDeleteBuilder = propertyDao?.deleteBuilder()

    }

    /**
     * 更新property数据库对象
     * property : 更新数据库对象
     */
    fun updatePropertyList(property: StdPropertyDB)  {

        // Upsert keyed on propertyId: when no row matches, the argument is inserted as is;
        // otherwise its fields are copied onto the stored row, which is then updated.
        propertyQueryBuilder?.apply {
            val dbInfoList: MutableList<StdPropertyDB> = where().eq("propertyId", property.propertyId).query()
            if (dbInfoList.isEmpty()) {
                propertyDao?.create(property)
                return
            }

            // Only the first match is changed; any other rows with the same propertyId stay as
            // they were.
            val dbInfo : StdPropertyDB = dbInfoList[0]
            dbInfo.productId = property.productId
            dbInfo.propertyId = property.propertyId
            dbInfo.subProperties = property.subProperties
            dbInfo.editable = property.editable
            dbInfo.propertyType = property.propertyType
            dbInfo.propertyName = property.propertyName
            dbInfo.cmdId = property.cmdId
            dbInfo.byteLen = property.byteLen
            dbInfo.identify = property.identify
            dbInfo.type = property.type
            // bounds, unit, description and step are stored as empty strings rather than null; the
            // other fields are copied unchanged.
            dbInfo.bounds = property.bounds ?: ""
            dbInfo.multiple = property.multiple
            dbInfo.unit = property.unit ?: ""
            dbInfo.rw = property.rw
            dbInfo.description = property.description ?: ""
            dbInfo.step = property.step ?: ""
            dbInfo.dataProcess = property.dataProcess
            dbInfo.charcodec = property.charcodec
            dbInfo.cmdIdString = property.cmdIdString
            propertyDao?.update(dbInfo)
        }

    }

    /**
     * 通过id查询property信息
     * Return: 返回property数据库对象
     */
    fun queryPropertyInfo(propertyId: Int) : StdPropertyDB?  {
        // Returns null when no query builder could be built.
        propertyQueryBuilder ?: return null

        // If several rows share the id, the first returned row wins; no rows gives null.
        val dbInfoList: MutableList<StdPropertyDB> = propertyQueryBuilder!!.where().eq("propertyId", propertyId).query()
        if (dbInfoList.isNotEmpty())
            return dbInfoList[0]

        return null
    }

    /**
     * 通过name查询property信息
     * Return: 返回property数据库对象
     */
    fun queryPropertyInfoByName(name: String, productId: Int) : StdPropertyDB?  {
        propertyQueryBuilder ?: return null

        // Both the identify column and productId must match, so one name under two products
        // resolves to separate rows.
        val dbInfoList: MutableList<StdPropertyDB> = propertyQueryBuilder!!.where().eq("identify", name).and().eq("productId", productId).query()
        if (dbInfoList.isNotEmpty())
            return dbInfoList[0]

        return null
    }

}
