/*
 * Describes the backend calls as a Retrofit interface. Each call returns an RxJava Single, which
 * emits one parsed response or one error. login and findUser take the Authorization header as an
 * argument, and the other calls send no header from here. Paths that start with v1 resolve against
 * the client's base URL. getDirection takes a full URL instead, and the leading slash in
 * authentication's path resolves from the host root.
 */
package ge.pickuper.lemondo.courier.data.data_providers.remote

import ge.pickuper.lemondo.courier.data.models.AuthenticationResModel
import ge.pickuper.lemondo.courier.data.models.BaseResponseModel
import ge.pickuper.lemondo.courier.data.models.FindUserReqModel
import ge.pickuper.lemondo.courier.data.models.GetPickupListResModel
import ge.pickuper.lemondo.courier.data.models.GetUserResModel
import ge.pickuper.lemondo.courier.data.models.GetUserSquareResModel
import ge.pickuper.lemondo.courier.data.models.LoginReqModel
import ge.pickuper.lemondo.courier.data.models.LoginResModel
import ge.pickuper.lemondo.courier.data.models.UpdatePickupStatusReqModel
import ge.pickuper.lemondo.courier.data.models.map.DirectionResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface RemoteDataProvider {

    @POST("v1/Account/login")
    fun login(@Body loginReqModel: LoginReqModel, @Header("Authorization") bearer: String): Single<LoginResModel>

    @POST("v1/Account/user")
    fun findUser(@Body findUserReqModel: FindUserReqModel, @Header("Authorization") bearer: String): Single<BaseResponseModel>

    @GET("v1/Users/profile")
    fun getUserProfile(): Single<GetUserResModel>

    /**
     * The Kotlin defaults ask for page 1 with a limit of 1000, so one call with only a squareId
     * returns at most 1000 pickups for that square.
     */
    @GET("v1/Pickuper/pickup-list")
    fun getPickupList(
            @Query("SquareId") squareId: Int,
            @Query("Page") page: Int = 1,
            @Query("Limit") limit: Int = 1000
    ): Single<GetPickupListResModel>

    @GET("v1/Pickuper/user-square")
    fun getUserSquares(@Query("Page") page: Int = 1, @Query("Limit") limit: Int = 1000): Single<GetUserSquareResModel>

    @POST("v1/Pickuper/update-pickup-status")
    fun updatePickupStatus(@Body updatePickupStatusReqModel: UpdatePickupStatusReqModel): Single<BaseResponseModel>

    @GET
    fun getDirection(@Url url: String): Single<DirectionResponse>

    /**
     * Sends a form-encoded POST. Because encoded = true, Retrofit does not URL-encode the field
     * values, so any values passed in must already be encoded. Every field has a default, so the
     * call can be made with no arguments for a client_credentials grant.
     */
    @FormUrlEncoded
    @POST("/connect/token")
    fun authentication(
            @Field(value = "client_secret", encoded = true) secret: String = "CLIENT_SECRET_PLACEHOLDER",
            @Field(value = "client_id", encoded = true) clientId: String = "CLIENT_ID_PLACEHOLDER",
            @Field(value = "client_name", encoded = true) clientName: String = "Pickuper",
            @Field(value = "scope", encoded = true) scope: String = "PickuperApi",
            @Field(value = "grant_type", encoded = true) grantType: String = "client_credentials",
    ): Single<AuthenticationResModel>
}
