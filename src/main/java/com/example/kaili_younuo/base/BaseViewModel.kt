/*
 * Empty ViewModel subclass that adds no state or behavior of its own.
 */
package com.example.kaili_younuo.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel(){
}
