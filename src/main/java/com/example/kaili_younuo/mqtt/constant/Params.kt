/*
 * Top-level constants for parameter keys and a few numeric type codes, shared from one package so
 * a key written in one place matches the same key read elsewhere. Most are strings whose value is
 * spelled exactly like the constant's name, and a handful are Ints.
 */
package com.example.kaili_younuo.mqtt.constant

const val start_pause="start_pause"
const val cookbook_self_select_id="cookbook_self_select_id"
const val cookbook_self_select="cookbook_self_select"
const val work_mode="work_mode"
const val current_temp="current_temp"
const val current_status="current_status"
const val cookbookStep="cookbookStep"
const val cookbook_id = "cookbook_id"
const val menuKey = "menuKey"
const val key = "key"
const val sound = "sound"
const val result = "result"
const val params = "params"
const val cookbook_step = "cookbook_step"
/**
 * These five are Ints 1 through 5, not string keys, and each value is distinct, so comparing
 * against them separates five cases.
 */
const val menu_type= 1
const val custom_type= 2
const val knead_type= 3
const val short_cut= 4
const val standby_type= 5
const val appointment_time_m="appointment_time_m"
const val rest_time_m="rest_time_m"
const val rest_time_s="rest_time_s"
const val countdown="countdown"
const val cookbook_operate="cookbook_operate"
const val step_order="step_order"
const val fan_speed="fan_speed"
const val fan_speed_int="fan_speed_int"
const val preserve_heat="preserve_heat"
const val pot_temp="pot_temp"
const val pot_start_stop="pot_start_stop"
const val cook_temp_enum="cook_temp_enum"
const val pot="pot"
const val cook_mode="cook_mode"
const val motor_mode="motor_mode"
const val actualTemp="actualTemp"
const val motorStatus="motorStatus"
const val cookingType="cookingType"
const val cookingTime="cookingTime"
const val mode="mode"
const val start_stop="start_stop"
const val weighing="weighing"
const val light="light"
const val rotation="rotation"
const val temp="temp"
/**
 * Both values match their names exactly, in upper case.
 */
const val DTU="DTU"
const val MCU="MCU"
const val cook_time_s="cook_time_s"
const val temp_isLimit="temp_isLimit"
const val cook_time_m="cook_time_m"
const val air_quality="air_quality"
const val colour_tvoc="colour_tvoc"
const val pm25="pm25"
const val hcho="hcho"
const val colour_hcho="colour_hcho"
const val air_temp="air_temp"

const val end="end"
const val air_all="air_all"
const val air_humidity="air_humidity"
const val MAC="MAC"
const val value="value"
const val tvco="tvco"
const val switch="switch"
/**
 * These three values use camelCase while most keys above use underscores, so the exact spelling
 * has to be kept when matching.
 */
const val dtuVersion="dtuVersion"
const val mcuVersion="mcuVersion"
const val updateTimestamp="updateTimestamp"
