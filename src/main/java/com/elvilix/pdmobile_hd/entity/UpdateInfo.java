/*
 * Mutable tally of total, success, failed, traffic, spent and need counts with a downloading flag
 * and a start timestamp.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import lombok.Data;

@Data
public class UpdateInfo {

    private long total;

    private long success;

    private long failed;

    private long traffic;

    private long spent;

    private long need;

    private boolean downloading;

    private long startDownloadingTimeMillis;

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Zeroes every counter and clears the flag, but stamps the start time with the current clock,
     * so elapsed time counts from this call.
     */
    public void reset() {
        total = 0L;
        success = 0L;
        failed = 0L;
        traffic = 0L;
        spent = 0L;
        need = 0L;
        downloading = false;
        startDownloadingTimeMillis = System.currentTimeMillis();
    }

}
