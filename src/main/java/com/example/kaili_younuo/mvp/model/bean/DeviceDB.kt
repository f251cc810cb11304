/*
 * Maps each stored device's state and firmware versions to a row of the ORMLite table "deviceDb",
 * keyed for lookup by a unique MAC address.
 */
package com.example.kaili_younuo.mvp.model.bean

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "deviceDb")
class DeviceDB{
    /**
     * ORMLite needs this no-argument constructor to create instances when it reads rows.
     */
    constructor()

    /**
     * The database assigns id on insert, so 0 marks an object not yet stored.
     */
    @DatabaseField(generatedId = true, columnName = "id", unique = true, dataType = DataType.INTEGER)
    var id: Int = 0
    @DatabaseField(canBeNull = false, columnName = "deviceState", dataType = DataType.INTEGER)
    var deviceState: Int = 0
    @DatabaseField(canBeNull = false, columnName = "online", dataType = DataType.BOOLEAN)
    var online: Boolean = false
    /**
     * Being unique, a second row with an already stored MAC is rejected by the database.
     */
    @DatabaseField(canBeNull = false, columnName = "mac", unique = true, dataType = DataType.STRING)
    var mac: String = ""
    /**
     * Both version columns are non-null and start at "0.0", so a row can be saved before any
     * version is known.
     */
    @DatabaseField(canBeNull = false, columnName = "deviceMcuVersion", dataType = DataType.STRING)
    var deviceMcuVersion = "0.0"
    @DatabaseField(canBeNull = false, columnName = "deviceDtuVersion", dataType = DataType.STRING)
    var deviceDtuVersion = "0.0"
}
