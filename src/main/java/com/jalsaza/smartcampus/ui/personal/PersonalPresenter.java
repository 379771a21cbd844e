/*
 * Fetches the current user's profile and turns it into display values for the profile view. Each
 * loadUserInfo() call shows the loading indicator, subscribes to the repository request and keeps
 * the subscription in a shared CompositeDisposable, which stop() clears. On success it picks an
 * image, row captions and a grade text for a student or a teacher; any other user type leaves the
 * screen unchanged. Unauthorized responses go to view.onError(), and failures and exceptions
 * become a toast.
 */
package com.jalsaza.smartcampus.ui.personal;

import io.reactivex.disposables.CompositeDisposable;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.UserResp;
import com.jalsaza.smartcampus.entity.result.UserInfoResult;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;

public class PersonalPresenter implements PersonalContract.Presenter {

    private PersonalContract.View view;
    /**
     * Holds every subscription that is still running. clear() disposes them and leaves the
     * container usable, so loads started after stop() are still tracked.
     */
    private CompositeDisposable disposables;
    private ApiRepository repository;

    public PersonalPresenter(PersonalContract.View view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = new ApiRepository();
    }

    /**
     * Nothing starts here; loading begins only when the view calls loadUserInfo().
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {
        disposables.clear();
    }

    @Override
    public void loadUserInfo() {

        // In this view showLoading() turns the refresh indicator on, so it runs before the request
        // starts.
        this.view.showLoading();

        // subscribeWith() returns the subscriber itself, so the ResultSubscriber is what gets
        // added here and disposed by stop().
        disposables.add(repository.getUserInfo()
                .subscribeWith(new ResultSubscriber<UserInfoResult>() {

            @Override
            public void onUnauthorized() {
                // onError() in this view logs the user out.
                view.onError();
            }

            @Override
            public void onSuccess(UserInfoResult result) {
                UserResp userInfo = result.getUserInfo();

                // The constant is on the left of equals(), so a null user type gives false instead
                // of throwing; it then fails the teacher check too and nothing is shown.
                if ("0".equals(userInfo.getUserType())) {
                    view.showUserImage(R.drawable.ic_student_img);
                    view.showTitleInfo("学生编号", "学生职务");

                    // Leader codes "1" to "5" each map to one fixed caption. For example, "3"
                    // selects the third caption, and any other code leaves the caption empty.
                    String gradeText = "";
                    switch (userInfo.getStudentLeader()) {
                        case "1":
                            gradeText = "班长";
                            break;
                        case "2":
                            gradeText = "副班长";
                            break;
                        case "3":
                            gradeText = "课代表";
                            break;
                        case "4":
                            gradeText = "小组长";
                            break;
                        case "5":
                            gradeText = "学员";
                            break;
                        default:
                            gradeText = "";
                            break;
                    }

                    view.showUserInfo(userInfo.getRealName(),
                            userInfo.getEmail(),
                            userInfo.getPhone(),
                            userInfo.getCardId(),
                            userInfo.getUserNo(),
                            gradeText);
                } else if ("1".equals(userInfo.getUserType())) {
                    view.showUserImage(R.drawable.ic_teacher_img);
                    view.showTitleInfo("教师编号", "资质等级");
                    // A teacher's grade is passed to the view unchanged, with no mapping like the
                    // one used for students.
                    view.showUserInfo(userInfo.getRealName(),
                            userInfo.getEmail(),
                            userInfo.getPhone(),
                            userInfo.getCardId(),
                            userInfo.getUserNo(),
                            userInfo.getTeacherGrade());
                }
            }

            // The failure message is shown exactly as the subscriber receives it.
            @Override
            public void onFailure(String message) {
                view.showToast(message);
            }

            @Override
            public void onThrowable(Throwable throwable) {
                // Every exception produces the same fixed toast text, whatever its cause.
                view.showToast("请求数据出错");
            }

            @Override
            public void onFinished() {
                // Clears the refresh indicator that showLoading() turned on before the request.
                view.hideLoading();
            }
        }));
    }
}
