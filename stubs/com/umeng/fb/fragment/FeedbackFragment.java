package com.umeng.fb.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Stand-in for the UMeng feedback SDK's conversation fragment (the SDK is not served): a plain
 * fragment that keeps the conversation id it was given, so the feedback screen can open.
 */
public class FeedbackFragment extends Fragment {

    public static FeedbackFragment newInstance(String conversationId) {
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle arguments = new Bundle();
        arguments.putString("conversation_id", conversationId);
        fragment.setArguments(arguments);
        return fragment;
    }
}
