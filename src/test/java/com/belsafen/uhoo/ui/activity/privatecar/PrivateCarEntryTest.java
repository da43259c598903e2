package com.belsafen.uhoo.ui.activity.privatecar;

import static com.belsafen.uhoo.ui.activity.privatecar.Pc.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.activity.privatecar.ui.MineJourneyActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.PrivateCarMainActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.PrivateCarNpticeActivity;
import com.belsafen.uhoo.util.Tool;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The agreement, then the running journey or the journey list, as the server says. */
@RunWith(RobolectricTestRunner.class)
public class PrivateCarEntryTest {
    @Rule
    public final StandIn server = new StandIn();

    /**
     * Seeds one bound car with id 3 plus the given configuration and running-order replies, starts
     * the agreement screen and taps agree; callers read what opened from the returned screen.
     */
    private PrivateCarNpticeActivity agree(String config, String running) {
        server.put(API + "privatecarvehicle/", "[{\"id\":\"3\",\"car_no\":\"粤A12345\"}]");
        server.put(API + "privatecarconfig/", config);
        server.put(API + "privatecarorder/runing/", running);
        PrivateCarNpticeActivity notice = start(PrivateCarNpticeActivity.class, intent(PrivateCarNpticeActivity.class));
        click(notice, R.id.but_sean);
        return notice;
    }

    @Test
    public void agreeingOpensTheRunningJourney() {
        PrivateCarNpticeActivity notice = agree("{\"approval\":true}", "{\"id\":\"7\",\"vehicle\":\"3\"}");

        assertEquals(PrivateCarMainActivity.class.getName(), opened(notice).getComponent().getClassName());
        // The agreement is posted with module 10, compared as 10.0 because numbers in the sent
        // body come back as doubles.
        assertEquals(10.0, sent(server, "POST", API + "agreement/").get("module"));
        // The approval flag from the configuration is kept locally under the key
        // privagecar_approval.
        assertTrue(Tool.getBooleanValue("privagecar_approval"));
        assertTrue(notice.isFinishing());
    }

    @Test
    public void withApprovalAndNoRunningJourneyTheListOpens() {
        // An empty running-order object counts as no journey running, so the journey list opens
        // instead of the main screen.
        PrivateCarNpticeActivity notice = agree("{\"approval\":true}", "{}");

        assertEquals(MineJourneyActivity.class.getName(), opened(notice).getComponent().getClassName());
    }

    @Test
    public void withoutACarNothingOpens() {
        // An empty car list stops the flow at the toast: no screen opens and the configuration is
        // never requested.
        server.put(API + "privatecarvehicle/", "[]");
        PrivateCarNpticeActivity notice = start(PrivateCarNpticeActivity.class, intent(PrivateCarNpticeActivity.class));
        click(notice, R.id.but_sean);

        waitToast("未绑定车辆");
        assertNull(shadowOf(notice).getNextStartedActivity());
        assertTrue(server.requests("GET", API + "privatecarconfig/").isEmpty());
    }
}
