/*
 * Models a network call's outcome as one of a closed set of variants: failures carry an error
 * code, message or exception, and each success variant wraps one request's response.
 */
package com.app.mydoggy.common

import com.app.io.mydogy.models.entities.User
import com.app.io.mydogy.models.response.DeActivatePostResponse
import com.app.io.mydogy.models.response.ForgotPasswordResponse
import com.app.io.mydogy.models.response.GetPostsResponse
import com.app.io.mydogy.models.response.GetUserSpecificPostResponse
import com.app.io.mydogy.models.response.ImageUploadResponse
import com.app.io.mydogy.models.response.PetCategoriesResponse
import com.app.io.mydogy.models.response.PetsBreedResponse
import com.app.io.mydogy.models.response.SaveCombinedPostResponse

import java.io.IOException

/**
 * Sealed, so every subclass is declared here; a when expression over it can be exhaustive without
 * else, and a new variant needs a case in each one.
 */
sealed class NetworkResponse {
    /**
     * The user body is nullable, so a Success may hold no user.
     */
    data class Success(val body: User?): NetworkResponse()
    data class UnauthzationError(val code: String): NetworkResponse()
    data class ApiError(val code: String, val message: String): NetworkResponse()
    /**
     * Only an IOException fits here; any other Throwable goes in UnknownError.
     */
    data class NetworkError(val exception: IOException): NetworkResponse()
    data class UnknownError(val error: Throwable):NetworkResponse()
    data class SavePostSuccess(val savePostResponse: SaveCombinedPostResponse?): NetworkResponse()
    data class getPetBreedSuccess(val breedSuccess: PetsBreedResponse?): NetworkResponse()
    data class getPetCategoriesSuccess(val categoriesSuccess: PetCategoriesResponse?): NetworkResponse()
    data class imageUploadSuccess(val imageUploadSuccess: ImageUploadResponse?): NetworkResponse()
    data class getPostsSuccess(val  getpostSuccess: GetPostsResponse?):NetworkResponse()
    data class forgotPasswordResponse(val forgotPasswordResponse: ForgotPasswordResponse):NetworkResponse()
    data class userSpecificPostsSuccess(val userSpecificPostsSuccess: GetUserSpecificPostResponse):NetworkResponse()
    /**
     * This and the next variant hold only a Boolean flag, not a response body.
     */
    data class otpVerificationSucess(val otpVerifyResponse: Boolean):NetworkResponse()
    data class otpReVerificationSucess(val resend: Boolean):NetworkResponse()
    data class ManagePostSuccess(val response : DeActivatePostResponse):NetworkResponse()
    /**
     * This and the next variant keep their response as a plain String.
     */
    data class MarkFavSuccess(val response: String):NetworkResponse()
    data class GetMyFavPostsSuccess(val response: String):NetworkResponse()
}
