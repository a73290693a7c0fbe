package ie.alletro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.Button;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the AIR runtime, which loads the extensions on a device: under Robolectric it
 * loads one extension by its initializer's class name and calls its functions from a file of
 * calls, printing what comes back and each status event.
 *
 * mvn -q test -Dtest=ExampleHost -Dextension=INITIALIZER -Dcalls=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    /** Each status event, as "CODE level". */
    public final List<String> events = new ArrayList<>();
    public Activity activity;
    public FREContext context;
    public Map<String, FREFunction> functions;

    /**
     * Does the runtime's part in loading an extension; functions stays null where it makes no
     * context.
     */
    public void load(String initializer) throws ReflectiveOperationException {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FREExtension extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
        extension.initialize();
        context = extension.createContext("");
        if (context != null) {
            context.setActivity(activity);
            context.setStatusListener((code, level) -> {
                System.out.println("event " + code + " " + level);
                events.add(code + " " + level);
            });
            functions = context.getFunctions();
        }
    }

    /**
     * Calls a function with String, Number and Boolean arguments, then runs what is due on the
     * main looper.
     */
    public FREObject call(String key, Object... args) throws Exception {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof String) {
                objects[i] = FREObject.newObject((String) args[i]);
            } else if (args[i] instanceof Boolean) {
                objects[i] = FREObject.newObject((Boolean) args[i]);
            } else {
                objects[i] = FREObject.newObject(((Number) args[i]).doubleValue());
            }
        }
        FREObject result = functions.get(key).call(context, objects);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** Lets time pass on the main looper, as the device's clock does. */
    public static void waitFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Turns screen pinning on, as the device's user does. */
    public void pin() {
        ActivityManager manager = (ActivityManager) activity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setLockTaskModeState(ActivityManager.LOCK_TASK_MODE_PINNED);
    }

    /** The dialog that shows, or null. */
    public static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The dialog's buttons that have a label: neutral, then positive, then negative. */
    public static List<Button> buttons(AlertDialog dialog) {
        List<Button> buttons = new ArrayList<>();
        for (int which : new int[] {AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button != null && button.getText().length() > 0) {
                buttons.add(button);
            }
        }
        return buttons;
    }

    @Test
    public void run() throws Exception {
        // Robolectric's recorder writes no file, so every data source plays for 5 seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        load(System.getProperty("extension"));
        if (functions == null) {
            System.out.println(System.getProperty("extension") + " offers no functions");
            return;
        }
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            String[] parts = line.trim().split("\\s+", 2);
            String key = parts[0];
            String rest = parts.length > 1 ? parts[1] : "";
            if (key.isEmpty() || key.startsWith("#")) {
                continue;
            } else if (key.equals("wait")) {
                waitFor(Long.parseLong(rest));
            } else if (key.equals("pin")) {
                pin();
            } else if (key.equals("tap")) {
                for (Button button : buttons(dialog())) {
                    if (button.getText().toString().equals(rest)) {
                        button.performClick();
                    }
                }
                shadowOf(Looper.getMainLooper()).idle();
            } else if (!functions.containsKey(key)) {
                System.out.println(key + ": no such function");
                continue;
            } else {
                List<Object> args = new ArrayList<>();
                Matcher matcher = TOKEN.matcher(rest);
                while (matcher.find()) {
                    String word = matcher.group(2);
                    args.add(word == null ? matcher.group(1)
                            : word.equals("true") || word.equals("false") ? (Object) Boolean.valueOf(word)
                            : Double.valueOf(word));
                }
                System.out.println(key + " -> " + call(key, args.toArray()));
            }
            AlertDialog dialog = dialog();
            if (dialog != null) {
                System.out.print("dialog \"" + shadowOf(dialog).getTitle() + "\" \"" + shadowOf(dialog).getMessage() + "\"");
                for (Button button : buttons(dialog)) {
                    System.out.print(" [" + button.getText() + "]");
                }
                System.out.println();
            }
        }
    }
}
