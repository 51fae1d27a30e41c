/*
 * Declares suspending operations for categories, questions, comments, likes and follows, so
 * callers must run them in coroutines. Each operation except getToken returns a Resource typed
 * with a success payload and ErrorResponse, so both outcomes arrive through one type. Write
 * operations take request fields as string-keyed maps of strings, and the update operations also
 * take the target id separately. Question listing is paged through PaginationResponse, while the
 * other lists arrive whole inside DataResponse.
 */
package com.daldavio.landregistrationbd.data.source.repository.global

import com.daldavio.landregistrationbd.core.DataResponse
import com.daldavio.landregistrationbd.core.ErrorResponse
import com.daldavio.landregistrationbd.core.PaginationResponse
import com.daldavio.landregistrationbd.core.Resource
import com.daldavio.landregistrationbd.data.source.model.AddCommentModel
import com.daldavio.landregistrationbd.data.source.model.AddQuestionModel
import com.daldavio.landregistrationbd.data.source.model.AllCategoryModel
import com.daldavio.landregistrationbd.data.source.model.CommentModel
import com.daldavio.landregistrationbd.data.source.model.MyQuestion
import com.daldavio.landregistrationbd.data.source.model.QuestionModel
import kotlinx.serialization.json.JsonObject

/**
 * Operations on categories, questions and comments.
 */
interface LandRepository {

    /**
     * Returns nothing, so any token it obtains is not handed back to the caller.
     */
    suspend fun getToken()

    suspend fun getAllCategory(): Resource<DataResponse<List<AllCategoryModel>>, ErrorResponse>

    suspend fun addQuestion(hashMap: Map<String, String>): Resource<DataResponse<AddQuestionModel>, ErrorResponse>

     suspend fun updateMyQuestionApi(
        id: String,
        hashMap: Map<String, String>
    ): Resource<DataResponse<AddQuestionModel>, ErrorResponse>

     /**
      * Follow and like calls reply with a raw JsonObject rather than a typed model.
      */
     suspend fun questionFollowApi(hashMap: Map<String, String>): Resource<DataResponse<JsonObject>, ErrorResponse>

     suspend fun questionLikeApi(hashMap: Map<String, String>): Resource<DataResponse<JsonObject>, ErrorResponse>

     suspend fun commentLikeApi(hashMap: Map<String, String>): Resource<DataResponse<JsonObject>, ErrorResponse>

    suspend fun updateMyCommentApi(id: String, hashMap:  Map<String, String>): Resource<DataResponse<JsonObject>, ErrorResponse>

    suspend fun getAllMyQuestion(): Resource<DataResponse<List<MyQuestion>>, ErrorResponse>

    /**
     * Same parameters and result type as getALLQuestion, with page and limit passed as strings
     * rather than numbers.
     */
    suspend fun getALLQuestionAut(catagory:String, page:String, limit:String): Resource<PaginationResponse<QuestionModel>, ErrorResponse>

    suspend fun getALLQuestion(catagory:String, page:String, limit:String): Resource<PaginationResponse<QuestionModel>, ErrorResponse>

    suspend fun getAllComment(id: String): Resource<DataResponse<List<CommentModel>>, ErrorResponse>

     suspend fun addComment(hashMap: Map<String, String>): Resource<DataResponse<AddCommentModel>, ErrorResponse>

}
