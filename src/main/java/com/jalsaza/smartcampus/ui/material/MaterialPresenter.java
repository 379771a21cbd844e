/*
 * Loads study materials from ApiRepository, splits them into reading and video lists, pushes both
 * to the view and then shows the reading tab. Both requests put their subscription into one
 * CompositeDisposable, so stop() cancels whatever is still pending. The two lists are created on
 * the first successful load and cleared and refilled on later ones.
 */
package com.jalsaza.smartcampus.ui.material;

import com.jalsaza.smartcampus.common.util.NumberUtils;
import com.jalsaza.smartcampus.entity.resp.StudyData;
import com.jalsaza.smartcampus.entity.result.Result;
import com.jalsaza.smartcampus.entity.result.StudyDataResult;
import com.jalsaza.smartcampus.network.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class MaterialPresenter implements MaterialContract.Presenter {

    private MaterialContract.View view;

    private CompositeDisposable disposables;

    private ApiRepository repository;

    private List<StudyData> readingList;
    private List<StudyData> videoList;

    public MaterialPresenter(MaterialContract.View view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = new ApiRepository();
    }

    @Override
    public void onTabSelected(int position) {
        if (position == 0) {
            view.showReadingGroup();
        } else if (position == 1) {
            view.showVideoGroup();
        }
    }

    @Override
    public void recordItemClick(long id) {
        // Nothing is shown for this request; its subscription is only tracked so stop() can cancel
        // it.
        disposables.add(repository.addHeat(id).subscribeWith(new DisposableObserver<Result>() {
            @Override
            public void onNext(Result result) {
                handleResult(result);
            }

            private void handleResult(Result result) {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear() disposes pending requests but leaves the container usable, so loadData can be
        // called again later.
        disposables.clear();
    }

    @Override
    public void loadData() {
        view.showLoading();
        disposables.add(repository.getStudyData().subscribeWith(new DisposableObserver<StudyDataResult>() {
            @Override
            public void onNext(StudyDataResult result) {
                handleStudyData(result);
            }

            private void handleStudyData(StudyDataResult result) {
                // A null result, or a code that NumberUtils.isSuccess rejects, is reported as a
                // load error, and the spinner then stops in onComplete.
                if (null != result && NumberUtils.isSuccess(result.getCode())) {
                    if (videoList == null) {
                        videoList = new ArrayList<>();
                    } else {
                        videoList.clear();
                    }
                    if (readingList == null) {
                        readingList = new ArrayList<>();
                    } else {
                        readingList.clear();
                    }
                    for (StudyData studyData : result.getStudyDataFile()) {
                        List<StudyData> addList = null;
                        // Example: items tagged "0", "1" and "2" give one reading item and one
                        // video item. The third is dropped because addList stays null.
                        switch (studyData.getVideo()) {
                            case "0":
                                addList = readingList;
                                break;
                            case "1":
                                addList = videoList;
                                break;
                        }
                        if (addList != null) {
                            addList.add(studyData);
                        }
                    }
                    // Empty lists go to the view as null, which is how the view decides to show
                    // its empty image.
                    if (readingList.size() != 0) {
                        view.showReadingList(readingList);
                    } else {
                        view.showReadingList(null);
                    }
                    view.showVideoList(videoList.size() != 0 ? videoList : null);
                    // Puts the view back on the reading tab after every successful load.
                    onTabSelected(0);
                } else {
                    view.showLoadError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // RxJava sends no onComplete after onError, so the spinner must be stopped here as
                // well.
                view.showLoadError();
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                // The spinner is stopped when the request completes or fails.
                view.hideLoading();
            }
        }));
    }
}
