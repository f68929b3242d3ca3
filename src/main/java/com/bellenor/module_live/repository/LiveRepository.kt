/*
 * Wraps each live-room server call in the request helper inherited from BaseRepository, so callers
 * suspend on one method per endpoint and get back whatever request returns. Each method hands its
 * arguments to the matching function on LiveApiServer.api inside the request lambda. Nothing is
 * kept between calls, so the methods can be called in any order. Only get_room_rank chooses
 * between two endpoints. Most methods pass their arguments on unchanged; the exceptions are the
 * page number that get_room_rank turns into text and the fixed values that get_room_emoji adds.
 * Return types come from request, except where ResponseData is written out.
 */
package com.bellenor.module_live.repository

import android.text.TextUtils
import com.bellenor.lib_base.http.BaseRepository
import com.bellenor.lib_base.http.ResponseData
import com.bellenor.lib_base.socket.GiftSocketBeanPK
import com.bellenor.module_live.model.RankBean
import com.bellenor.module_live.network.LiveApiServer

/**
 * Declares no fields of its own; every method reads only its parameters and LiveApiServer.api.
 */
class LiveRepository : BaseRepository() {

    /**
     * rid is nullable here and in room_mykeep, and it is passed on as is, so a null room id
     * reaches the api call without any check.
     */
    suspend fun remove_mykeep(
        rid: String?
    ) = request {
        LiveApiServer.api.remove_mykeep( rid)

    }

    /**
     * page and keywords are both text, so a numeric page must be converted by the caller.
     */
    suspend fun get_room_music_list(
        page: String ,
        keywords: String
    ) = request {
        LiveApiServer.api.get_room_music_list( page, keywords)
    }
    suspend fun get_room_music_info(
        id: String
    ) = request {
        LiveApiServer.api.get_room_music_info(id)
    }

    suspend fun room_mykeep(
        rid: String?
    ) = request {
        LiveApiServer.api.room_mykeep( rid)

    }

    /**
     * The map is passed on whole, so its keys and values must already be what launch_room_pk on
     * the api takes; nothing is added or checked here.
     */
    suspend fun launch_room_pk(
        map: Map<String,String>
    ) = request {
        LiveApiServer.api.launch_room_pk(map)
    }

    suspend fun get_user_money() = request {
        LiveApiServer.api.get_user_money()
    }

    /**
     * The declared ResponseData<GiftSocketBeanPK> type fixes what request must yield here, so a
     * change to the api's return type fails to compile at this method rather than in its callers.
     */
    suspend fun get_room_pk_info(
        rid: String
    ): ResponseData<GiftSocketBeanPK> =

        request {
            LiveApiServer.api.get_room_pk_info(rid)
        }

    suspend fun get_box_type_list() =
        request {
            LiveApiServer.api.get_box_type_list()
        }

    // Without a usable room id the user rank is requested instead of the room rank.
    suspend fun get_room_rank(
        rid: String,
        time: String,
        type: String,
        page: Int
    ): ResponseData<RankBean> =
        request {
            // The literal text "null" is treated like an empty id because a null value turned into
            // a string, as with Kotlin's "$rid", reads "null"; for example, rid = "null" takes the
            // user-rank branch, and so does rid = "".
            if (TextUtils.isEmpty(rid) || rid == "null") {
                // This branch sends only rid, time and type, so page has no effect on the user
                // rank.
                LiveApiServer.api
                    .get_user_rank(rid,time, type)
            } else {
                // page arrives as an Int and is converted with toString before the call, so 3 is
                // sent as "3".
                LiveApiServer.api.get_room_rank(
                    rid,
                    time,
                    type,
                    page.toString()
                )
            }
        }


    /**
     * position is passed on as an Int without change, unlike the page in get_room_rank.
     */
    suspend fun shut_microphone(
        rid: String,
        position: Int
    ) =
        request {
            LiveApiServer.api.shut_microphone(rid, position)
        }


    suspend fun open_microphone(
        rid: String,
        position: Int
    ) =
        request {
            LiveApiServer.api.open_microphone(rid, position)
        }

    suspend fun get_room_micro_info(
        rid: String
    ) = request {
        LiveApiServer.api.get_room_micro_info(rid)
    }

    suspend fun get_room_background_list() =
        request {
            LiveApiServer.api.get_room_background_list()
        }

    /**
     * micro_id is text, while the microphone calls take an Int position; any conversion between
     * the two is left to the caller.
     */
    suspend fun user_up_micro(
        rid: String,
        micro_id: String
    ) =
        request {
            LiveApiServer.api.user_up_micro(rid, micro_id)
        }


    suspend fun user_down_micro(
        rid: String
    ) =
        request {
            LiveApiServer.api.user_down_micro(rid )
        }



    suspend fun get_box_list(
        tid: String
    ) =
        request {
            LiveApiServer.api.get_box_list(tid )
        }



    suspend fun get_box_note(

    ) =
        request {
            LiveApiServer.api.get_box_note()
        }


    suspend fun get_user_box_gift_list(
        page: String,
        box_type: String,
    ) =
        request {
            LiveApiServer.api.get_user_box_gift_list(page,box_type )
        }

    suspend fun open_box(
        open_num: String,
        rid: String,
        tid: String,
    ) =
        request {
            LiveApiServer.api.open_box(open_num,rid,tid)
        }


    suspend fun get_box_user_sqb_rank(
        page: String,
        box_type: String
    ) =
        request {
            LiveApiServer.api.get_box_user_sqb_rank(page, box_type )
        }

