/*
 * Pairs a welcome-page view, whose only own callback is error, with a presenter that adds nothing
 * to BasePresenter.
 */
package xyz.norrenix.intbee.contract;

import xyz.norrenix.intbee.base.BasePresenter;
import xyz.norrenix.intbee.base.BaseView;

/**
 * Contracts of welcome page.
 */
public interface WelcomeContract {
    interface View extends BaseView<Presenter> {

        void error(int errId, String msg);
    }

    interface Presenter extends BasePresenter {

    }
}
