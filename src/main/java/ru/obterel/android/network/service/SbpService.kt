/*
 * Retrofit declaration that fetches the SbpMembersEntity list.
 */
package ru.obterel.android.network.service

import sbp2.SbpMembersEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface SbpService {

    @GET("https://qr.nspk.ru/proxyapp/c2bmembers.json")
    fun getSbpMembers(): Single<SbpMembersEntity>
}
