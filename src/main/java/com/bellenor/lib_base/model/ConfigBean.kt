/*
 * Holds the chat service key, the websocket server address and the chat id.
 */
package com.bellenor.lib_base.model

data class ConfigBean(
    var ry_app_key:String ="",//融云key
    var websocket_server_address:String ="",
    var rongyun_chat_id:String =""
)
