/*
 * Drives the alert extension through ExampleHost under Robolectric: before each test a new context
 * is loaded, then showAlert and hideAlert are called with string arguments and the test checks the
 * showing dialog and the CLICK status events its buttons send.
 */
package ie.alletro.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import ie.alletro.ExampleHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AlertTest {

    private final ExampleHost host = new ExampleHost();

    @Before
    public void load() throws Exception {
        host.load(Extension.class.getName());
    }

    @Test
    public void showAlertShowsADialogThatOnlyItsButtonsClose() throws Exception {
        host.call("showAlert", "Save", "Keep this recording?", "Later", "Yes");
        AlertDialog dialog = ExampleHost.dialog();
        assertEquals("Save", shadowOf(dialog).getTitle().toString());
        assertEquals("Keep this recording?", shadowOf(dialog).getMessage().toString());
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Back leaves the dialog showing, so it can't be cancelled that way and sends no CANCEL
        // event.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // A second showAlert after the first dialog's click shows a new dialog, which dialog() now
        // returns.
        host.call("showAlert", "Save", "Keep this recording?", "Later", "Yes");
        ExampleHost.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the clicks posted to the main looper, so the dismiss has happened before
        // dialog() is checked.
        ExampleHost.waitFor(0);
        assertEquals(Arrays.asList("CLICK " + AlertDialog.BUTTON_NEUTRAL, "CLICK " + AlertDialog.BUTTON_POSITIVE), host.events);
        assertNull(ExampleHost.dialog());
    }

    @Test
    public void hideAlertDismissesTheDialogOnce() throws Exception {
        host.call("showAlert", "Notice", "Recording is over", "OK");
        AlertDialog dialog = ExampleHost.dialog();
        host.call("hideAlert");
        assertFalse(dialog.isShowing());
        // Calling hideAlert again after the dialog is dismissed neither throws nor sends an event.
        host.call("hideAlert");
        assertTrue(host.events.isEmpty());
    }

    @Test
    public void showAlertWithoutAnActionShowsNothing() throws Exception {
        // With only a title and a message, no dialog shows.
        host.call("showAlert", "Notice", "Recording is over");
        assertNull(ExampleHost.dialog());
    }
}