    suspend fun get_gift_list(
        gift_price_type: String,
    ) =
        request {
            LiveApiServer.api.get_gift_list( gift_price_type )
        }

    suspend fun get_gift_pack_list(
        gift_price_type: String,
    ) =
        request {
            LiveApiServer.api.get_gift_pack_list( gift_price_type )
        }


    /**
     * The api call receives the fixed arguments 1 and 100, so callers cannot vary them through
     * this method.
     */
    suspend fun get_room_emoji()
        = request {
        LiveApiServer.api.get_room_emoji(1, 100)
    }


    suspend fun get_room_emoji_info(
        eid: String,
    )
    = request {
        LiveApiServer.api.get_room_emoji_info(eid)
    }


    /**
     * to_uid_list is a single String, so several receivers must be joined by the caller into one
     * value; num and pack are text as well.
     */
    suspend fun send_gift(
        gid: String,
        rid: String,
        to_uid_list: String,
        num: String,
        pack: String
    )
    = request {
        LiveApiServer.api.send_gift(gid,rid,to_uid_list,num,pack)
    }



    /**
     * gift_price_type is an Int here but a String in get_gift_list and get_gift_pack_list, so the
     * same value must be passed in two different forms.
     */
    suspend fun send_all_pack_gift(
        rid: String,
        recived_uid: String,
        gift_price_type: Int
    ) =
        request {
            LiveApiServer.api.send_all_pack_gift(rid, recived_uid, gift_price_type)
        }

    suspend fun get_other_user(
        rid: String,
        uid: String
    ) =
        request {
            LiveApiServer.api.get_other_user(rid,uid)
        }


    suspend fun cleargiftpricecount(
        rid: String,
        uid: String
    ) =
        request {
            LiveApiServer.api.cleargiftpricecount(uid,rid)
        }


    suspend fun host_up_micro(
        rid: String
    ) =
        request {
            LiveApiServer.api.host_up_micro(rid )
        }


    suspend fun host_down_micro(
        rid: String
    ) =
        request {
            LiveApiServer.api.host_down_micro(rid )
        }

    suspend fun get_room_user_vip(
       rid: String
    ) =
        request {
            LiveApiServer.api.get_room_user_vip(rid )
        }

    suspend fun player_index(
    ) =
        request {
            LiveApiServer.api.player_index()
        }


    /**
     * As in user_create_room, the field map goes to the api unchanged.
     */
    suspend fun user_edit_room(
        map: Map<String,String>
    ) =
        request {
            LiveApiServer.api.user_edit_room(map)
        }

    suspend fun user_create_room(
        map: Map<String,String>
    ) =
        request {
            LiveApiServer.api.user_create_room(map)
        }

    suspend fun room_owner_down_micro(
        rid: String,
        uid: String,

    ) =
        request {
            LiveApiServer.api.room_owner_down_micro(rid,uid )
        }

    suspend fun room_owner_up_micro(
        rid: String,
        uid: String,
        micro_id: String
    ) =
        request {
            LiveApiServer.api.room_owner_up_micro(rid,uid,  micro_id)
        }

    suspend fun out_room(
        rid: String,
        uid: String
    ) =
        request {
            LiveApiServer.api.out_room(rid,uid)
        }

    suspend fun get_user_world_status(
        rid: String
    ) =
        request {
            LiveApiServer.api.get_user_world_status(rid)
        }

    suspend fun unlock_user_micro(
        rid: String,
        uid: String,

    ) =
        request {
            LiveApiServer.api.unlock_user_micro(rid,uid )
        }

    suspend fun unlock_user_world(
        rid: String,
        uid: String,

    ) =
        request {
            LiveApiServer.api.unlock_user_world(rid,uid )
        }

    suspend fun get_room_admin_list(
        rid: String,
        uid: String
    ) =
        request {
            LiveApiServer.api.get_room_admin_list(rid,uid)
        }

    suspend fun unset_room_admin(
        rid: String,
        uid: String,

    ) =
        request {
            LiveApiServer.api.unset_room_admin(rid,uid )
        }


    suspend fun get_user_withdrawal_info(
    ) =
        request {
            LiveApiServer.api.get_user_withdrawal_info()
        }

    suspend fun get_room_pk_list(
    rid: String,
    page: String
) =
    request {
        LiveApiServer.api.get_room_pk_list(rid,page)
    }

    suspend fun get_room_pk_reslut_info(
        pkid: String
    ) =
        request {
            LiveApiServer.api.get_room_pk_reslut_info(pkid)
        }

    /**
     * integral is passed on as text, and no check is made on the amount here.
     */
    suspend fun user_give_integral(
        reveive_uid: String,
        integral: String
    ) =
        request {
            LiveApiServer.api.user_give_integral(reveive_uid, integral)
        }
    /**
     * Pairs with unset_room_admin, which takes the same rid and uid.
     */
    suspend fun set_room_admin(
        rid: String,
       uid: String

    ) =
        request {
            LiveApiServer.api.set_room_admin(rid,uid )
        }

    /**
     * Pairs with unlock_user_micro, which takes the same rid and uid.
     */
    suspend fun lock_user_micro(
        rid: String,
       uid: String

    ) =
        request {
            LiveApiServer.api.lock_user_micro(rid,uid )
        }

    /**
     * Pairs with unlock_user_world, which takes the same rid and uid.
     */
    suspend fun lock_user_world(
        rid: String,
        uid: String

    ) =
        request {
            LiveApiServer.api.lock_user_world(rid,uid )
        }

    suspend fun get_room_user_list(
        rid: String,
    ) =
        request {
            LiveApiServer.api.get_room_user_list(rid )
        }
}
