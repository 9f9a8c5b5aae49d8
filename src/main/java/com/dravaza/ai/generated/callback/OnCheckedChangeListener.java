package com.dravaza.ai.generated.callback;

/**
 * Forwards an AuthToggleView change to the binding that created it, with the source id that tells
 * the binding which of its expressions the change belongs to.
 */
public final class OnCheckedChangeListener implements com.dravaza.ai.ui.widget.AuthToggleView.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(com.dravaza.ai.ui.widget.AuthToggleView callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , com.dravaza.ai.ui.widget.AuthToggleView callbackArg_0, boolean callbackArg_1);
    }
}
