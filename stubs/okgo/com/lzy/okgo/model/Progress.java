/*
 * Stand-in for OkGo 3's com.lzy.okgo.model.Progress (OkGo is not served): bytes done so far and
 * in all (totalSize is -1 when the length is not known).
 */
package com.lzy.okgo.model;

public class Progress {

    public long currentSize;
    public long totalSize;
}
