/*
 * Defines a message record that ORMLite maps to the messageDb table. Only fields marked with
 * @DatabaseField become columns. The class is Serializable, so whole instances can also go through
 * Java serialization.
 */
package com.example.kaili_younuo.mvp.model.bean

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import java.io.Serializable

@DatabaseTable(tableName = "messageDb")
class MessageDB : Serializable{

    /**
     * The database assigns this on insert, so it stays 0 until the object is saved.
     */
    @DatabaseField(generatedId = true, unique = true, columnName = "id", dataType = DataType.INTEGER)
    var id = 0

    @DatabaseField(canBeNull = false, columnName = "createTime", dataType = DataType.LONG)
    var createTime: Long = 0

    /**
     * The read state is stored as an integer column, not a boolean.
     */
    @DatabaseField(canBeNull = false, columnName = "isRead", dataType = DataType.INTEGER)
    var isRead = 0

    @DatabaseField(canBeNull = false, columnName = "userName", dataType = DataType.STRING)
    var userName = ""

    @DatabaseField(canBeNull = false, columnName = "content", dataType = DataType.STRING)
    var content: String = ""

    @DatabaseField(columnName = "msgType",dataType = DataType.INTEGER,unique = false)
    var msgType:Int = 0

    @DatabaseField(canBeNull = true, columnName = "url", dataType = DataType.STRING)
    var url: String = ""

    @DatabaseField(canBeNull = true, columnName = "time", dataType = DataType.STRING)
    var time: String = ""

    @DatabaseField(canBeNull = true, columnName = "title", dataType = DataType.STRING)
    var title: String = ""

    @DatabaseField(canBeNull = true, columnName = "deviceModel",dataType = DataType.STRING)
    var deviceModel: String = ""

    @DatabaseField(canBeNull = true, columnName = "brand",dataType = DataType.STRING)
    var brand: String = ""

    /**
     * ORMLite does not persist these two flags, so every object loaded from the table starts with
     * them false.
     */
    var isOpen: Boolean = false
    var isCheck: Boolean = false

    /**
     * These are plain vals, not const, so Kotlin callers reach them through the companion
     * instance.
     */
    companion object {
        val TYPE_NORMAL = 1
        val TYPE_MENU = 2
        val TYPE_ALARM = 3
    }
}
