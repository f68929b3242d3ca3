/*
 * Carries one money amount as text, empty until a response fills it.
 */
package com.bellenor.module_my.model

data class ChaMoneyBean(var money: String = "")
