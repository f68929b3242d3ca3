/*
 * Generic async callback: a result on success, an int code on failure.
 */
package com.bellenor.module_live.sealmicandroid;

public interface SealMicResultCallback<Result> {

    void onSuccess(Result result);

    void onFail(int code);
}
