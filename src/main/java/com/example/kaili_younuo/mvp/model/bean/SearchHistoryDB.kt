/*
 * Maps one saved search entry to the ORMLite table historyDb, storing the user name, query text,
 * device MAC string and creation time, all of them required columns.
 */
package com.example.kaili_younuo.mvp.model.bean

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "historyDb")
class SearchHistoryDB {
    /**
     * Because generatedId is set, the database assigns id on insert, replacing the default 0.
     */
    @DatabaseField(columnName = "id", dataType = DataType.INTEGER, unique = true, generatedId = true)
    var id = 0
    @DatabaseField(columnName = "userName", canBeNull = false, dataType = DataType.STRING)
    var userName = ""
    @DatabaseField(columnName = "content", canBeNull = false, dataType = DataType.STRING)
    var content = ""
    @DatabaseField(columnName = "deviceMac", canBeNull = false, dataType = DataType.STRING)
    var deviceMac = ""
    @DatabaseField(columnName = "createTime", canBeNull = false, dataType = DataType.LONG)
    var createTime:Long = 0
}
