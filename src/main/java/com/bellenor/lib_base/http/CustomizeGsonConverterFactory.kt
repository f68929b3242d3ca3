package com.bellenor.lib_base.http

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gson converter for the backend's ResponseData {code, msg, data}. Code 200 and 202 (a room that
 * asks for its password) reach the caller; any other code is thrown with the server's msg.
 */
class CustomizeGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any> { body ->
            body.use {
                val text = it.string()
                val head = gson.fromJson(text, ResponseData::class.java)
                if (head.code != 200 && head.code != 202) throw Exception(head.msg)
                adapter.fromJson(text)
            }
        }
    }

    companion object {
        fun create(): CustomizeGsonConverterFactory = CustomizeGsonConverterFactory(Gson())
    }
}
