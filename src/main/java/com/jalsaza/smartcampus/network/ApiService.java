/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method is one request whose
 * relative path comes from its annotation. Segments written as {name} are filled from the @Path
 * argument of that name, and @Body objects are serialized by Retrofit as the request body. Each
 * call returns an RxJava Observable that emits the parsed response type; nothing is sent until it
 * is subscribed, and each subscription sends its own request. Most write endpoints return the
 * shared Result type, while login and the reads return their own result classes.
 */
package com.jalsaza.smartcampus.network;

import io.reactivex.Observable;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit generates the implementation at runtime; the interface itself holds no state.
 */
public interface ApiService {
    /**
     * Takes no parameters; the whole response body is parsed into HomeResult.
     */
    @GET("app/home")
    Observable<HomeResult> getHome();

    /**
     * Both arguments become path segments, e.g. week 3 with time "am" requests
     * app/edu/classroom/3/am; since path values are URL-encoded by default, a slash inside time
     * would be sent as %2F.
     */
    @GET("app/edu/classroom/{week}/{time}")
    Observable<ClassroomResult> getClassroomSchedule(@Path("week") int week, @Path("time") String time);

    /**
     * The long id is written in decimal, e.g. 1024 gives app/exam/students/1024.
     */
    @GET("app/exam/students/{examScheduleId}")
    Observable<ExamArrangementInfoResult> getExamArrangementInfo(@Path("examScheduleId") long examScheduleId);

    /**
     * The duty record is sent as the request body; only the shared Result comes back, with no
     * saved record.
     */
    @POST("app/savedutyrecord")
    Observable<Result> saveDutyRecord(@Body DutyRecordSavePost post);

    /**
     * Sends the student's exam evaluation as the body and returns the shared Result.
     */
    @POST("app/exam/savestuexam")
    Observable<Result> saveExamEvaluation(@Body ExamEvaluationPost post);

    /**
     * The feedback object is the body; the reply carries only the shared Result fields.
     */
    @POST("app/feedback")
    Observable<Result> submitFeedback(@Body FeedbackPost post);

    /**
     * Uses PUT rather than POST; the reset details travel in the body, not the path.
     */
    @PUT("app/forgetpassword")
    Observable<Result> resetPassword(@Body ForgetPasswordPost post);

    /**
     * Also PUT with a body, so nothing password-related appears in the URL.
     */
    @PUT("app/put/updatapassword")
    Observable<Result> updatePassword(@Body ModifyPasswordPost post);

    /**
     * The new reservation is the body; the Result reply holds no reservation data.
     */
    @POST("app/savereservation")
    Observable<Result> saveReservation(@Body NewCoursePost post);

    /**
     * Sends the repair request as the body and returns the shared Result.
     */
    @POST("app/repair/save")
    Observable<Result> saveRepair(@Body RepairPost post);

    /**
     * Posts the teaching log as the body and returns the shared Result.
     */
    @POST("app/saveteachinglog")
    Observable<Result> saveTeachingRecord(@Body TeachingRecordSavePost post);

    /**
     * Same path as saveTeachingRecord; the server receives a WorkRecordSavePost body instead.
     */
    @POST("app/saveteachinglog")
    Observable<Result> saveWorkRecord(@Body WorkRecordSavePost post);

    /**
     * 登录接口
     */
    @POST("app/login")
    Observable<LoginResult> login(@Body LoginPo po);

    /**
     * 获取邮箱验证码
     */
    @GET("app/getverificationcode/{email}")
    Observable<Result> getVerificationCode(@Path("email") String email);

    /**
     * 获取用户信息
     */
    @GET("app/getinfo")
    Observable<UserInfoResult> getUserInfo();

    /**
     * 教学资源点赞
     */
    @PUT("app/addheat/{fileId}")
    Observable<Result> addHeat(@Path("fileId") long fileId);

    /**
     * 获取一天的课程表
     */
    @GET("app/mycourse/{date}")
    Observable<TimetableResult> getMyCourse(@Path("date") String date);

    /**
     * 教学记录页面可选择的数据
     */
    @GET("app/getpagedata")
    Observable<RecordPageSelectableDataResult> getRecordPageData();

    /**
     * 获取项目实训课程任务
     */
    @GET("app/gettrainingproject/{courseId}")
    Observable<ProjectResult> getTrainingProject(@Path("courseId") long courseId);

    /**
     * 获取教师上课日志
     */
    @GET("app/getteacherlog")
    Observable<TeachingRecordListResult> getTeacherLog();

    /**
     * 根据班级id获可教课程
     */
    @GET("app/getCourse/{classId}")
    Observable<SelectableCourseResult> getSelectableCourses(@Path("classId") long classId);

    /**
     * 学生个人成绩接口
     */
    @GET("app/stuscorelist/{examScheduleId}")
    Observable<StuScoreResult> getStuScoreList(@Path("examScheduleId") String examScheduleId);

    /**
     * 获取值班记录列表
     */
    @GET("app/getdutyrecordlist")
    Observable<DutyRecordResult> getDutyRecordList();

    /**
     * 资产列表
     */
    @GET("app/getassetinfo/{typeId}")
    Observable<AssetListResult> getAssetInfo(@Path("typeId") long typeId);

    /**
     * 获取考试安排列表
     */
    @GET("app/arrangement")
    Observable<ExamArrangementListResult> getExamArrangementList();

    /**
     * 获取班级成绩
     */
    @GET("app/score/{classId}")
    Observable<ScoreResult> getScore(@Path("classId") long classId);

    /**
     * 获取未评价课程
     */
    @GET("app/exam")
    Observable<ExamEvaluationListResult> getExamList();

    /**
     * 根据课程id获取其所有的实训项目
     */
    @GET("app/project/{courseId}")
    Observable<CourseListResult> getProjectCourses(@Path("courseId") long courseId);

    /**
     * 获取已预约课程列表
     */
    @GET("app/reservationlist")
    Observable<OrderCourseListResult> getReservationList();

    /**
     * 根据学号获取成绩
     */
    @GET("app/getscorebystuid/{stuId}")
    Observable<ScoreByStuIdResult> getScoreByStuId(@Path("stuId") long stuId);

    /**
     * 查询资产类型
     */
    @GET("app/getassettypeinfo")
    Observable<AssetTypeResult> getAssetTypeInfo();

    /**
     * 获取预约页面可选择的数据
     */
    @GET("app/reservation")
    Observable<OrderNewCourseSelectableDataResult> getReservationSelectableData();

    /**
     * 获取作业试卷
     */
    @GET("app/getExmPaper/{paperId}")
    Observable<HomeworkQuestionsResult> getHomeworkQuestions(@Path("paperId") long paperId);

    /**
     * 最近学习数据+学习排行数据
     */
    @GET("app/studydata")
    Observable<StudyDataResult> getStudyData();

    /**
     * 获取所有班级
     */
    @GET("app/getallclasslist")
    Observable<ClassResult> getAllClassList();

    /**
     * 学生作业主页
     */
    @GET("app/stutask")
    Observable<HomeworkIndexResult> getStuTask();
}
