/*
 * Declares Retrofit endpoints for media-value features: a grade, a task list, acting on a task by
 * id, a share count, recording a share for a date, and reporting success by an integer type. All
 * are GETs returning the Result wrapper around their payload.
 */
package xyz.norrenix.intbee.http.services;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.response.ValueGradeResp;
import xyz.norrenix.intbee.data.response.ValueShareCountResp;
import xyz.norrenix.intbee.data.response.ValueTaskResp;

public interface ValueService {
    @GET("v2/media/value/grade")
    Observable<Result<ValueGradeResp>> getValueGrade();

    @GET("v2/media/value/task/list")
    Observable<Result<ValueTaskResp>> getValueTaskList();

    @GET("v2/media/value/task/{task_id}")
    Observable<Result<Object>> valueTask(@Path("task_id") int taskId);

    @GET("v2/media/value/task/share/count")
    Observable<Result<ValueShareCountResp>> getValueShareCount();

    /**
     * The share date is passed as a plain string query parameter, so the caller decides its
     * format.
     */
    @GET("v2/media/value/task/share")
    Observable<Result<Object>> valueTaskShare(@Query("share_date") String shareDate);

    @GET("v2/media/value/task/success")
    Observable<Result<Object>> valueTaskSuccess(@Query("type") int type);
}
