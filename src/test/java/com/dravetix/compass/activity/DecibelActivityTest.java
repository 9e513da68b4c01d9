package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.dravetix.compass.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The decibel meter from microphone samples fed through the recorder shadow.
 */
@RunWith(RobolectricTestRunner.class)
public class DecibelActivityTest {

    @After
    public void tearDown() {
        // The source is set through a static call, so it is cleared here to keep it from feeding
        // the next test.
        ShadowAudioRecord.clearSource();
    }

    /**
     * Hands out one buffer of each amplitude in turn (a square wave: mean square = amplitude²),
     * then nothing. The first read waits until the test opens the gate.
     */
    private static ShadowAudioRecord.AudioRecordSource source(CountDownLatch gate, short... amplitudes) {
        return new ShadowAudioRecord.AudioRecordSource() {
            int next;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    // Holds the recording thread until the test opens the gate. After 5 s it reads
                    // anyway.
                    gate.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    return 0;
                }
                // Returning 0 once the amplitudes run out ends the supply of buffers.
                if (next == amplitudes.length) return 0;
                short a = amplitudes[next++];
                for (int i = 0; i < size; i++) {
                    // Alternating +a and -a gives a mean square of exactly a², so the level
                    // depends on a alone.
                    data[offset + i] = (short) (i % 2 == 0 ? a : -a);
                }
                return size;
            }
        };
    }

    @Test
    public void minMaxAndAverageOfTheRecordedLevels() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        CountDownLatch gate = new CountDownLatch(1);
        // 100 gives 40.0 dB and 355 gives 51.0 dB; silence gives -Infinity, which is dropped.
        ShadowAudioRecord.setSource(source(gate, (short) 100, (short) 0, (short) 355));
        DecibelActivity activity = Robolectric.setupActivity(DecibelActivity.class);

        activity.viewBinding.tvSwitch.performClick();
        gate.countDown();
        // (40.0 + 51.0) / 2 = 45.5, so the dropped silent buffer does not count towards the mean.
        // Waiting for this figure means all three buffers were read.
        TestBackend.waitFor(() -> "45.5db".equals(activity.viewBinding.tvAverage.getText().toString()));

        assertEquals("40.0db", activity.viewBinding.tvMin.getText().toString());
        assertEquals("51.0db", activity.viewBinding.tvMax.getText().toString());

        // Stopping and starting again clears the figures of the last run.
        activity.viewBinding.tvSwitch.performClick();
        activity.viewBinding.tvSwitch.performClick();
        assertEquals(Arrays.asList("-", "-", "-"), Arrays.asList(activity.viewBinding.tvMin.getText().toString(),
                activity.viewBinding.tvMax.getText().toString(), activity.viewBinding.tvAverage.getText().toString()));
        // The final tap stops the recording started above before the test ends.
        activity.viewBinding.tvSwitch.performClick();
    }
}
