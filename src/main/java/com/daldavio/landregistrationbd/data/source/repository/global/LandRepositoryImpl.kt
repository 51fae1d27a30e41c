/*
 * Implements LandRepository by passing each call on to GlobalApiService and turning the
 * NetworkResponse it returns into a Resource. Every network method has the same shape: a Success
 * body goes straight into Resource.success, while an Error is built into a new ErrorResponse and
 * returned through Resource.error with no data. The error branch uses the server's own success
 * flag and message when an error body was parsed, and otherwise uses the localized message of the
 * underlying throwable. The class holds no mutable state between calls.
 */
package com.daldavio.landregistrationbd.data.source.repository.global

import com.haroldadmin.cnradapter.NetworkResponse
import com.daldavio.landregistrationbd.core.DataResponse
import com.daldavio.landregistrationbd.core.ErrorResponse
import com.daldavio.landregistrationbd.core.PaginationResponse
import com.daldavio.landregistrationbd.core.Resource
import com.daldavio.landregistrationbd.data.preference.DataStoreRepository
import com.daldavio.landregistrationbd.data.source.global.GlobalApiService
import com.daldavio.landregistrationbd.data.source.model.AddCommentModel
import com.daldavio.landregistrationbd.data.source.model.AddQuestionModel
import com.daldavio.landregistrationbd.data.source.model.AllCategoryModel
import com.daldavio.landregistrationbd.data.source.model.CommentModel
import com.daldavio.landregistrationbd.data.source.model.MyQuestion
import com.daldavio.landregistrationbd.data.source.model.QuestionModel
import kotlinx.serialization.json.JsonObject
import javax.inject.Inject

/**
 * Both collaborators come in through constructor injection; globalApiService serves every network
 * method, and dataStoreRepository is used only by getToken.
 */
