/*
 * Maps six data-type names to the integer codes one through six, read through value.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

enum class StdDataType(val value:Int) {
    Integer(1),Float(2),String(3),Struct(4),Enum(5),Boolean(6)
}
