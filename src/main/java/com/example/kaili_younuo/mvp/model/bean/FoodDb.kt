/*
 * Maps one row of the ORMLite table foodDb, linking a user name to a menu id, menu name and foods
 * text.
 */
package com.example.kaili_younuo.mvp.model.bean

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * Description: 信息实体类
 */
@DatabaseTable(tableName = "foodDb")
class FoodDb {
    /**
     * With generatedId the database assigns the key when a row is created.
     */
    @DatabaseField(columnName="id",  dataType = DataType.INTEGER, generatedId = true, unique = true)
    var id: Int = 0
    /**
     * This and the columns below reject null values.
     */
    @DatabaseField(canBeNull = false, dataType = DataType.STRING,columnName = "userName")
    var userName: String = ""
    @DatabaseField(canBeNull = false, dataType = DataType.STRING,columnName = "menuId")
    var menuId: String = ""
    @DatabaseField(canBeNull = false, dataType = DataType.STRING,columnName = "menuName")
    var menuName: String = ""
    @DatabaseField(canBeNull = false, dataType = DataType.STRING,columnName = "foods")
    var foods: String = ""
}
