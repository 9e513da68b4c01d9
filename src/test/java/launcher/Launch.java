package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;

/**
 * Starts the app under the Robolectric host, as Android would: the backend stand-in on loopback,
 * the application from the manifest, then the launcher activity and whatever it starts. After a
 * few seconds it writes a PNG of the screen shown (target/launch.png) and prints the texts on it.
 * Not a test: run it with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void run() throws Exception {
        // Set before any screen starts, so the app's requests go to the loopback backend.
        System.setProperty("compass.api.url", BackendServer.start().url());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity shown = null;
        // 50 ticks of 100 ms main-looper time give the app about 5 seconds; each tick starts the
        // screen the last one asked for.
        for (int tick = 0; tick < 50; tick++) {
            if (intent != null) {
                shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Real time, 1 second over all ticks, for work outside the main looper, such as the
            // backend's replies.
            Thread.sleep(20);
            // Null when the screen started nothing, so the same screen stays shown next tick.
            intent = shadowOf(shown).getNextStartedActivity();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog covers its activity, so its window is the one drawn.
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + shown.getClass().getSimpleName() + (screen == shown.getWindow().getDecorView() ? "" : " with a dialog"));
        printTexts(screen);
    }

    private static void printTexts(View view) {
        // Hidden views and everything under them print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
