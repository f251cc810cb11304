/*
 * Maps one row of the ORMLite table DeployInfoDb, storing a version and menu strings for each
 * product.
 */
package com.example.kaili_younuo.mvp.model.bean

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "DeployInfoDb")
class DeployInfoDb {
    /**
     * ORMLite fills this generated key on insert; zero marks an object not yet saved.
     */
    @DatabaseField(columnName = "id", dataType = DataType.INTEGER, generatedId = true, unique = true)
    var id: Int =0

    /**
     * Unique, so there is at most one row per product; inserting a duplicate productId fails.
     */
    @DatabaseField(canBeNull = false, columnName = "productId", dataType = DataType.INTEGER, unique = true)
    var productId: Int =0

    @DatabaseField(canBeNull = false, columnName = "version", dataType = DataType.INTEGER)
    var version: Int =0

    @DatabaseField(canBeNull = true, columnName = "menuInfo", dataType = DataType.STRING)
    var menuInfo: String =""

    @DatabaseField(canBeNull = true, columnName = "infoId", dataType = DataType.STRING)
    var infoId: String =""

    @DatabaseField(canBeNull = true, columnName = "nextMenuInfo", dataType = DataType.STRING)
    var nextMenuInfo: String =""

    /**
     * Cannot be null in the table, and new instances start as true.
     */
    @DatabaseField(canBeNull = false, columnName = "update", dataType = DataType.BOOLEAN)
    var update: Boolean =true

}
