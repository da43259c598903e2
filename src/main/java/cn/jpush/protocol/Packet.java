/*
 * Holds one protocol message: a type code, version, sequence number, optional text, optional
 * MessageHeader and one typed payload. The byte-array constructor parses a HeaderMessage envelope,
 * copying the header fields and picking the payload getter that matches the type code. toProto
 * does the reverse, putting the payload back through the setter for the same code. The type code
 * is the only link between the body object and its envelope field, so both switches must list the
 * same codes. The code and detail fields only affect toString.
 */
package cn.jpush.protocol;

import cn.jpush.core.net.log.NetLog;
import cn.jpush.proto.AckPayload;
import cn.jpush.proto.AppInfo;
import cn.jpush.proto.ChatPayload;
import cn.jpush.proto.ContactPayload;
import cn.jpush.proto.message.ControlPayload;
import cn.jpush.proto.DeviceInfo;
import cn.jpush.proto.DevicePayload;
import cn.jpush.proto.EnvelopeBuilder;
import cn.jpush.proto.EnvelopeHeaderBuilder;
import cn.jpush.proto.ErrorPayload;
import cn.jpush.proto.HeaderMessage;
import cn.jpush.proto.ListPayload;
import cn.jpush.proto.LoginPayload;
import cn.jpush.proto.MessageBodyBuilder;
import cn.jpush.proto.MessageHeader;
import cn.jpush.proto.MessagePayload;
import cn.jpush.proto.NotifyPayload;
import cn.jpush.proto.PresencePayload;
import cn.jpush.proto.PushPayload;
import cn.jpush.proto.QueryPayload;
import cn.jpush.proto.ReportPayload;
import cn.jpush.proto.RosterPayload;
import cn.jpush.proto.SettingsPayload;
import cn.jpush.proto.StatusPayload;
import cn.jpush.proto.SyncPayload;
import cn.jpush.proto.TagPayload;

/**
 * Fields are package-visible, so ResponseDispatcher reads type, header and body directly and
 * replaces body in place before handing the packet on.
 */
public final class Packet {

    /**
     * Builds an outgoing packet; body must be the payload class that toProto casts to for this
     * type, or null to send an envelope with an empty payload section. The header field stays null
     * here, so toProto writes no MessageHeader for packets built this way.
     */
    public Packet(int type, int version, long sequence, String from, Object body) {
        this.type = type;
        this.version = 1;
        this.sequence = sequence;
        this.text = from;
        this.body = body;
    }

    /**
     * The envelope's header part supplies type, version, sequence and text; its extra part
     * supplies the MessageHeader and the single payload field selected below.
     */
    public Packet(byte[] envelopeBytes) throws com.google.protobuf.jpush.j {
        HeaderMessage message = HeaderMessage.parseFrom(envelopeBytes);
        DeviceInfo header = message.getHeader();
        AppInfo body = message.getExtra();
        this.type = header.getType();
        this.version = header.getVersion();
        this.sequence = header.getSequence();
        // Text is only copied when present; otherwise it stays null, and toString then prints it
        // as "null".
        if (header.getText() != null)
            this.text = header.getText().b();
        this.header = body.getHeader();
        // Codes 17, 20, 21, 22 and anything above 23 reach the default branch. For example, type
        // 14 takes getList, and ResponseDispatcher later casts that body to ListPayload.
        int i = this.type;
        com.google.protobuf.jpush.h subtype;
        switch (i) {
            case 1:
                subtype = body.getLogin();
                break;
            case 2:
                subtype = body.getAck();
                break;
            case 3:
                subtype = body.getTag();
                break;
            case 4:
                subtype = body.getNotify();
                break;
            case 5:
                subtype = body.getError();
                break;
            case 6:
                subtype = body.getQuery();
                break;
            case 7:
                subtype = body.getReport();
                break;
            case 8:
                subtype = body.getPresence();
                break;
            case 9:
                subtype = body.getMessage();
                break;
            case 10:
                subtype = body.getRoster();
                break;
            case 11:
                subtype = body.getPush();
                break;
            case 12:
                subtype = body.getStatus();
                break;
            case 13:
                subtype = body.getChat();
                break;
            case 14:
                subtype = body.getList();
                break;
            case 15:
                subtype = body.getDevice();
                break;
            case 16:
                subtype = body.getContact();
                break;
            case 18:
                subtype = body.getControl();
                break;
            case 19:
                subtype = body.getSync();
                break;
            case 23:
                subtype = body.getSettings();
                break;
            default:
                // An unknown type is printed to standard output rather than thrown, so
                // construction still succeeds with a null body and callers must cope with that.
                String reason = (new StringBuilder()).append(strings[1]).append(this.type).toString();
                System.out.println((new StringBuilder()).append(strings[0]).append(reason).toString());
                subtype = null;
                break;
        }
        this.body = subtype;
    }

