/*
 * Declares the app's HTTP calls as Retrofit suspend functions, one per server endpoint, covering
 * sign-up and login, email OTP checks, password reset, pet categories and breeds, posts,
 * favourites and post picture uploads. Retrofit turns this interface into a working client;
 * request models are serialized into JSON bodies by the configured converter, and replies are
 * mapped into the response models. Each call returns a Response wrapper, so the caller checks the
 * status code and body itself instead of getting an exception for a non-2xx reply. Nothing is
 * stored here between calls.
 */
package com.app.io.mydogy.service

import com.app.io.mydogy.models.requests.DeActivatePostsRequest
import com.app.io.mydogy.models.requests.ForgotRequest
import com.app.io.mydogy.models.requests.GetPostsRequest
import com.app.io.mydogy.models.requests.LoginRequest
import com.app.io.mydogy.models.requests.OtpVerifyRequest
import com.app.io.mydogy.models.requests.ResendOtpVerification
import com.app.io.mydogy.models.requests.SaveCombinedPostRequest
import com.app.io.mydogy.models.requests.SavePostRequest
import com.app.io.mydogy.models.requests.SignupRequest
import com.app.io.mydogy.models.requests.SocialLoginRequest
import com.app.io.mydogy.models.response.DeActivatePostResponse
import com.app.io.mydogy.models.response.ForgotPasswordResponse
import com.app.io.mydogy.models.response.GetPostsResponse
import com.app.io.mydogy.models.response.GetUserSpecificPostResponse
import com.app.io.mydogy.models.response.ImageUploadResponse
import com.app.io.mydogy.models.response.OtpVerifyResponse
import com.app.io.mydogy.models.response.PetCategoriesResponse
import com.app.io.mydogy.models.response.PetsBreedResponse
import com.app.io.mydogy.models.response.ResendOtpVerificationResponse
import com.app.io.mydogy.models.response.SaveCombinedPostResponse
import com.app.io.mydogy.models.response.SavePostResponse
import com.app.io.mydogy.models.response.UserResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface MyDoggyAPI {

    /**
     * Register, login and social login all answer with UserResponse, so each successful path hands
     * back the same tokens and user object.
     */
    @POST("auth/register")
    suspend fun signupUser(
        @Body userCreds: SignupRequest
    ): Response<UserResponse>

    @POST("auth/login")
    suspend fun loginUser(
        @Body userCreds: LoginRequest
    ): Response<UserResponse>

    @POST("auth/social-login")
    suspend fun socialLogin(
        @Body sociallogin: SocialLoginRequest
    ): Response<UserResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, which is why v1 is written out here and in the resend call.
     */
    @POST("/v1/auth/verify-email-via-otp")
    suspend fun otpVerification(
        @Body otpVerifyRequest: OtpVerifyRequest
    ): Response<OtpVerifyResponse>
    @POST("/v1/auth/resend-email-verification-otp")
    suspend fun resendotpVerification(
        @Body resendotpVerifyRequest: ResendOtpVerification
    ): Response<ResendOtpVerificationResponse>

    @POST("auth/forgot-password")
    suspend fun forgotPassword(
        @Body forgetpassword: ForgotRequest
    ): Response<ForgotPasswordResponse>

    @GET("pets/pet-categories")
    suspend fun getPetsCategories(

    ): Response<PetCategoriesResponse>

    /**
     * With encoded = true the pet_id goes into the URL unescaped; a null pet_id makes Retrofit
     * throw IllegalArgumentException when the request is built, despite the nullable type.
     */
    @GET("pets/pet-breeds/{pet_id}/")
    suspend fun getPetsBreed(
        @Path("pet_id",encoded = true) pet_id: String?,
        @Query("limit") limit: Int,
    ): Response<PetsBreedResponse>


    @POST("post")
    suspend fun savePost(
        @Body postdetails: SavePostRequest
    ): Response<SavePostResponse>

    @POST("post/combined")
    suspend fun savePostCombined(
        @Body postdetails: SaveCombinedPostRequest
    ): Response<SaveCombinedPostResponse>


    /**
     * A null page leaves the page parameter out of the query string while limit is always sent, so
     * limit 10 and page 2 give post/get-posts/?limit=10&page=2; the filter travels in the JSON
     * body, which is why this read is a POST.
     */
    @POST("post/get-posts/")
    suspend fun getPosts(
        @Query("limit") limit: Int,
        @Query("page") page: Int?,
        @Body getpostdetail: GetPostsRequest
    ): Response<GetPostsResponse>

   /**
    * The user id is placed in the path unescaped, so a value containing a slash would add path
    * segments.
    */
   @GET("post/{user_id}")
    suspend fun getUserSpecificPost(
      @Path("user_id",encoded = true) user_id: String
    ): Response<GetUserSpecificPostResponse>

   /**
    * The post id picks the post in the path, while the body carries the change to apply to it.
    */
   @PUT("post/manage-post/{postId}/")
    suspend fun deactivatePost(
        @Path("postId",encoded = true) postId: String, @Body deActivatePostsRequest: DeActivatePostsRequest
    ): Response<DeActivatePostResponse>

    /**
     * Answers the raw body, so the favourites reach the caller as the server's JSON text.
     */
    @GET("post/favorites/{userId}")
    suspend fun getMyfav(
        @Path("userId",encoded = true) userId: String
    ): Response<ResponseBody>

    /**
     * Both ids are inserted unescaped as separate path segments, user first and post second.
     */
    @PUT("post/favorites/{userId}/{postId}/")
    suspend fun markfav(
        @Path("userId",encoded = true) userId: String,
        @Path("postId",encoded = true) postId: String
    ): Response<String>

    /**
     * With Multipart each MultipartBody.Part carries its own form name and headers, so the Part
     * annotation takes no name; post_id selects the post that receives the picture.
     */
    @Multipart
    @POST("post/upload-post-pictures/{post_id}")
    suspend fun uploadPetImage(
        @Path("post_id", encoded = true) post_id: String,
        @Part image: MultipartBody.Part
    ):Response<ImageUploadResponse>


}
