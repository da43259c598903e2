/*
 * Routes decoded server responses by packet type. A login reply (1) sets the logged-in flag when
 * its header code is 0. Type 2 clears the flag and runs logout handling. Chat (13) and list (14)
 * payloads are rebuilt and posted to the Handler as ServiceMessage objects with what values 7501
 * and 7502. Any other type is only logged. Every response that carries a packet is then recorded
 * with its raw bytes; a response without a packet returns before recording.
 */
package cn.jpush.protocol;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.SdkConfig;
import cn.jpush.android.helpers.ServiceHelper;
import cn.jpush.android.util.ActivityUtils;
import cn.jpush.android.util.Logger;
import cn.jpush.core.net.response.Response;
import cn.jpush.core.net.response.ResponseMessage;
import cn.jpush.core.net.response.ServiceMessage;
import cn.jpush.proto.ChatPayload;
import cn.jpush.proto.ListItem;
import cn.jpush.proto.ListPayload;
import cn.jpush.proto.ListPayloadBuilder;
import cn.jpush.proto.MessageHeader;

public final class ResponseDispatcher {

    /**
     * The response is cast to ResponseMessage without a check, so any other Response subtype
     * throws ClassCastException. The sequence comes from the response header, not from the
     * packet's own sequence field.
     */
    public static void dispatch(Context context, Handler handler, Response response, byte tcpPacket[]) {
        ResponseMessage responseMessage = (ResponseMessage) response;
        Packet packet = responseMessage.getPacket();
        if (packet == null) {
            cn.jpush.android.util.Logger.error();
            return;
        }
        int type = packet.type;
        long sequence = responseMessage.getHeader().getSequence();
        cn.jpush.android.util.Logger.log(strings[4], (new StringBuilder()).append(strings[2]).append(type).append(strings[5]).append(sequence).toString());
        // The default case comes first but changes nothing, since a switch selects by value. Types
        // other than 1, 2, 13 and 14 fall through to the recording step only.
        switch (type) {
            default:
                break;

            case 1: // '\001'
                MessageHeader header = packet.header;
                // Success requires a MessageHeader with code 0; a missing header counts as
                // failure, and on failure the logged-in flag is left as it was.
                if (header != null && header.getCode() == 0) {
                    cn.jpush.android.util.Logger.debug();
                    boolean flag = true;
                    SdkConfig.setLoggedIn(flag);
                } else {
                    cn.jpush.android.util.Logger.debug();
                }
                break;

            case 13: // '\r'
                // The chat body is rebuilt with only id, target, content and extras, so the
                // handler receives just those four fields from the payload.
                ChatPayload chat = (ChatPayload) packet.body;
                (new StringBuilder(strings[7])).append(sequence).append(strings[3]).append(chat.getId());
                cn.jpush.android.util.Logger.debug();
                packet.body = ChatPayload.newBuilder().setId(chat.getId()).setTarget(chat.getTarget()).setContent(chat.getContent()).setExtras(chat.getExtras()).build();
                // The what value 7501 lets the handler's receiver tell chat replies from list
                // replies (7502); the ServiceMessage carries the response sequence and the updated
                // packet.
                android.os.Message message2 = Message.obtain(handler, 7501, new ServiceMessage(sequence, packet));
                message2.sendToTarget();
                break;

            case 14: // '\016'
                handleListResponse(handler, sequence, packet);
                break;

            case 2: // '\002'
                cn.jpush.android.util.Logger.debug();
                // The flag is cleared first, then logout handling runs with the same context.
                SdkConfig.setLoggedIn(false);
                ServiceHelper.handleLogout(context);
                break;
        }
        // Runs for every type, including unhandled ones, with the raw bytes as received.
        ActivityUtils.record(context, strings[8], strings[6], tcpPacket);
    }

    /**
     * Copies each list item's id, target, code and content into a new ListPayload, keeping item
     * order. An empty list still produces an empty payload, which is posted like any other.
     */
    private static void handleListResponse(Handler handler, long sequence, Packet packet) {
        (new StringBuilder(strings[1])).append(sequence);
        cn.jpush.android.util.Logger.debug();
        ListPayload list = (ListPayload) packet.body;
        ListPayloadBuilder listBuilder = ListPayload.newBuilder();
        for (ListItem item : list.getItems()) {
            (new StringBuilder(strings[0])).append(item.getId());
            cn.jpush.android.util.Logger.verbose();
            ListItem newItem = ListItem.newBuilder().setId(item.getId()).setTarget(item.getTarget()).setCode(item.getCode()).setContent(item.getContent()).build();
            listBuilder.addItem(newItem);
        }
        // The packet is updated in place, so the object posted to the handler is the same Packet
        // the response holds.
        packet.body = listBuilder.build();
        android.os.Message message = Message.obtain(handler, 7502, new ServiceMessage(sequence, packet));
        message.sendToTarget();
    }

    private static final String strings[];

    // Decodes the XOR-masked string table.
    static {
        // Nine slots are filled in order, from 0 to 8; here case 7 fills the last slot and
        // publishes the array.
        String[] decoded = new String[9];
        String encoded = "";
        int state = -1;
        int slot = 0;
        decode: while (true) {
            char[] chars = encoded.toCharArray();
            int length;
            int total = length = chars.length;
            int pos = 0;
            int pending;
            if (total <= 1) {
                pending = 1;
            } else {
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    int keyIndex = pos;
                    while (true) {
                        char original = chars[pos];
                        int keySlot = keyIndex % 5;
                        // As in Packet, the mask for each character is picked by its index modulo
                        // 5, but from a different set of five constants.
                        chars[pos] = (char) (original ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 79 : 99 : 67 : 20 : 58));
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    pending = 0;
                    continue;
                }
                if (length <= pos) {
                    String value = new String(chars).intern();
                    // Starting from state -1, the default branch fills slot 0; each later case
                    // fills the next slot until case 7 assigns strings and exits.
                    switch (state) {
                        case 0:
                            decoded[slot] = value;
                            encoded = "";
                            state = 1;
                            slot = 2;
                            break;
                        case 1:
                            decoded[slot] = value;
                            encoded = "";
                            state = 2;
                            slot = 3;
                            break;
                        case 2:
                            decoded[slot] = value;
                            encoded = "";
                            state = 3;
                            slot = 4;
                            break;
                        case 3:
                            decoded[slot] = value;
                            encoded = "";
                            state = 4;
                            slot = 5;
                            break;
                        case 4:
                            decoded[slot] = value;
                            encoded = "";
                            state = 5;
                            slot = 6;
                            break;
                        case 5:
                            decoded[slot] = value;
                            encoded = "";
                            state = 6;
                            slot = 7;
                            break;
                        case 6:
                            decoded[slot] = value;
                            slot = 8;
                            encoded = "";
                            state = 7;
                            break;
                        case 7:
                            decoded[slot] = value;
                            strings = decoded;
                            break decode;
                        default:
                            decoded[slot] = value;
                            encoded = "";
                            state = 0;
                            slot = 1;
                            break;
                    }
                    break;
                }
                pending = 1;
            }
        }
    }
}
