/*
 * Presenter that loads today's timetable and turns the server data into display models for
 * TimetableContract.View. loadTimetable requests the data for today's date. On success,
 * buildTimetable sorts the time slots by start time and places each lesson in a weekday column and
 * a slot row. The same two lists are refilled on every load and handed to the view.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.timetable;

import android.text.format.DateFormat;

import com.jalsaza.smartcampus.common.util.DateUtils;
import com.jalsaza.smartcampus.entity.disp.TimetableDisp;
import com.jalsaza.smartcampus.entity.disp.TimetableSlideDisp;
import com.jalsaza.smartcampus.entity.resp.TimeSlotResp;
import com.jalsaza.smartcampus.entity.resp.TimetableResp;
import com.jalsaza.smartcampus.entity.result.TimetableResult;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimetablePresenter implements TimetableContract.Presenter {
    private TimetableContract.View view;
    private CompositeDisposable disposables;
    private ApiRepository repository;
    /**
     * Both lists are created once and cleared at the start of each build, so the view always gets
     * these same list objects.
     */
    private List<TimetableDisp> timetableList;
    private List<TimetableSlideDisp> slideList;

    public TimetablePresenter(TimetableContract.View view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = new ApiRepository();
        this.slideList = new ArrayList<TimetableSlideDisp>();
        this.timetableList = new ArrayList<TimetableDisp>();
    }

    @Override
    public void start() {

    }

    public void buildTimetable(List<TimetableResp> timetableList, List<TimeSlotResp> timeSlotList, int week) {
        this.slideList.clear();
        this.timetableList.clear();
        // Slots are strings split on "-", for example "08:00-08:45" gives start "08:00" and end
        // "08:45". The first slot seeds the list, so an empty slot list throws here.
        TimetableSlideDisp timetableSlideDisp1 = new TimetableSlideDisp().setTimeSlot(timeSlotList.get(0)).setStartTime(timeSlotList.get(0).getTimeSlot().split("-")[0]).setEndTime(timeSlotList.get(0).getTimeSlot().split("-")[1]);
        slideList.add(timetableSlideDisp1);
        // insert each remaining slot at its place in the ordered slide list
        for (int i = 1; i < timeSlotList.size(); i++) {
            // The new slot goes in front of the first entry j for which isAfter(start1, start2)
            // holds, otherwise after the last entry.
            for (int j = 0; j < slideList.size(); j++) {
                String start1 = slideList.get(j).getTimeSlot().getTimeSlot().split("-")[0];
                String start2 = timeSlotList.get(i).getTimeSlot().split("-")[0];
                String end2 = timeSlotList.get(i).getTimeSlot().split("-")[1];
                TimetableSlideDisp timetableSlideDisp2 = new TimetableSlideDisp().setTimeSlot(timeSlotList.get(i)).setStartTime(start2).setEndTime(end2);
                if (DateUtils.isAfter(start1, start2)) {
                    slideList.add(j, timetableSlideDisp2);
                    break;
                } else if (j == slideList.size() - 1) {
                    // No existing entry starts later than the new slot, so it is appended at the
                    // end.
                    slideList.add(j + 1, timetableSlideDisp2);
                    break;
                }
            }
        }

        for (TimetableResp timetableResp : timetableList) {
            TimetableDisp timetableDisp = new TimetableDisp();
            // For example, a Monday start gives getWeek 2, and (2 + 5) % 7 + 1 = 1; a Sunday start
            // gives 1, and (1 + 5) % 7 + 1 = 7.
            timetableDisp.setTimetable(timetableResp);


            // getWeek counts Sunday = 1 ... Saturday = 7; the timetable counts Monday = 1 ...
            // Sunday = 7.
            timetableDisp.setDay((DateUtils.getWeek(timetableResp.getStartTime()) + 5) % 7 + 1);
            // The lesson goes into the first sorted slot whose range holds its HH:mm start time.
            // ++i turns the 0-based index into the view's 1-based row, and the break stops the
            // loop before that change matters. If no slot matches, the start is never set.
            for (int i = 0; i < slideList.size(); i++) {
                TimeSlotResp timeSlot = slideList.get(i).getTimeSlot();
                if (DateUtils.isInRange(DateUtils.format("HH:mm", timetableResp.getStartTime()), timeSlot.getTimeSlot().split("-")[0], timeSlot.getTimeSlot().split("-")[1])) {
                    timetableDisp.setStart(++i);
                    break;
                }
            }

            // Each lesson fills exactly one slot row.
            timetableDisp.setStep(1);
            List<Integer> weekList = new ArrayList<Integer>();
            // The server sends the lessons of the requested week, so each belongs to the week
            // the view shows.
            weekList.add(week);
            timetableDisp.setWeekList(weekList);
            this.timetableList.add(timetableDisp);
        }
    }

    @Override
    public void stop() {
        // Disposes any pending request, so its callbacks no longer reach the view.
        disposables.clear();
    }

    @Override
    public void loadTimetable() {
        view.showLoading();
        // Today's date is used both for the request and for the week number passed to the build
        // and to the view.
        final String date = DateFormat.format("yyyy-MM-dd", (new Date())).toString();
        disposables.add(repository.getTimetable(date).subscribeWith(new ResultSubscriber<TimetableResult>() {
            @Override
            public void onSuccess(TimetableResult timetableResult) {
                // The lessons are tagged with the week number minus one, and the view gets the
                // full number, which it lowers by one before showing the week.
                buildTimetable(timetableResult.getTeacherBookingList(), timetableResult.getTimeSlotlist(), DateUtils.getWeekNumber(date) - 1);
                view.showTimetable(timetableList, slideList, DateUtils.getWeekNumber(date));
            }

            @Override
            public void onFailure(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onThrowable(Throwable t) {
                // Any thrown error shows the same generic message, whatever its cause.
                view.showToast("请求数据出错");
            }

            @Override
            public void onUnauthorized() {
                // An unauthorized response goes to view.onError, which logs the user out in
                // TimetableFragment.
                view.onError();
            }

            @Override
            public void onFinished() {
                view.hideLoading();
            }
        }));
    }
}
