/*
 * ORMLite maps this class to the NextMenuInfoDb table, where each row stores an info id string and
 * a next-menu info string.
 */
package com.example.kaili_younuo.mvp.model.bean

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "NextMenuInfoDb")
class NextMenuInfoDb {

    /**
     * The database assigns this on insert, so it stays 0 until the row is saved.
     */
    @DatabaseField(generatedId = true, unique = true, columnName = "id", dataType = DataType.INTEGER)
    var id = 0

    /**
     * The column has no unique constraint, so several rows may share one infoId.
     */
    @DatabaseField(canBeNull = true, columnName = "infoId", dataType = DataType.STRING)
    var infoId: String = ""

    @DatabaseField(canBeNull = true, columnName = "nextMenuInfo", dataType = DataType.STRING)
    var nextMenuInfo: String = ""

}
