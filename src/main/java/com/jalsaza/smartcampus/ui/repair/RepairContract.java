/*
 * Defines the repair screen's contract: submit takes the device name, serial number and
 * description, and showSubmitSuccess reports success.
 */
package com.jalsaza.smartcampus.ui.repair;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

public interface RepairContract {
    interface RepairView extends BaseView {
        void showSubmitSuccess();
    }

    interface RepairPresenter extends BasePresenter {
        void submit(String name, String sno, String info);
    }
}
