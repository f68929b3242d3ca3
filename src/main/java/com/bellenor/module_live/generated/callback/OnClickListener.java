package com.bellenor.module_live.generated.callback;

// helper class to allow arbitrary objects to participate as listeners
public final class OnClickListener implements android.view.View.OnClickListener {
    // callbackImpl
    final Listener mListener;
    // callbackId
    final int mSourceId;
    // constructor
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Passes mSourceId with the click so one Listener can serve several views and tell them
        // apart by id.
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }

    public interface Listener {

        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
