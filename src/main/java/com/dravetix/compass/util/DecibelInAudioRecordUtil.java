package com.dravetix.compass.util;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Sound level meter: records from the microphone on a worker thread and reports the level of
 * each buffer in dB, 10 * log10 of the mean square of its 16-bit samples (a full-scale square
 * wave gives about 90 dB, silence gives -Infinity), about ten times a second until stop().
 */
public class DecibelInAudioRecordUtil {

    private static final int SAMPLE_RATE = 8000;
    private static final long INTERVAL_MS = 100;

    private volatile Listener listener;
    /**
     * The recording thread; it runs while it is this one, so a stop followed at once by a new
     * start ends the old thread.
     */
    private volatile Thread worker;

    public interface Listener {
        /**
         * Called on the recording thread.
         */
        void onDecibel(double decibel);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Starts recording unless it runs already. Nothing is reported if the microphone cannot be
     * opened (e.g. the RECORD_AUDIO permission is missing).
     */
    public void getNoiseLevel(Context context) {
        if (worker != null) return;
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // Released at once so the native recorder is not held.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            return;
        }
        worker = new Thread(() -> {
            // bufferSize counts bytes and each 16-bit sample takes two, so the short buffer holds
            // half as many entries.
            short[] buffer = new short[bufferSize / 2];
            record.startRecording();
            // The loop runs while worker is still this thread, so stop() ends it after the current
            // read and sleep.
            while (worker == Thread.currentThread()) {
                int read = record.read(buffer, 0, buffer.length);
                if (read > 0) {
                    double sum = 0;
                    for (int i = 0; i < read; i++) {
                        // Each square is at most 32768², about 1.07e9, which fits in an int. The
                        // sum is kept as a double.
                        sum += buffer[i] * buffer[i];
                    }
                    // Read once, so a setListener from another thread cannot change it between the
                    // check and the call.
                    Listener l = listener;
                    if (l != null) l.onDecibel(10 * Math.log10(sum / read));
                }
                try {
                    Thread.sleep(INTERVAL_MS);
                } catch (InterruptedException e) {
                    // An interrupt also ends the loop, and the recorder is still stopped and
                    // released below.
                    break;
                }
            }
            record.stop();
            record.release();
        }, "decibel");
        worker.start();
    }

    public void stop() {
        worker = null;
    }
}
