/*
 * Wraps the Retrofit service in methods that each forward to one service call and apply the same
 * thread switch, so requests run on the IO scheduler and results arrive on the Android main
 * thread. The service proxy is taken from the shared ApiClient once per repository instance. No
 * method adds parameters, caching or error handling, so each returned Observable carries the
 * service's response type as is and sends its request only when subscribed.
 */
package com.jalsaza.smartcampus.network;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.jalsaza.smartcampus.entity.post.DutyRecordSavePost;
import com.jalsaza.smartcampus.entity.post.ExamEvaluationPost;
import com.jalsaza.smartcampus.entity.post.FeedbackPost;
import com.jalsaza.smartcampus.entity.post.ForgetPasswordPost;
import com.jalsaza.smartcampus.entity.post.ModifyPasswordPost;
import com.jalsaza.smartcampus.entity.post.NewCoursePost;
import com.jalsaza.smartcampus.entity.post.RepairPost;
import com.jalsaza.smartcampus.entity.post.TeachingRecordSavePost;
import com.jalsaza.smartcampus.entity.post.WorkRecordSavePost;
import com.jalsaza.smartcampus.entity.result.AssetListResult;
import com.jalsaza.smartcampus.entity.result.AssetTypeResult;
import com.jalsaza.smartcampus.entity.result.ClassResult;
import com.jalsaza.smartcampus.entity.result.ClassroomResult;
import com.jalsaza.smartcampus.entity.result.CourseListResult;
import com.jalsaza.smartcampus.entity.result.DutyRecordResult;
import com.jalsaza.smartcampus.entity.result.ExamArrangementInfoResult;
import com.jalsaza.smartcampus.entity.result.ExamArrangementListResult;
import com.jalsaza.smartcampus.entity.result.ExamEvaluationListResult;
import com.jalsaza.smartcampus.entity.result.HomeResult;
import com.jalsaza.smartcampus.entity.result.HomeworkIndexResult;
import com.jalsaza.smartcampus.entity.result.HomeworkQuestionsResult;
import com.jalsaza.smartcampus.entity.result.LoginResult;
import com.jalsaza.smartcampus.entity.result.OrderCourseListResult;
import com.jalsaza.smartcampus.entity.result.OrderNewCourseSelectableDataResult;
import com.jalsaza.smartcampus.entity.result.ProjectResult;
import com.jalsaza.smartcampus.entity.result.RecordPageSelectableDataResult;
import com.jalsaza.smartcampus.entity.result.Result;
import com.jalsaza.smartcampus.entity.result.ScoreByStuIdResult;
import com.jalsaza.smartcampus.entity.result.ScoreResult;
import com.jalsaza.smartcampus.entity.result.SelectableCourseResult;
import com.jalsaza.smartcampus.entity.result.StuScoreResult;
import com.jalsaza.smartcampus.entity.result.StudyDataResult;
import com.jalsaza.smartcampus.entity.result.TeachingRecordListResult;
import com.jalsaza.smartcampus.entity.result.TimetableResult;
import com.jalsaza.smartcampus.entity.result.UserInfoResult;
import com.jalsaza.smartcampus.ui.account.fragment.login.entity.LoginPo;

/**
 * API 仓库类
 */
public class ApiRepository {

    private ApiService apiService;

    public ApiRepository() {
        // Fetching the proxy here makes ApiClient build its Retrofit client when the first
        // repository is created.
        apiService = ApiClient.getInstance().getApiService();
    }

    /**
     * RxJava2线程切换
     *
     * @param <T> 泛型
     * @return 泛型
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn sets where the request runs and observeOn sets where downstream callbacks
        // run; applied through compose, it leaves the upstream type unchanged.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Home data; like every method here, it only forwards to the service and composes the
     * schedulers.
     */
    public Observable<HomeResult> getHome() {
        return apiService.getHome()
                .compose(applySchedulers());
    }

    /**
     * Passes week and timeSlot unchanged to getClassroomSchedule.
     */
    public Observable<ClassroomResult> getClassrooms(int week, String timeSlot) {
        return apiService.getClassroomSchedule(week, timeSlot)
                .compose(applySchedulers());
    }

    /**
     * Looks up one exam arrangement by its id.
     */
    public Observable<ExamArrangementInfoResult> getExamArrangementInfo(long id) {
        return apiService.getExamArrangementInfo(id)
                .compose(applySchedulers());
    }

    /**
     * Posts the duty record body and yields the plain Result envelope.
     */
    public Observable<Result> saveDutyRecord(DutyRecordSavePost post) {
        return apiService.saveDutyRecord(post)
                .compose(applySchedulers());
    }

    /**
     * Forwards to saveExamEvaluation; the repository name differs from the service method name.
     */
    public Observable<Result> submitExamEvaluation(ExamEvaluationPost post) {
        return apiService.saveExamEvaluation(post)
                .compose(applySchedulers());
    }

    /**
     * Submits the feedback body as given.
     */
    public Observable<Result> submitFeedback(FeedbackPost post) {
        return apiService.submitFeedback(post)
                .compose(applySchedulers());
    }

    /**
     * Forwards to resetPassword with the forget-password body.
     */
    public Observable<Result> forgetPassword(ForgetPasswordPost post) {
        return apiService.resetPassword(post)
                .compose(applySchedulers());
    }

    /**
     * Forwards to updatePassword with the modify-password body.
     */
    public Observable<Result> modifyPassword(ModifyPasswordPost post) {
        return apiService.updatePassword(post)
                .compose(applySchedulers());
    }

    /**
     * New-course bodies are passed to saveReservation.
     */
    public Observable<Result> addNewCourse(NewCoursePost post) {
        return apiService.saveReservation(post)
                .compose(applySchedulers());
    }

