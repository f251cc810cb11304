/*
 * Provides one shared OrmLite SQLite helper for lexy.db, creating the app's nine entity tables and
 * handing out cached Dao objects. getDBHelper builds the instance on first use, and getMyDao looks
 * up or creates a Dao for each entity class. close and setHelperNull clear the shared reference,
 * so the next getDBHelper call builds a fresh helper with an empty Dao cache. Schema changes are
 * handled by dropping and recreating every table, so stored rows do not survive a version
 * increase.
 */
package com.example.kaili_younuo.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.example.kaili_younuo.mvp.model.bean.DeployInfoDb
import com.example.kaili_younuo.mvp.model.bean.DeviceDB
import com.example.kaili_younuo.mvp.model.bean.FoodDb
import com.example.kaili_younuo.mvp.model.bean.MessageDB
import com.example.kaili_younuo.mvp.model.bean.NextMenuInfoDb
import com.example.kaili_younuo.mvp.model.bean.SearchHistoryDB
import com.example.kaili_younuo.mvp.model.bean.standradization.StdPropertyDB
import com.example.kaili_younuo.mvp.model.bean.standradization.StdSecondPageDB
import com.example.kaili_younuo.mvp.model.bean.standradization.StdTemplateTypeDB
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import java.sql.SQLException
import java.util.HashMap
import kotlin.properties.Delegates

/**
 * Raising this makes SQLite call onUpgrade on the next open, which empties all nine tables.
 */
val DATABASE_VERSION = 9
val DB_NAME = "lexy.db"

class DBHelper private constructor(context: Context) : OrmLiteSqliteOpenHelper(context, DB_NAME, null, DATABASE_VERSION) {
    companion object {
        private var mDBHelper: DBHelper? = null    //单例，程序中共用的数据库帮助类
        /**
         * Synchronized on the companion so concurrent first calls create only one helper; the
         * context from the first call is the one used to build it.
         */
        @Synchronized
        fun getDBHelper(context: Context): DBHelper {
            if (mDBHelper == null) {
                mDBHelper = DBHelper(context)
            }
            return mDBHelper!!
        }
    }
    /**
     * Keys are Class.simpleName, so entity classes need distinct simple names for the cache to
     * keep their Daos apart.
     */
    private var mDaos: MutableMap<String, Dao<*, *>> by Delegates.notNull()//按类名缓存的Dao

    init {
        mDaos = HashMap()
    }

    /**
     * createTableIfNotExists lets onUpgrade call this again without failing on tables that still
     * exist.
     */
    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        TableUtils.createTableIfNotExists(connectionSource, MessageDB::class.java)
        TableUtils.createTableIfNotExists(connectionSource, SearchHistoryDB::class.java)
        TableUtils.createTableIfNotExists(connectionSource, DeviceDB::class.java)

        TableUtils.createTableIfNotExists(connectionSource, StdTemplateTypeDB::class.java)
        TableUtils.createTableIfNotExists(connectionSource, StdSecondPageDB::class.java)
        TableUtils.createTableIfNotExists(connectionSource, StdPropertyDB::class.java)
        TableUtils.createTableIfNotExists(connectionSource, DeployInfoDb::class.java)
        TableUtils.createTableIfNotExists(connectionSource, NextMenuInfoDb::class.java)
        TableUtils.createTableIfNotExists(connectionSource, FoodDb::class.java)
    }

    override fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {
        // The true argument makes dropTable ignore errors such as a missing table, so every drop
        // runs even when an older schema lacked some tables; onCreate then rebuilds all nine
        // empty.
        if (oldVersion < newVersion) {
            TableUtils.dropTable<MessageDB, Any>(connectionSource, MessageDB::class.java, true)
            TableUtils.dropTable<SearchHistoryDB, Any>(connectionSource, SearchHistoryDB::class.java, true)
            TableUtils.dropTable<DeviceDB, Any>(connectionSource, DeviceDB::class.java, true)
            TableUtils.dropTable<StdTemplateTypeDB, Any>(connectionSource, StdTemplateTypeDB::class.java, true)
            TableUtils.dropTable<StdSecondPageDB, Any>(connectionSource, StdSecondPageDB::class.java, true)
            TableUtils.dropTable<StdPropertyDB, Any>(connectionSource, StdPropertyDB::class.java, true)
            TableUtils.dropTable<DeployInfoDb, Any>(connectionSource, DeployInfoDb::class.java, true)
            TableUtils.dropTable<FoodDb, Any>(connectionSource, FoodDb::class.java, true)
            TableUtils.dropTable<NextMenuInfoDb, Any>(connectionSource, NextMenuInfoDb::class.java, true)
            onCreate(database, connectionSource)
        }
    }

    /**
     * 获取表对应的Dao，已创建过的从缓存中取
     */
    @Synchronized
    @Throws(SQLException::class)
    fun <T, D> getMyDao(clazz: Class<T>): Dao<T, D> {
        val className = clazz.simpleName
        // A cache hit is cast unchecked to the caller's type parameters, so T and D must match
        // those used when the Dao was first created.
        var dao: Dao<T, D>? = if (mDaos.containsKey(className)) {
            mDaos[className] as Dao<T, D>
        } else {
            null
        }
        if (dao == null) {
            // getDao from OrmLiteSqliteOpenHelper builds the Dao for clazz, and storing it lets
            // later calls for the same class reuse it.
            dao = getDao<Dao<T, D>, T>(clazz)
            mDaos[className] = dao!!
        }
        return dao!!
    }

    /**
     * 释放数据库连接
     */
    override fun close() {
        super.close()
        val iterator = mDaos.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val dao = mDaos[key]
        }
        // Clearing the singleton after closing makes the next getDBHelper call build a new helper
        // with its own empty Dao map.
        if (mDBHelper != null) {
            mDBHelper = null
        }
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
    }

    /**
     * Clears the shared reference without closing this helper's connection, so the next
     * getDBHelper call creates a separate helper alongside it.
     */
    fun setHelperNull() {
        val iterator = mDaos.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val dao = mDaos[key]
        }
        if (mDBHelper != null) {
            mDBHelper = null
        }
    }
}