    /**
     * The result can be serialized for sending; a packet parsed by the byte-array constructor
     * yields an equivalent envelope, apart from blank text and any dropped unknown payload.
     */
    public final HeaderMessage toProto() {
        EnvelopeHeaderBuilder headerBuilder = DeviceInfo.newBuilder().setType(type).setVersion(version).setSequence(sequence);
        // Blank text is skipped after trimming: "  " is never written, so a round trip turns blank
        // text into absent text.
        if (this.text != null && !"".equalsIgnoreCase(this.text.trim())) {
            headerBuilder.setText(com.google.protobuf.jpush.c.a(this.text));
        }
        DeviceInfo header = headerBuilder.build();
        EnvelopeBuilder envelopeBuilder = HeaderMessage.newBuilder().setHeader(header);
        // Local copies of type, body and header feed the payload builder below.
        int type = this.type;
        Object w = this.body;
        MessageHeader header2 = this.header;
        MessageBodyBuilder messageBuilder = AppInfo.newBuilder();
        // The MessageHeader is set only when one exists, e.g. from a parsed packet; outgoing
        // packets from the first constructor have none.
        if (header2 != null)
            messageBuilder.setHeader(header2);
        // A null body leaves the payload section empty. A body whose class does not match the type
        // code throws ClassCastException at the cast below.
        if (w != null) {
            switch (type) {
                case 1: // '\001'
                    messageBuilder.setLogin((LoginPayload) w);
                    break;
                case 2: // '\002'
                    messageBuilder.setAck((AckPayload) w);
                    break;
                case 3: // '\003'
                    messageBuilder.setTag((TagPayload) w);
                    break;
                case 4: // '\004'
                    messageBuilder.setNotify((NotifyPayload) w);
                    break;
                case 5: // '\005'
                    messageBuilder.setError((ErrorPayload) w);
                    break;
                case 6: // '\006'
                    messageBuilder.setQuery((QueryPayload) w);
                    break;
                case 7: // '\007'
                    messageBuilder.setReport((ReportPayload) w);
                    break;
                case 8: // '\b'
                    messageBuilder.setPresence((PresencePayload) w);
                    break;
                case 9: // '\t'
                    messageBuilder.setMessage((MessagePayload) w);
                    break;
                case 10: // '\n'
                    messageBuilder.setRoster((RosterPayload) w);
                    break;
                case 11: // '\013'
                    messageBuilder.setPush((PushPayload) w);
                    break;
                case 12: // '\f'
                    messageBuilder.setStatus((StatusPayload) w);
                    break;
                case 13: // '\r'
                    messageBuilder.setChat((ChatPayload) w);
                    break;
                case 14: // '\016'
                    messageBuilder.setList((ListPayload) w);
                    break;
                case 15: // '\017'
                    messageBuilder.setDevice((DevicePayload) w);
                    break;
                case 16: // '\020'
                    messageBuilder.setContact((ContactPayload) w);
                    break;
                case 18: // '\022'
                    messageBuilder.setControl((ControlPayload) w);
                    break;
                case 19: // '\023'
                    messageBuilder.setSync((SyncPayload) w);
                    break;
                case 23: // '\027'
                    messageBuilder.setSettings((SettingsPayload) w);
                    break;
                default:
                    // An unknown type is only logged, and the envelope is still built, without a
                    // payload field.
                    NetLog.print((new StringBuilder()).append(strings[9]).append(type).toString());
                    break;
            }
        }
        return envelopeBuilder.setExtra(messageBuilder.build()).build();
    }

    public final int getType() {
        return type;
    }

    @Override
    public final String toString() {
        // The code part appears only when code is zero or more, and detail only when code is also
        // set; with the default code of -1 both are omitted even if detail is non-null. For
        // example, code 0 with detail null adds just the code part. The body is appended through
        // its own toString when non-null.
        return (new StringBuilder()).append(strings[5]).append(type).append(strings[4]).append(version).append(strings[6]).append(sequence).append(strings[8]).append(text).append(code >= 0 ? (new StringBuilder()).append(strings[2]).append(code).toString() : "").append(code >= 0 && detail != null ? (new StringBuilder()).append(strings[7]).append(detail).toString() : "").append(body != null ? (new StringBuilder()).append(strings[3]).append(body.toString()).toString() : "").toString();
    }

    private static final String strings[];
    /**
     * Shown by toString only together with a non-negative code.
     */
    String detail;
    /**
     * -1 means no code; toString tests code >= 0 to decide whether to print code and detail.
     */
    int code = -1;
    /**
     * The payload message for this type, or null when the type is unknown or no payload was given.
     */
    Object body;
    String text;
    int type;
    /**
     * Set only by the parsing constructor; ResponseDispatcher reads its code to judge a login
     * reply.
     */
    MessageHeader header;
    long sequence;
    int version;

    // Decodes the XOR-masked string table.
    static {
        // Ten slots are filled in order, from 0 to 9, by the state machine below; the array is
        // published to strings only after the last slot is written.
        String[] decoded = new String[10];
        String encoded = "";
        int state = -1;
        int slot = 0;
        decode: while (true) {
            char[] chars = encoded.toCharArray();
            int length;
            int total = length = chars.length;
            int pos = 0;
            int pending;
            // The pending flag drives the inner loop: when set, one character is masked and pos
            // moves on by one; when clear, the loop checks whether pos has reached the end of the
            // string.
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
                        // Each character is XORed with one of five constants chosen by its index
                        // modulo 5, so positions five apart share the same mask.
                        chars[pos] = (char) (original ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 103 : 65 : 104 : 29 : 15));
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
                    // State starts at -1, so the default branch fills slot 0 first. Each case then
                    // fills the next slot and moves on, and case 8 fills slot 9, assigns the array
                    // and leaves the outer loop.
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
                            encoded = "";
                            state = 7;
                            slot = 8;
                            break;
                        case 7:
                            decoded[slot] = value;
                            slot = 9;
                            encoded = "";
                            state = 8;
                            break;
                        case 8:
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
