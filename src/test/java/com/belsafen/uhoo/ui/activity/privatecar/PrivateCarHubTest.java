package com.belsafen.uhoo.ui.activity.privatecar;

import static com.belsafen.uhoo.ui.activity.privatecar.Pc.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.ui.MinePrivateCarActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.PrivateCarNpticeActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.SetNotKillActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.SubsidiesDetailsActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.SubsidiesWelfarActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.TravelStatisticsActivity;
import com.belsafen.uhoo.util.Tool;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** The hub (my cars and its rows), subsidies, travel statistics and keep-alive advice. */
@RunWith(RobolectricTestRunner.class)
public class PrivateCarHubTest {
    @Rule
    public final StandIn server = new StandIn();

    /**
     * Parses a car from JSON with Gson so the test can write cars in the same shape as the server
     * replies.
     */
    private static VehicleCarBean car(String json) {
        return new com.google.gson.Gson().fromJson(json, VehicleCarBean.class);
    }

    @Test
    public void theHubShowsMyCarsAndOpensItsScreens() {
        // The car JSON holds no name, so the displayed 张三 can only come from this stored value.
        Tool.commit("real_name", "张三");
        ArrayList<VehicleCarBean> cars = new ArrayList<>(Arrays.asList(
                car("{\"id\":\"3\",\"car_no\":\"粤A12345\",\"car_brand\":\"丰田\",\"car_model\":\"卡罗拉\",\"car_color\":\"白\",\"seats\":5}")));
        MinePrivateCarActivity hub = start(MinePrivateCarActivity.class,
                intent(MinePrivateCarActivity.class).putParcelableArrayListExtra("carList", cars));
        // Labels are prefixed on screen, so the checks match full texts such as 车牌号：粤A12345; seats
        // are a number in the JSON but show as 座位：5.
        assertTrue(texts(hub).containsAll(Arrays.asList("张三", "车牌号：粤A12345", "品牌：丰田", "座位：5")));
        click(hub, R.id.llt_nptice);
        Intent letter = opened(hub);
        assertEquals(PrivateCarNpticeActivity.class.getName(), letter.getComponent().getClassName());
        // The hub opens the notice screen with type 1; the -1 default would reveal that the extra
        // was missing.
        assertEquals(1, letter.getIntExtra("type", -1));
        click(hub, R.id.ll_myinfo_setnotkill);
        assertEquals(SetNotKillActivity.class.getName(), opened(hub).getComponent().getClassName());
        click(hub, R.id.llt_welfare);
        assertEquals(SubsidiesWelfarActivity.class.getName(), opened(hub).getComponent().getClassName());
        click(hub, R.id.llt_travel_statistics);
        assertEquals(TravelStatisticsActivity.class.getName(), opened(hub).getComponent().getClassName());
    }

    @Test
    public void subsidiesAreListedAndShown() {
        // One subsidy is posted so the list has a single row; uprice 0.8 must appear as the plain
        // text 0.8 on the detail screen.
        server.post(API + "subsidy/", "{\"type\":\"油费补贴\",\"mode\":\"按里程\",\"parameter\":\"每公里\",\"uprice\":0.8,\"remake\":\"月结\"}");
        SubsidiesWelfarActivity list = start(SubsidiesWelfarActivity.class, intent(SubsidiesWelfarActivity.class));
        waitText(list, "油费补贴");
        row(list.getWindow().getDecorView(), "油费补贴").performClick();
        // The detail screen is started with the intent the list sent, so its texts prove which
        // data the row passed on.
        SubsidiesDetailsActivity detail = start(SubsidiesDetailsActivity.class, opened(list));
        assertTrue(texts(detail).containsAll(Arrays.asList("油费补贴", "按里程", "每公里", "0.8", "月结")));
    }

    @Test
    public void statisticsAreAskedForThisMonth() {
        // datetime is a count of seconds: 3660 s is 1 hour and 1 minute, written as 1 小时 1分, and
        // mileage 12.5 gains the km suffix.
        server.put(API + "privatecarorder/total_route/", "{\"counts\":3,\"order_mileage\":\"12.5\",\"datetime\":\"3660\"}");
        TravelStatisticsActivity stats = start(TravelStatisticsActivity.class, intent(TravelStatisticsActivity.class));
        waitText(stats, "1 小时 1分");
        assertTrue(texts(stats).containsAll(Arrays.asList("3", "12.5km")));
        Map<String, Object> query = query(server, "GET", API + "privatecarorder/total_route/");
        // Only the day of start_date is checked: the range starts on the first of the current
        // month, whatever today is.
        assertTrue(((String) query.get("start_date")).endsWith("-01"));
    }

    @Test
    public void keepAliveAdviceFollowsTheBrand() {
        // The brand must be set before the screen starts, because the screen picks its advice
        // string from it.
        ShadowBuild.setBrand("vivo");
        SetNotKillActivity screen = start(SetNotKillActivity.class, intent(SetNotKillActivity.class));
        assertTrue(texts(screen).contains(screen.getString(R.string.vivo_notkill)));
    }

    @Test
    public void theHighlightedKeepAliveTextOpensItsScreen() {
        // An empty car list is enough to reach the highlighted text, and tapping it opens the same
        // keep-alive screen as the row.
        MinePrivateCarActivity hub = start(MinePrivateCarActivity.class,
                intent(MinePrivateCarActivity.class).putParcelableArrayListExtra("carList", new ArrayList<VehicleCarBean>()));
        click(hub, R.id.tv_myinfo_setnotkill);
        assertEquals(SetNotKillActivity.class.getName(), opened(hub).getComponent().getClassName());
    }

    @Test
    public void todayCanBeTheStartOfTheRange() {
        server.put(API + "privatecarorder/total_route/", "{\"counts\":3,\"order_mileage\":\"12.5\",\"datetime\":\"3660\"}");
        TravelStatisticsActivity stats = start(TravelStatisticsActivity.class, intent(TravelStatisticsActivity.class));
        waitText(stats, "1 小时 1分");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(stats, R.id.llt_start_time);
        // Confirming the date picker without moving it keeps today as the start date, and the
        // screen asks for the totals again.
        dialog().findViewById(com.belsafen.uhoopublic.R.id.date_picker_confirm).performClick();
        // After the second request, start_date equal to end_date shows that a range of a single
        // day is accepted.
        StandIn.waitFor(() -> server.requests("GET", API + "privatecarorder/total_route/").size() == 2);
        Map<String, Object> query = query(server, "GET", API + "privatecarorder/total_route/");
        assertEquals(query.get("end_date"), query.get("start_date"));
    }
}
