package xyz.norrenix.intbee.presenter;

/**
 * Declares no members.
 */
public class TestPresenter {
}
