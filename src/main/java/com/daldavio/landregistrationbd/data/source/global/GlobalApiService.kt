/*
 * Declares the Retrofit endpoints for categories, questions and comments, plus follow and like
 * actions. Each suspend method returns a NetworkResponse whose success side is a DataResponse, or
 * a PaginationResponse for the two question searches, and whose error side is an ErrorResponse, so
 * callers branch on the response type. Paths hold full URLs, which Retrofit uses in place of its
 * base URL. Writes send string maps as request bodies, and ids for updates and comment lookups go
 * in the path.
 */
package com.daldavio.landregistrationbd.data.source.global

import com.haroldadmin.cnradapter.NetworkResponse
import com.daldavio.landregistrationbd.core.DataResponse
import com.daldavio.landregistrationbd.core.ErrorResponse
import com.daldavio.landregistrationbd.core.PaginationResponse
import com.daldavio.landregistrationbd.data.source.model.AddCommentModel
import com.daldavio.landregistrationbd.data.source.model.AddQuestionModel
import com.daldavio.landregistrationbd.data.source.model.AllCategoryModel
import com.daldavio.landregistrationbd.data.source.model.CommentModel
import com.daldavio.landregistrationbd.data.source.model.MyQuestion
import com.daldavio.landregistrationbd.data.source.model.QuestionModel
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GlobalApiService {

    @GET("https://api.gateway.example/dev/api/v1/categories")
    suspend fun getALLCategory(): NetworkResponse<DataResponse<List<AllCategoryModel>>, ErrorResponse>

    @POST(" https://api.gateway.example/dev/api/v1/questions")
    suspend fun addQusetion(@Body hashMap: Map<String, String>): NetworkResponse<DataResponse<AddQuestionModel>, ErrorResponse>

    /**
     * Takes the same query parameters as getAllQuestion but uses the authenticated search path.
     * Page and limit are strings, so callers convert their numbers; page 2 with limit 10 becomes
     * page=2&limit=10 in the query.
     */
    @GET(" https://api.gateway.example/dev/api/v1/questions/authenticated/search")
    suspend fun getAllQuestionAUT(
        @Query("q") queryText: String,
        @Query("page") page: String,
        @Query("limit") limit: String
    ): NetworkResponse<PaginationResponse<QuestionModel>, ErrorResponse>

    @GET(" https://api.gateway.example/dev/api/v1/questions/search")
    suspend fun getAllQuestion(
        @Query("q") queryText: String,
        @Query("page") page: String,
        @Query("limit") limit: String
    ): NetworkResponse<PaginationResponse<QuestionModel>, ErrorResponse>

    /**
     * The question id fills the {id} segment, and the whole comment list comes back in one
     * DataResponse without paging.
     */
    @GET("https://api.gateway.example/dev/api/v1/comment/{id}")
    suspend fun getAllComment(@Path("id") questionid: String): NetworkResponse<DataResponse<List<CommentModel>>, ErrorResponse>

    /**
     * questionFollow, questionLike and commentLike return their payload as an untyped JsonObject,
     * so callers read its fields by key.
     */
    @POST("https://api.gateway.example/dev/api/v1/questionfollow")
    suspend fun questionFollow(@Body hashMap: Map<String, String>): NetworkResponse<DataResponse<JsonObject>, ErrorResponse>

    @POST("https://api.gateway.example/dev/api/v1/questionlike")
    suspend fun questionLike(@Body hashMap: Map<String, String>): NetworkResponse<DataResponse<JsonObject>, ErrorResponse>

    @POST("https://api.gateway.example/dev/api/v1/comment")
    suspend fun addComment(@Body hashMap: Map<String, String>): NetworkResponse<DataResponse<AddCommentModel>, ErrorResponse>

    @POST("https://api.gateway.example/dev/api/v1/commentlike")
    suspend fun commentLike(@Body hashMap: Map<String, String>): NetworkResponse<DataResponse<JsonObject>, ErrorResponse>

    @GET(" https://api.gateway.example/dev/api/v1/questions/myquestion")
    suspend fun getAllMyQuestion(): NetworkResponse<DataResponse<List<MyQuestion>>, ErrorResponse>

    /**
     * Replaces a question by id with PUT and returns it as AddQuestionModel, the same type that
     * addQusetion yields.
     */
    @PUT("https://api.gateway.example/dev/api/v1/questions/{id}")
    suspend fun updateMyquestion(@Path("id") questionId: String,@Body hashMap: Map<String, String>): NetworkResponse<DataResponse<AddQuestionModel>, ErrorResponse>
    @PUT("https://api.gateway.example/dev/api/v1/comment/{id}")
    suspend fun updateMycomment(@Path("id") commentId: String,@Body hashMap: Map<String, String>): NetworkResponse<DataResponse<JsonObject>, ErrorResponse>
}
