/*
 * Runs the app's question-and-comment actions and publishes their results for the screens to
 * observe. Each action starts a coroutine in viewModelScope, often posts a loading Resource first,
 * and then posts whatever Resource the LandRepository call returns. Each result goes into a
 * private mutable LiveData that is exposed as a read-only LiveData field. DataStoreRepository
 * handles the stored token and user profile. The paging fields are shared state that callers keep
 * up to date; no method in this class reads or changes them.
 */
package com.daldavio.landregistrationbd.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.daldavio.landregistrationbd.core.BaseViewModel
import com.daldavio.landregistrationbd.core.DataResponse
import com.daldavio.landregistrationbd.core.ErrorResponse
import com.daldavio.landregistrationbd.core.MyApplication
import com.daldavio.landregistrationbd.core.PaginationResponse
import com.daldavio.landregistrationbd.core.Resource
import com.daldavio.landregistrationbd.data.preference.DataStoreRepository
import com.daldavio.landregistrationbd.data.source.model.AddCommentModel
import com.daldavio.landregistrationbd.data.source.model.AddQuestionModel
import com.daldavio.landregistrationbd.data.source.model.AllCategoryModel
import com.daldavio.landregistrationbd.data.source.model.CommentModel
import com.daldavio.landregistrationbd.data.source.model.MyQuestion
import com.daldavio.landregistrationbd.data.source.model.QuestionModel
import com.daldavio.landregistrationbd.data.source.model.UserModel
import com.daldavio.landregistrationbd.data.source.repository.global.LandRepository
import com.daldavio.landregistrationbd.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonObject

/**
 * Both repositories come in through constructor injection, and every network call goes through
 * landRepository.
 */
