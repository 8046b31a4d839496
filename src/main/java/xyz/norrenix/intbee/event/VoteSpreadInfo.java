/*
 * Holds a vote spread id, start and end times as longs, and an int status, all zero until their
 * setters run, since only the no-argument constructor exists.
 */
package xyz.norrenix.intbee.event;

public class VoteSpreadInfo {
    private long voteSpreadId;
    /**
     * Any long values are stored for the times as given; their unit is not set by this class.
     */
    private long startTime;
    private long endTime;
    private int status;

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public long getVoteSpreadId() {
        return voteSpreadId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVoteSpreadId(long voteSpreadId) {
        this.voteSpreadId = voteSpreadId;
    }
}
