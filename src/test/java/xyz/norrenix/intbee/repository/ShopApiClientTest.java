/*
 * Checks that ShopApiClient.uploadImages, given only a path with no file behind it, answers
 * onSuccess with a Result whose data is null. The answer is read right after the call with no
 * waiting, so the callback must run before uploadImages returns.
 */
package xyz.norrenix.intbee.repository;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;

/**
 * The feedback's image upload when none of the picked images is still on the device.
 */
@RunWith(BackendTestRunner.class)
public class ShopApiClientTest {

    @Test
    public void imagesThatAreAllGoneUploadNothingAndAnswerAnEmptyResult() {
        // The file is never created in the cache directory.
        String gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getPath();
        // A one-slot array lets the anonymous callback store either the Result or the
        // ApiException.
        Object[] answer = new Object[1];
        new ShopApiClient().uploadImages(Collections.singletonList(gone), new ResultCallback<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                answer[0] = result;
            }

            @Override
            public void onError(ApiException e) {
                answer[0] = e;
            }
        });
        // If the answer is not a Result, its string form is the failure message.
        assertTrue(String.valueOf(answer[0]), answer[0] instanceof Result);
        assertNull(((Result<?>) answer[0]).getData());
    }
}