class LandRepositoryImpl @Inject constructor(
    private val globalApiService: GlobalApiService,
    private val dataStoreRepository: DataStoreRepository
) : LandRepository {



    /**
     * Suspends until the data store's getToken completes; this method's own return type is Unit.
     */
    override suspend fun getToken() {
        dataStoreRepository.getToken()
    }

    override suspend fun getAllCategory(): Resource<DataResponse<List<AllCategoryModel>>, ErrorResponse> {
        // The when covers both Success and Error with no else branch; a Success body is passed on
        // unchanged as the Resource's data.
        return when (val response = globalApiService.getALLCategory()) {

            is NetworkResponse.Success -> Resource.success(response.body)

            is NetworkResponse.Error -> {
                // Here response.body is the parsed error payload, which is null when no body could
                // be read, such as on a connection failure.
                val errorBody = response.body
                val errorResponse =  ErrorResponse()
                // Worked case: a server reply parsed as success=false with message "Invalid
                // category" has both fields copied; an IOException with no body leaves success at
                // ErrorResponse's default and takes the message from the exception.
                if(errorBody != null){
                    errorResponse.success = errorBody.success
                    errorResponse.message = errorBody.message
                }else{
                    // If there is neither a body nor a throwable, the Elvis fallback sets an empty
                    // message, so this path never assigns null to message.
                    errorResponse.message = response.error?.localizedMessage ?: ""
                }
                // On failure the data slot is always null, so callers must read the ErrorResponse
                // for details.
                Resource.error(null, errorResponse)
            }

        }
    }

    /**
     * Page and limit are sent as the strings given; nothing here parses or range-checks them, so
     * any validation happens before this call or on the server.
     */
    override suspend fun getALLQuestion(
        catagory: String,
        page: String,
        limit: String
    ): Resource<PaginationResponse<QuestionModel>, ErrorResponse> {
        return when (val response = globalApiService.getAllQuestion(catagory, page, limit)) {

            is NetworkResponse.Success -> Resource.success(response.body)

            is NetworkResponse.Error -> {
                // This error mapping repeats getAllCategory's line for line, and so does every
                // method below; a change to how errors are built must be made in each of them.
                val errorBody = response.body
                val errorResponse =  ErrorResponse()
                if(errorBody != null){
                    errorResponse.success = errorBody.success
                    errorResponse.message = errorBody.message
                }else{
                    errorResponse.message = response.error?.localizedMessage ?: ""
                }
                Resource.error(null, errorResponse)
            }
        }
    }

    /**
     * Same arguments and result mapping as getALLQuestion, but sent to getAllQuestionAUT.
     */
    override suspend fun getALLQuestionAut(
        catagory: String,
        page: String,
        limit: String
    ): Resource<PaginationResponse<QuestionModel>, ErrorResponse> {
        return when (val response = globalApiService.getAllQuestionAUT(catagory, page, limit)) {

            is NetworkResponse.Success -> Resource.success(response.body)

            is NetworkResponse.Error -> {
                // When there is an error body, only its success and message reach the caller; any
                // other fields in it are dropped.
                val errorBody = response.body
                val errorResponse =  ErrorResponse()
                if(errorBody != null){
                    errorResponse.success = errorBody.success
                    errorResponse.message = errorBody.message
                }else{
                    errorResponse.message = response.error?.localizedMessage ?: ""
                }
                Resource.error(null, errorResponse)
            }
        }
    }

    /**
     * The map goes to addQusetion unchanged; nothing here checks its keys, so they must match what
     * that endpoint expects.
     */
    override suspend fun addQuestion(hashMap: Map<String, String>): Resource<DataResponse<AddQuestionModel>, ErrorResponse> {
        return when (val response = globalApiService.addQusetion(hashMap)) {

            is NetworkResponse.Success -> Resource.success(response.body)

            is NetworkResponse.Error -> {
                val errorBody = response.body
                val errorResponse =  ErrorResponse()
                if(errorBody != null){
                    errorResponse.success = errorBody.success
                    errorResponse.message = errorBody.message
                }else{
                    errorResponse.message = response.error?.localizedMessage ?: ""
                }
                // A failed add gives no AddQuestionModel, only the ErrorResponse.
                Resource.error(null, errorResponse)
            }
        }
    }

    /**
     * The result is a raw JsonObject inside DataResponse, so callers read its fields themselves
     * rather than through a typed model.
     */
    override suspend fun questionLikeApi(hashMap: Map<String, String>): Resource<DataResponse<JsonObject>, ErrorResponse> {
        return when (val response = globalApiService.questionLike(hashMap)) {

            is NetworkResponse.Success -> Resource.success(response.body)

            is NetworkResponse.Error -> {
                val errorBody = response.body
                val errorResponse =  ErrorResponse()
                if(errorBody != null){
                    errorResponse.success = errorBody.success
                    errorResponse.message = errorBody.message
                }else{
                    errorResponse.message = response.error?.localizedMessage ?: ""
                }
                Resource.error(null, errorResponse)
            }
        }
    }

    /**
     * The map is passed through as given to addComment; the typed AddCommentModel comes back only
     * on Success.
     */
    override suspend fun addComment(hashMap: Map<String, String>): Resource<DataResponse<AddCommentModel>, ErrorResponse> {
        return when (val response = globalApiService.addComment(hashMap)) {

            is NetworkResponse.Success -> Resource.success(response.body)

            is NetworkResponse.Error -> {
                val errorBody = response.body
                val errorResponse =  ErrorResponse()
                if(errorBody != null){
                    errorResponse.success = errorBody.success
                    errorResponse.message = errorBody.message
                }else{
                    errorResponse.message = response.error?.localizedMessage ?: ""
                }
                Resource.error(null, errorResponse)
            }
        }
    }

    /**
     * The id string goes to getAllComment as given; an empty or unknown id is left for the service
     * to answer.
     */
    override suspend fun getAllComment(id: String): Resource<DataResponse<List<CommentModel>>, ErrorResponse> {
        return when (val response = globalApiService.getAllComment(id)) {

            is NetworkResponse.Success -> Resource.success(response.body)

            is NetworkResponse.Error -> {
                val errorBody = response.body
                val errorResponse =  ErrorResponse()
                if(errorBody != null){
                    errorResponse.success = errorBody.success
                    errorResponse.message = errorBody.message
                }else{
                    // As in every branch here, a transport failure with no parsed body is reported
                    // only through the exception's localized text.
                    errorResponse.message = response.error?.localizedMessage ?: ""
                }
                Resource.error(null, errorResponse)
            }
        }
    }

    /**
     * Mirrors questionLikeApi but calls commentLike; both return an untyped JsonObject payload.
     */
    override suspend fun commentLikeApi(hashMap: Map<String, String>): Resource<DataResponse<JsonObject>, ErrorResponse> {
        return when (val response = globalApiService.commentLike(hashMap)) {

            is NetworkResponse.Success -> Resource.success(response.body)

            is NetworkResponse.Error -> {
                val errorBody = response.body
                val errorResponse =  ErrorResponse()
                if(errorBody != null){
                    errorResponse.success = errorBody.success
                    errorResponse.message = errorBody.message
                }else{
                    errorResponse.message = response.error?.localizedMessage ?: ""
                }
                Resource.error(null, errorResponse)
            }
        }
    }

    /**
     * The map is sent to questionFollow as given, and the Success body is returned as a
     * JsonObject.
     */
    override suspend fun questionFollowApi(hashMap: Map<String, String>): Resource<DataResponse<JsonObject>, ErrorResponse> {
        return when (val response = globalApiService.questionFollow(hashMap)) {

            is NetworkResponse.Success -> Resource.success(response.body)

            is NetworkResponse.Error -> {
                val errorBody = response.body
                val errorResponse =  ErrorResponse()
                if(errorBody != null){
                    errorResponse.success = errorBody.success
                    errorResponse.message = errorBody.message
                }else{
                    errorResponse.message = response.error?.localizedMessage ?: ""
                }
                Resource.error(null, errorResponse)
            }
        }
    }

    /**
     * Takes no arguments, so the set of questions returned is decided entirely by the service
     * call.
     */
    override suspend fun getAllMyQuestion(): Resource<DataResponse<List<MyQuestion>>, ErrorResponse> {
        return when (val response = globalApiService.getAllMyQuestion()) {

            is NetworkResponse.Success -> Resource.success(response.body)

            is NetworkResponse.Error -> {
                val errorBody = response.body
                val errorResponse =  ErrorResponse()
                if(errorBody != null){
                    errorResponse.success = errorBody.success
                    errorResponse.message = errorBody.message
                }else{
                    errorResponse.message = response.error?.localizedMessage ?: ""
                }
                Resource.error(null, errorResponse)
            }
        }
    }

    /**
     * The id and the map go to updateMyquestion in that order, and the result reuses
     * AddQuestionModel, the same payload type addQuestion returns.
     */
    override suspend fun updateMyQuestionApi(id: String,hashMap: Map<String, String>): Resource<DataResponse<AddQuestionModel>, ErrorResponse> {
        return when (val response = globalApiService.updateMyquestion(id,hashMap)) {

            is NetworkResponse.Success -> Resource.success(response.body)

            is NetworkResponse.Error -> {
                val errorBody = response.body
                val errorResponse =  ErrorResponse()
                if(errorBody != null){
                    errorResponse.success = errorBody.success
                    errorResponse.message = errorBody.message
                }else{
                    errorResponse.message = response.error?.localizedMessage ?: ""
                }
                Resource.error(null, errorResponse)
            }
        }
    }

    /**
     * Like updateMyQuestionApi, but it calls updateMycomment and returns the response as a raw
     * JsonObject.
     */
    override suspend fun updateMyCommentApi(
        id: String,
        hashMap: Map<String, String>
    ): Resource<DataResponse<JsonObject>, ErrorResponse> {
        return when (val response = globalApiService.updateMycomment(id,hashMap)) {

            is NetworkResponse.Success -> Resource.success(response.body)

            is NetworkResponse.Error -> {
                val errorBody = response.body
                val errorResponse =  ErrorResponse()
                if(errorBody != null){
                    errorResponse.success = errorBody.success
                    errorResponse.message = errorBody.message
                }else{
                    errorResponse.message = response.error?.localizedMessage ?: ""
                }
                // Ends the same way as every other method: a null data slot plus the assembled
                // ErrorResponse.
                Resource.error(null, errorResponse)
            }
        }
    }


}
