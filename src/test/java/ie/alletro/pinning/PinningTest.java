/*
 * Loads the pinning extension and calls isPinned before and after the host turns screen pinning
 * on, expecting CHECK_PINNED status events whose level is false, then true, in that order.
 */
package ie.alletro.pinning;

import static org.junit.Assert.assertEquals;

import ie.alletro.ExampleHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PinningTest {

    @Test
    public void isPinnedSendsThePinnedState() throws Exception {
        ExampleHost host = new ExampleHost();
        host.load(Pinning.class.getName());
        host.call("isPinned");
        host.pin();
        host.call("isPinned");
        assertEquals(Arrays.asList("CHECK_PINNED false", "CHECK_PINNED true"), host.events);
    }
}
