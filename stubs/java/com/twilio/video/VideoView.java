// Stand-in for Twilio Video's VideoView (an OpenGL renderer, which can't run on the JVM): a black view that takes the frames it is given and draws none.
package com.twilio.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tvi.webrtc.VideoFrame;
import tvi.webrtc.VideoSink;

public class VideoView extends View implements VideoSink {

    public VideoView(@NonNull Context context) {
        this(context, null);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    @Override
    public void onFrame(VideoFrame frame) {
    }
}