    /**
     * Forwards the repair body to saveRepair.
     */
    public Observable<Result> submitRepair(RepairPost post) {
        return apiService.saveRepair(post)
                .compose(applySchedulers());
    }

    /**
     * Saves the teaching record body through the matching service call.
     */
    public Observable<Result> saveTeachingRecord(TeachingRecordSavePost post) {
        return apiService.saveTeachingRecord(post)
                .compose(applySchedulers());
    }

    /**
     * Saves the work record body through the matching service call.
     */
    public Observable<Result> saveWorkRecord(WorkRecordSavePost post) {
        return apiService.saveWorkRecord(post)
                .compose(applySchedulers());
    }

    /**
     * Sends the login body; nothing in this method stores a returned token.
     */
    public Observable<LoginResult> login(LoginPo po) {
        return apiService.login(po)
                .compose(applySchedulers());
    }

    /**
     * Passes the email unchanged to getVerificationCode.
     */
    public Observable<Result> getVerificationCode(String email) {
        return apiService.getVerificationCode(email)
                .compose(applySchedulers());
    }

    /**
     * Takes no arguments; any token header is added by ApiClient's interceptor.
     */
    public Observable<UserInfoResult> getUserInfo() {
        return apiService.getUserInfo()
                .compose(applySchedulers());
    }

    /**
     * Selectable courses for the given class id.
     */
    public Observable<SelectableCourseResult> getSelectableCourses(long classId) {
        return apiService.getSelectableCourses(classId)
                .compose(applySchedulers());
    }

    /**
     * Forwards to getMyCourse with the date string unchanged; no format is checked here.
     */
    public Observable<TimetableResult> getTimetable(String date) {
        return apiService.getMyCourse(date)
                .compose(applySchedulers());
    }

    /**
     * Forwards to getRecordPageData.
     */
    public Observable<RecordPageSelectableDataResult> getRecordPageSelectableData() {
        return apiService.getRecordPageData()
                .compose(applySchedulers());
    }

    /**
     * Forwards to getAssetInfo with the asset type id.
     */
    public Observable<AssetListResult> getAssetList(long typeId) {
        return apiService.getAssetInfo(typeId)
                .compose(applySchedulers());
    }

    /**
     * Forwards to getTeacherLog.
     */
    public Observable<TeachingRecordListResult> getTeachingRecordList() {
        return apiService.getTeacherLog()
                .compose(applySchedulers());
    }

    /**
     * Forwards to getTrainingProject with the course id.
     */
    public Observable<ProjectResult> getProject(long courseId) {
        return apiService.getTrainingProject(courseId)
                .compose(applySchedulers());
    }

    /**
     * The exam schedule id is a String here, unlike the long ids the other methods take.
     */
    public Observable<StuScoreResult> getStuScore(String examScheduleId) {
        return apiService.getStuScoreList(examScheduleId)
                .compose(applySchedulers());
    }

    /**
     * Forwards to getDutyRecordList.
     */
    public Observable<DutyRecordResult> getDutyRecords() {
        return apiService.getDutyRecordList()
                .compose(applySchedulers());
    }

    /**
     * Forwards the id to addHeat and yields the plain Result envelope.
     */
    public Observable<Result> addHeat(long id) {
        return apiService.addHeat(id)
                .compose(applySchedulers());
    }

    public Observable<ExamArrangementListResult> getExamArrangementList() {
        return apiService.getExamArrangementList()
                .compose(applySchedulers());
    }

    /**
     * Scores for a class id, through getScore.
     */
    public Observable<ScoreResult> getScore(long classId) {
        return apiService.getScore(classId)
                .compose(applySchedulers());
    }

    /**
     * Forwards to getExamList.
     */
    public Observable<ExamEvaluationListResult> getExamEvaluationList() {
        return apiService.getExamList()
                .compose(applySchedulers());
    }

    /**
     * Forwards to getProjectCourses; the parameter is a course id.
     */
    public Observable<CourseListResult> getCourseList(long courseId) {
        return apiService.getProjectCourses(courseId)
                .compose(applySchedulers());
    }

    /**
     * Forwards to getReservationList.
     */
    public Observable<OrderCourseListResult> getOrderCourseList() {
        return apiService.getReservationList()
                .compose(applySchedulers());
    }

    /**
     * Scores for one student id.
     */
    public Observable<ScoreByStuIdResult> getScoreByStuId(long stuId) {
        return apiService.getScoreByStuId(stuId)
                .compose(applySchedulers());
    }

    /**
     * Forwards to getAssetTypeInfo.
     */
    public Observable<AssetTypeResult> getAssetTypes() {
        return apiService.getAssetTypeInfo()
                .compose(applySchedulers());
    }

    /**
     * Forwards to getReservationSelectableData.
     */
    public Observable<OrderNewCourseSelectableDataResult> getOrderNewCourseSelectableData() {
        return apiService.getReservationSelectableData()
                .compose(applySchedulers());
    }

    /**
     * Questions for the given paper id.
     */
    public Observable<HomeworkQuestionsResult> getHomeworkQuestions(long paperId) {
        return apiService.getHomeworkQuestions(paperId)
                .compose(applySchedulers());
    }

    public Observable<StudyDataResult> getStudyData() {
        return apiService.getStudyData()
                .compose(applySchedulers());
    }

    /**
     * Forwards to getAllClassList.
     */
    public Observable<ClassResult> getClasses() {
        return apiService.getAllClassList()
                .compose(applySchedulers());
    }

    /**
     * Forwards to getStuTask, the last of these one-to-one mappings.
     */
    public Observable<HomeworkIndexResult> getHomeworkIndex() {
        return apiService.getStuTask()
                .compose(applySchedulers());
    }
}