class GlobalVM @Inject constructor(
    private val landRepository: LandRepository,
    private val dataStoreRepository: DataStoreRepository
) :
    BaseViewModel() {

    /**
     * This backing field is a SingleLiveEvent, not a plain MutableLiveData, and the same holds for
     * the two update results further down.
     */
    private val _allCategoryResult =
        SingleLiveEvent<Resource<DataResponse<List<AllCategoryModel>>, ErrorResponse>>()
    /**
     * This field refers to the same object as the private backing field, so observers receive
     * every value posted to that field.
     */
    var allCategoryResult: LiveData<Resource<DataResponse<List<AllCategoryModel>>, ErrorResponse>> =
        _allCategoryResult


    private val _questionLikeResult =
        MutableLiveData<Resource<DataResponse<JsonObject>, ErrorResponse>>()
    var questionLikeResult: LiveData<Resource<DataResponse<JsonObject>, ErrorResponse>> =
        _questionLikeResult

    private val _questionFollowResult =
        MutableLiveData<Resource<DataResponse<JsonObject>, ErrorResponse>>()
    var questionFollowResult: LiveData<Resource<DataResponse<JsonObject>, ErrorResponse>> =
        _questionFollowResult

    private val _commentLikeResult =
        MutableLiveData<Resource<DataResponse<JsonObject>, ErrorResponse>>()
    var commentLikeResult: LiveData<Resource<DataResponse<JsonObject>, ErrorResponse>> =
        _commentLikeResult

    private val _addQuestionResult =
        MutableLiveData<Resource<DataResponse<AddQuestionModel>, ErrorResponse>>()
    var addQuestionResult: LiveData<Resource<DataResponse<AddQuestionModel>, ErrorResponse>> =
        _addQuestionResult

    private val _addCommentResult =
        MutableLiveData<Resource<DataResponse<AddCommentModel>, ErrorResponse>>()
    var addCommentResult: LiveData<Resource<DataResponse<AddCommentModel>, ErrorResponse>> =
        _addCommentResult

    private val _allCommentResult =
        MutableLiveData<Resource<DataResponse<List<CommentModel>>, ErrorResponse>>()
    var allCommentResult: LiveData<Resource<DataResponse<List<CommentModel>>, ErrorResponse>> =
        _allCommentResult

    private val _allMyQuestionResult =
        MutableLiveData<Resource<DataResponse<List<MyQuestion>>, ErrorResponse>>()
    var allMyQuestionResult: LiveData<Resource<DataResponse<List<MyQuestion>>, ErrorResponse>> =
        _allMyQuestionResult

    private val _questionListResult =
        MutableLiveData<Resource<PaginationResponse<QuestionModel>, ErrorResponse>>()
    var questionListResult: LiveData<Resource<PaginationResponse<QuestionModel>, ErrorResponse>> =
        _questionListResult

    /**
     * Paging starts at page 1 of 1. The caller that drives getQuestionList must move currentPage
     * forward and set isLastPage and isLoading itself, because nothing here updates them.
     */
    var currentPage = 1
    var totalPages = 1

    var isLastPage: Boolean = false
    var isLoading: Boolean = false

    /**
     * These counters hold list-scroll numbers that the caller writes, presumably to decide when to
     * ask for the next page.
     */
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisiblesItems: Int = 0


    private val _updateMyquestionResult =
        SingleLiveEvent<Resource<DataResponse<AddQuestionModel>, ErrorResponse>>()
    var updateMyquestionResult: LiveData<Resource<DataResponse<AddQuestionModel>, ErrorResponse>> =
        _updateMyquestionResult


    private val _updateMycommentResult =
        SingleLiveEvent<Resource<DataResponse<JsonObject>, ErrorResponse>>()
    var updateMyCommentResult: LiveData<Resource<DataResponse<JsonObject>, ErrorResponse>> =
        _updateMycommentResult


    /**
     * Each read of this property builds a new LiveData from the token flow. runBlocking lets the
     * getter call getToken from non-suspending code, and it blocks only until the flow is
     * returned. asLiveData starts collecting once the LiveData has an active observer.
     */
    val tokenAsLiveData: LiveData<String>
        get() = runBlocking {
            dataStoreRepository.getToken().asLiveData()
        }

    /**
     * This returns the raw token Flow, so the collector controls when collection happens and on
     * which scope.
     */
    val token: Flow<String>
        get() = runBlocking {
            dataStoreRepository.getToken()
        }


    //.........Category list...........................

    fun getAlCategory(loading: Boolean = true) = viewModelScope.launch {
        // Passing loading = false refreshes the data without first posting a loading state. For
        // example, getAlCategory(false) posts only the final result.
        if (loading) {
            _allCategoryResult.postValue(Resource.loading(null))
        }
        // postValue hands delivery over to the main thread. If the repository result arrives
        // before the queued loading value is delivered, the loading value is replaced and
        // observers see only the result.
        _allCategoryResult.postValue(landRepository.getAllCategory())
    }

    //............add question..............................................

    fun addQusetion(hashMap: HashMap<String, String>) = viewModelScope.launch {
        // Adding a question always posts a loading state, with no opt-out flag.
        _addQuestionResult.postValue(Resource.loading(null))
        _addQuestionResult.postValue(landRepository.addQuestion(hashMap))
    }

    //................question List................

    fun getQuestionList(categort: String, page: String, limit: String, loading: Boolean = true) =
        viewModelScope.launch {
            if (loading) {
                _questionListResult.postValue(Resource.loading(null))
            }
            // The page and limit strings go to the repository unchanged. For example, page "2"
            // with limit "10" asks for the second batch of ten questions.
            _questionListResult.postValue(
                landRepository.getALLQuestion(categort, page, limit)
            )
        }

    /**
     * This posts to the same questionListResult as getQuestionList, but the data comes from
     * getALLQuestionAut. Observers cannot tell which of the two calls produced a value, and the
     * value posted last wins.
     */
    fun getAllQuestionAut(categort: String, page: String, limit: String, loading: Boolean = true) =
        viewModelScope.launch {
            if (loading) {
                _questionListResult.postValue(Resource.loading(null))
            }
            _questionListResult.postValue(
                landRepository.getALLQuestionAut(categort, page, limit)
            )
        }


    /**
     * This runs on Dispatchers.IO so that the DataStore write stays off the main thread.
     */
    fun saveUserInfo(userModel: UserModel) = viewModelScope.launch(Dispatchers.IO) {
        // The global login flag is set before the save begins, so it is already true even while
        // the write is still pending.
        MyApplication.isLoggedIn = true
        dataStoreRepository.saveUserModel(userModel)
    }

    /**
     * The function is marked suspend but only returns the flow; the stored profile is read when
     * the caller collects it.
     */
    suspend fun getLocalUserInfo(): Flow<UserModel> {
        return dataStoreRepository.getUserModel()
    }

    //..........Question Like..................

    fun questionLike(hashMap: HashMap<String, String>) = viewModelScope.launch {
        // The like request's key-value map goes to the repository exactly as the caller built it.
        _questionLikeResult.postValue(Resource.loading(null))
        _questionLikeResult.postValue(landRepository.questionLikeApi(hashMap))
    }

    //..........Add Comment..................

    fun addComment(hashMap: HashMap<String, String>) = viewModelScope.launch {
        _addCommentResult.postValue(Resource.loading(null))
        _addCommentResult.postValue(landRepository.addComment(hashMap))
    }

    //.........Get All Comment...........................................

    fun getAlComment(id: String, loading: Boolean = true) = viewModelScope.launch {
        // Passing loading = false reloads the comments for this id without a loading flicker.
        if (loading) {
            _allCommentResult.postValue(Resource.loading(null))
        }
        _allCommentResult.postValue(landRepository.getAllComment(id))
    }

    //..........Comment Like..................

    fun commentLike(hashMap: HashMap<String, String>) = viewModelScope.launch {
        _commentLikeResult.postValue(Resource.loading(null))
        _commentLikeResult.postValue(landRepository.commentLikeApi(hashMap))
    }

    //..........Question Follow..................

    fun questionFollow(hashMap: HashMap<String, String>) = viewModelScope.launch {
        // Follow requests report to their own LiveData, so a pending like and a pending follow do
        // not overwrite each other.
        _questionFollowResult.postValue(Resource.loading(null))
        _questionFollowResult.postValue(landRepository.questionFollowApi(hashMap))
    }


    //.............Get My Question.........................

    fun getMyQuestion(loading: Boolean = true) = viewModelScope.launch {
        // This fetch takes no id, so it relies on whatever identifies the user inside the
        // repository.
        if (loading) {
            _allMyQuestionResult.postValue(Resource.loading(null))
        }
        _allMyQuestionResult.postValue(landRepository.getAllMyQuestion())
    }



    //............Update My qestion..............................................

    fun updateMyquestion(id: String, hashMap: Map<String, String>) = viewModelScope.launch {
        // This takes a read-only Map instead of a HashMap, and the question id is passed
        // separately from the updated fields.
        _updateMyquestionResult.postValue(Resource.loading(null))
        _updateMyquestionResult.postValue(landRepository.updateMyQuestionApi(id,hashMap))
    }

    //............Update My comment .............................................

    fun updateMyComment(id: String, hashMap: Map<String, String>) = viewModelScope.launch {
        // The comment update posts into the SingleLiveEvent backing field, with the comment id
        // passed apart from the edited fields.
        _updateMycommentResult.postValue(Resource.loading(null))
        _updateMycommentResult.postValue(landRepository.updateMyCommentApi(id,hashMap))
    }





}
