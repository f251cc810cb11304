package com.example.kaili_younuo.utils

/**
 * File-level values shared across this package; the database file they describe is named by
 * DB_NAME.
 */
val DATABASE_VERSION = 9
val DB_NAME = "lexy.db"
