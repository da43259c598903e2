/*
 * Drives the goods-requisition screens under Robolectric against the ServiceScreens server. Goods
 * are picked by category or by search into a cart, and the cart is saved when the user applies or
 * goes back. OfApplicationActivity then commits the saved cart, with or without an approval
 * process. Each test loads the server's answers before it starts a screen, because the screens
 * read them as they open. It then checks the texts shown and the requests the server recorded,
 * read back through last and sent.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients;

import static com.belsafen.uhoo.testing.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.aidrecipients.presenters.AidRecipientsPresenter;
import com.belsafen.uhoo.ui.activity.diningproposer.ServiceScreens;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AidRecipientsTest extends ServiceScreens {
    /**
     * Every order path is built by appending to this prefix, so its trailing slash must stay:
     * getconfig/, goodscommit/ and an id followed by "/" all rely on it.
     */
    static final String ORDERS = "/api/v1/staff/goodsapplyorders/";

    /**
     * Two goods in separate categories, G1 and G2, each with can_rest_apply_num 2. The first test
     * depends on that limit of 2 when a third plus press is refused.
     */
    private void goods() {
        server.post("/api/v1/staff/goods/", "{\"id\":\"A1\",\"type\":\"G1\",\"name\":\"签字笔\",\"goodsname\":\"签字笔\",\"format\":\"0.5mm\","
                + "\"unit\":\"支\",\"period\":\"30\",\"target_name\":\"个人\",\"period_number\":\"2\",\"can_rest_apply_num\":2,"
                + "\"goodstype_name\":\"办公用品\"}");
        server.post("/api/v1/staff/goods/", "{\"id\":\"A2\",\"type\":\"G2\",\"name\":\"手套\",\"goodsname\":\"手套\",\"format\":\"L\","
                + "\"unit\":\"双\",\"period\":\"10\",\"target_name\":\"部门\",\"period_number\":\"2\",\"can_rest_apply_num\":2,"
                + "\"goodstype_name\":\"劳保用品\"}");
    }

    /** What the server answers to a saved cart: its lines, with the order they belong to. */
    private void savedCart(boolean approval) {
        // approver_on carries the approval flag into the form, which hides its approver row when
        // it is false. drawing_number and order_id must come back unchanged in the commit body, as
        // the first test asserts.
        server.put(ORDERS, "[{\"approver_on\":" + approval + ",\"goods_id\":\"A2\",\"goods_name\":\"手套\",\"goodstype_name\":\"劳保用品\","
                + "\"number\":\"2\",\"drawing_number\":\"DR01\",\"order_id\":\"O1\"}]");
    }

    /** The cart dialog's row, laid out. */
    private static View cartRow() {
        // The dialog's RecyclerView has no child views until it is laid out, so texts on the decor
        // view must run before getChildAt(0) can return the cart's single line.
        Dialog cart = dialog();
        texts(cart.getWindow().getDecorView());
        return ((RecyclerView) cart.findViewById(R.id.recycler_dialog)).getChildAt(0);
    }

    @Test
    public void goodsOfACategoryGoIntoTheCartAndAreAppliedForThroughApproval() {
        // Two categories: the screen lists the first one's goods on opening, and clicking the
        // second one's name switches the list.
        server.post("/api/v1/staff/goodstypes/", "{\"id\":\"G1\",\"type_name\":\"办公用品\"}");
        server.post("/api/v1/staff/goodstypes/", "{\"id\":\"G2\",\"type_name\":\"劳保用品\"}");
        // val true turns approval on; the second test leaves this unset and never fetches an
        // approval process.
        server.put(ORDERS + "getconfig/", "{\"val\":true}");
        // An empty saved cart, so the badge starts with nothing in it.
        server.put(ORDERS, "{\"results\":[{\"goods_list\":[]}]}");
        // One approval process with a single node. Its id P8 must reach the commit as
        // approv_process, and its approver's name is what the form waits for.
        server.post("/api/v4/staff/approvprocess/", "{\"id\":\"P8\",\"approv_type\":\"80\",\"approv_name\":\"物资审批\","
                + "\"nodes\":[[{\"approver\":\"s2\",\"approver_name\":\"赵主管\",\"condition\":0,\"node_id\":1}]]}");
        goods();
        AidRecipientsActivity aid = start(AidRecipientsActivity.class);
        waitText(aid, "签字笔");
        assertTrue(texts(aid).contains("每人/每月，可领2支"));
        assertFalse(texts(aid).contains("手套"));
        // The screen reads the saved cart with shoppingcar=1 in its query.
        assertEquals("1", last("GET", ORDERS, "query").get("shoppingcar"));
        clickText(aid, "劳保用品");
        waitText(aid, "手套");
        // Switching category replaces the list rather than adding to it, so the first category's
        // good is gone.
        assertFalse(texts(aid).contains("签字笔"));
        clickText(aid, "手套");
        pick(0);
        // After the good is picked, the badge shows one line in the cart.
        assertEquals("1", text(aid, R.id.tv_recipients_number));

        click(aid, R.id.img_shopping_cart);
        // Plus on the cart line raises its number to 2, which is the good's can_rest_apply_num.
        click(cartRow().findViewById(R.id.img_number_right));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("2"));
        // A third unit would pass the limit of 2, so the screen refuses it with a toast and the
        // number stays at 2.
        click(cartRow().findViewById(R.id.img_number_right));
        waitToast("您不能领用更多的物资了");
        dialog().dismiss();

        // Applying first POSTs the cart and then opens the form from the server's answer, so that
        // answer must be in place before the click.
        savedCart(true);
        click(aid, R.id.tv_recipients);
        waitFor(() -> shadowOf(aid).peekNextStartedActivity() != null);
        List<?> cart = (List<?>) last("POST", ORDERS, "body").get("list");
        assertEquals("A2", ((Map<?, ?>) cart.get(0)).get("goods"));
        assertEquals("2", ((Map<?, ?>) cart.get(0)).get("number"));
        Intent apply = started(aid, OfApplicationActivity.class);
        // The requisition screen opens the form with type 0; the search screen's test starts its
        // own screen with type 1.
        assertEquals(0, apply.getIntExtra("type", -1));

        OfApplicationActivity form = start(OfApplicationActivity.class, apply);
        waitText(form, "赵主管");
        // Because getconfig answered true, the form fetches the approval process of type 80.
        assertEquals("80", last("GET", "/api/v4/staff/approvprocess/", "query").get("approv_type"));
        assertTrue(texts(form).contains("x2"));
        click(form, R.id.btn_submit_applications);
        waitToast("请输入物品用途");
        // Submitting without a use only shows the toast; no commit request is sent.
        assertTrue(sent("POST", ORDERS + "goodscommit/").isEmpty());
        type(form, R.id.edt_use, "车间作业");
        click(form, R.id.btn_submit_applications);
        waitToast("提交成功");
        Map<String, Object> sent = last("POST", ORDERS + "goodscommit/", "body");
        assertEquals("DR01", sent.get("drawing_number"));
        assertEquals("O1", sent.get("order_id"));
        assertEquals("车间作业", sent.get("goods_use"));
        assertEquals("P8", sent.get("approv_process"));
        assertEquals("A2", ((Map<?, ?>) ((List<?>) sent.get("list")).get(0)).get("goods"));
        // The form returns result code 3, which the next steps feed back to the requisition
        // screen.
        assertEquals(3, shadowOf(form).getResultCode());

        // back on the goods, the cart is read again: now empty
        server.put(ORDERS, "{\"results\":[]}");
        // Receiving result 3 makes the screen read the cart again; the empty results hide the
        // badge.
        shadowOf(aid).receiveResult(apply, 3, new Intent());
        waitFor(() -> aid.findViewById(R.id.tv_recipients_number).getVisibility() == View.GONE);
    }

    @Test
    public void searchedGoodsAreAppliedForWithoutApprovalWhenItIsOff() {
        // No goods are in the cart, and getconfig is left unset, so approval stays off.
        server.put(ORDERS, "{\"results\":[]}");
        goods();
        Intent intent = intent(SearchAidActivity.class).putExtra("type", 1);
        SearchAidActivity search = start(SearchAidActivity.class, intent);
        type(search, R.id.edt_content, "手套");
        click(search, R.id.img_thegoods);
        waitFor(() -> java.util.Collections.frequency(texts(search), "手套") > 1); // the search box holds it too
        // The search box text is sent as the goodsname query, and only the matching good is
        // listed.
        assertEquals("手套", last("GET", "/api/v1/staff/goods/", "query").get("goodsname"));
        assertFalse(texts(search).contains("签字笔"));
        clickText(search, "手套");
        pick(0);
        // minus on a single one takes the line out of the cart, and the badge follows
        click(search, R.id.img_shopping_cart);
        click(cartRow().findViewById(R.id.img_number_left));
        assertEquals(View.GONE, search.findViewById(R.id.tv_recipients_number).getVisibility());
        dialog().dismiss();
        // With the cart now empty, applying is refused with a toast instead of opening the form.
        click(search, R.id.tv_recipients);
        waitToast("请选择要领用的物资");
        clickText(search, "手套");
        pick(1);

        // approver_on false in the saved cart makes the form hide its approver row.
        savedCart(false);
        click(search, R.id.tv_recipients);
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        OfApplicationActivity form = start(OfApplicationActivity.class, started(search, OfApplicationActivity.class));
        assertEquals(View.GONE, form.findViewById(R.id.llt_approver_gone).getVisibility());
        click(form, R.id.btn_submit_applications);
        Map<String, Object> sent = last("POST", ORDERS + "goodscommit/", "body");
        // With approval off, the commit carries no approv_process, and the form never asks for an
        // approval process.
        assertFalse(sent.containsKey("approv_process"));
        assertTrue(sent("GET", "/api/v4/staff/approvprocess/").isEmpty());
    }

    /**
     * Back does not close either screen at once. Each screen first POSTs its cart and only
     * finishes after that, so there is one POST per screen, and the search screen also sets result
     * 3 for its caller.
     */
    @Test
    public void backSavesTheCartBeforeEitherScreenCloses() {
        server.put(ORDERS, "{\"results\":[]}");
        AidRecipientsActivity aid = start(AidRecipientsActivity.class);
        SearchAidActivity search = start(SearchAidActivity.class);
        // Two cart reads mean both screens have finished loading before back is pressed.
        waitFor(() -> sent("GET", ORDERS).size() == 2); // both have read the cart
        savedCart(false);
        aid.onBackPressed();
        search.onBackPressed();
        assertFalse(aid.isFinishing() || search.isFinishing());
        waitFor(() -> aid.isFinishing() && search.isFinishing());
        assertEquals(2, sent("POST", ORDERS).size());
        assertEquals(3, shadowOf(search).getResultCode());
    }

    @Test
    public void aCartLineIsDeletedByItsId() {
        // server.post returns the id of the new cart line, and the delete must go to that id under
        // ORDERS with a trailing slash.
        String id = server.post(ORDERS, "{\"goods_list\":[]}");
        new AidRecipientsPresenter().onShoppingDelete(id);
        server.last("DELETE", ORDERS + id + "/");
    }
}
