/*
 * Sets the manufacturer and model through Robolectric's build shadow before loading the utils
 * extension, then checks that its functions return them, an Android version of 35, and the pinned
 * state before and after the host pins the screen.
 */
package ie.alletro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ie.alletro.ExampleHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void returnsTheDevicesValues() throws Exception {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Phone 7");
        ExampleHost host = new ExampleHost();
        host.load(Utils.class.getName());
        assertEquals(35, host.call("androidVersion").getAsDouble(), 0);
        assertEquals("Acme", host.call("manufacturer").getAsString());
        assertEquals("Phone 7", host.call("model").getAsString());
        assertFalse(host.call("pinned").getAsBool());
        host.pin();
        assertTrue(host.call("pinned").getAsBool());
    }
}
