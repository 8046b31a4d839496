/*
 * Holds three groups of tasks parsed by Gson: a list under babby_tasks, a list under daily_tasks,
 * and one sign_task object with its per-day history. BabbyTask and DailyTask declare the same
 * fields under the same JSON keys but are separate classes, so an instance of one cannot be passed
 * where the other is expected. SignTask adds isSignReward, which scans the parsed history for an
 * entry flagged both as today and as rewarded. All nested classes are static so Gson can construct
 * them without an outer instance.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;

public class ValueTaskRespV2 extends BaseResponse {
    /**
     * Each top-level part stays null when its key is missing from the JSON; the lists are not
     * replaced with empty ones.
     */
    @SerializedName("babby_tasks")
    private List<BabbyTask> babbyTasks;
    @SerializedName("daily_tasks")
    private List<DailyTask> dailyTasks;
    @SerializedName("sign_task")
    private SignTask signTask;

    public List<BabbyTask> getBabbyTasks() {
        return babbyTasks;
    }

    public List<DailyTask> getDailyTasks() {
        return dailyTasks;
    }

    public SignTask getSignTask() {
        return signTask;
    }

    public void setBabbyTasks(List<BabbyTask> babbyTasks) {
        this.babbyTasks = babbyTasks;
    }

    public void setDailyTasks(List<DailyTask> dailyTasks) {
        this.dailyTasks = dailyTasks;
    }

    public void setSignTask(SignTask signTask) {
        this.signTask = signTask;
    }

    /**
     * In this task type, taskStatus, taskType and taskValue are plain ints that read 0 when
     * absent, and pageUri is kept as an unparsed string.
     */
    public static class DailyTask {

        private String description;
        private int id;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("page_uri")
        private String pageUri;
        @SerializedName("process_desc")
        private String processDesc;
        @SerializedName("task_status")
        private int taskStatus;
        @SerializedName("task_type")
        private int taskType;
        @SerializedName("task_value")
        private int taskValue;
        @SerializedName("title")
        private String title;
        private List<String> values;

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPageUri() {
            return pageUri;
        }

        public String getProcessDesc() {
            return processDesc;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public int getTaskType() {
            return taskType;
        }

        public int getTaskValue() {
            return taskValue;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getValues() {
            return values;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPageUri(String pageUri) {
            this.pageUri = pageUri;
        }

        public void setProcessDesc(String processDesc) {
            this.processDesc = processDesc;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public void setTaskValue(int taskValue) {
            this.taskValue = taskValue;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }
    }

    /**
     * Shares every field and JSON key with DailyTask, but as a separate class, so a change to the
     * task shape must be made in both.
     */
    public static class BabbyTask {

        private String description;
        private int id;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("page_uri")
        private String pageUri;
        @SerializedName("process_desc")
        private String processDesc;
        @SerializedName("task_status")
        private int taskStatus;
        @SerializedName("task_type")
        private int taskType;
        @SerializedName("task_value")
        private int taskValue;
        @SerializedName("title")
        private String title;
        private List<String> values;

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPageUri() {
            return pageUri;
        }

        public String getProcessDesc() {
            return processDesc;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public int getTaskType() {
            return taskType;
        }

        public int getTaskValue() {
            return taskValue;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getValues() {
            return values;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPageUri(String pageUri) {
            this.pageUri = pageUri;
        }

        public void setProcessDesc(String processDesc) {
            this.processDesc = processDesc;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public void setTaskValue(int taskValue) {
            this.taskValue = taskValue;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }
    }

    /**
     * Groups an int process value, its text description, an int today_status and the per-day
     * signedHistory entries that isSignReward reads.
     */
    public static class SignTask {

        @SerializedName("process")
        private int process;
        @SerializedName("process_desc")
        private String processDesc;
        @SerializedName("signed_history")
        private List<SignedHistory> signedHistory;
        @SerializedName("today_status")
        private int todayStatus;

        public int getProcess() {
            return process;
        }

        public String getProcessDesc() {
            return processDesc;
        }

        public List<SignedHistory> getSignedHistory() {
            return signedHistory;
        }

        public int getTodayStatus() {
            return todayStatus;
        }

        /**
         * Returns true at the first entry whose isToday and reward are both exactly 1, and false
         * otherwise. For entries (isToday 0, reward 1) then (isToday 1, reward 1), it stops at the
         * second and returns true. A single (isToday 1, reward 0), or an empty list, gives false.
         * signedHistory and each of its entries are dereferenced directly, so they must be
         * non-null before this is called.
         */
        public boolean isSignReward() {
            for (SignedHistory history : signedHistory) {
                if (history.getIsToday() == 1 && history.getReward() == 1)
                    return true;
            }
            return false;
        }

        public void setProcess(int process) {
            this.process = process;
        }

        public void setProcessDesc(String processDesc) {
            this.processDesc = processDesc;
        }

        public void setSignedHistory(List<SignedHistory> signedHistory) {
            this.signedHistory = signedHistory;
        }

        public void setTodayStatus(int todayStatus) {
            this.todayStatus = todayStatus;
        }

        /**
         * isToday and reward are ints that isSignReward compares with 1, so any other value counts
         * as not set. day, status and valueDesc are only stored and returned here.
         */
        public static class SignedHistory {

            private int day;
            @SerializedName("is_today")
            private int isToday;
            private int reward;
            private int status;
            @SerializedName("value_desc")
            private String valueDesc;

            public int getDay() {
                return day;
            }

            public int getIsToday() {
                return isToday;
            }

            public int getReward() {
                return reward;
            }

            public int getStatus() {
                return status;
            }

            public String getValueDesc() {
                return valueDesc;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setIsToday(int isToday) {
                this.isToday = isToday;
            }

            public void setReward(int reward) {
                this.reward = reward;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setValueDesc(String valueDesc) {
                this.valueDesc = valueDesc;
            }
        }
    }
}
