/*
 * Handles broadcasts sent to this receiver and routes each one, by its action string, to
 * notification, install, message, toast or connectivity handling. At class load a static block
 * rebuilds a table of 51 strings. Every action name, extra key and fixed text used in onReceive is
 * read from that table by index, so the order of its entries must not change. onReceive drops null
 * intents and returns early when cn.jpush.android.e.a rejects the application context; after that,
 * at most one branch of the if-else chain runs. The connectivity branch writes the shared static
 * field b.b.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.util.ab;
import cn.jpush.android.util.aj;

import java.io.File;

/**
 * Holds no instance fields, so each onReceive call works only from its Intent, its Context and
 * static state.
 */
public class PushReceiver extends BroadcastReceiver {
    
    /**
     * Filled once by the static block; onReceive reads entries 0 to 50 by index.
     */
    private static final String[] strings;

	// decodes the string table
	static {
		// Sized for the 51 entries the state machine fills, slots 0 through 50 in order.
		String table[]=new String[51];
		// step picks the switch case that runs after a string is decoded; the first value, -1,
		// reaches the default case, which stores slot 0 and moves to step 0.
		int step=-1;
		String encoded="";
		// slot is the table index for the next decoded value; case k writes table[k+1], and the
		// default case writes table[0].
		int slot = 0;
		// Each pass of this labelled loop decodes one string and stores it; continue starts the
		// next one, and break ends the loop after the last entry.
		nextString:
		while(true){
			char[] chars = encoded.toCharArray();
			int length=chars.length;
			int index=0;
			// a string of at most one character is decoded before the length check
			boolean decodeNext= length<=1  ;
			// The flag alternates, so each index is first checked against length and then
			// transformed once; the loop exits when index reaches length.
			while(true){
				if(decodeNext){
					char original = chars[index];
					char plain;
					// The key for a character depends on its position modulo 5, so the same
					// character maps differently at different positions.
					switch(index%5){
					case 0:plain=(char)(original^25);break;
					case 1:plain=(char)(original^30);break;
					case 2:plain=(char)(original^30);break;
					case 3:plain=(char)(original^95);break;
					default:plain=(char)(original^14);break;
					}
					chars[index] = plain;
					index++;
					decodeNext=false;
					continue;
				}
				if(length<=index){
					break;
				}
				decodeNext=true;
			}
			// Interning makes each decoded value share the pooled instance of any equal string
			// constant.
			String value=new String(chars).intern();
			// Each case stores the value, sets step and slot for the next string and continues;
			// the textual order of the cases does not matter because step selects the case.
			switch(step){
				case 0 :
				table[slot]=value;encoded="";{
							step=1;slot=(1+1);continue nextString;}
				// Last step: index 50 is written, the finished table is published to strings and
				// the labelled loop is left.
				case 49 :
				table[slot]=value;{
					strings=table;pendingPush = null;break nextString;}
				case 3 :
				table[slot]=value;encoded="";{
							step=4;slot=(4+1);continue nextString;}
				case 6 :
				table[slot]=value;encoded="";{
							step=7;slot=(7+1);continue nextString;}
				case 16 :
				table[slot]=value;encoded="";{
							step=17;slot=(17+1);continue nextString;}
				case 36 :
				table[slot]=value;encoded="";{
							step=37;slot=(37+1);continue nextString;}
				case 7 :
				table[slot]=value;encoded="";{
							step=8;slot=(8+1);continue nextString;}
				case 47 :
				table[slot]=value;encoded="";{
							step=48;slot=(48+1);continue nextString;}
				case 34 :
				table[slot]=value;encoded="";{
							step=35;slot=(35+1);continue nextString;}
				case 17 :
				table[slot]=value;encoded="";{
							step=18;slot=(18+1);continue nextString;}
				case 35 :
				table[slot]=value;encoded="";{
							step=36;slot=(36+1);continue nextString;}
				case 20 :
				table[slot]=value;slot=(21+1);encoded="";{
							step=21;continue nextString;}
				case 45 :
				table[slot]=value;{
							step=46;slot=(46+1);continue nextString;}
				case 37 :
				table[slot]=value;encoded="";{
							step=38;slot=(38+1);continue nextString;}
				case 44 :
				table[slot]=value;{
							step=45;slot=(45+1);continue nextString;}
				case 26 :
				table[slot]=value;slot=(27+1);encoded="";{
							step=27;continue nextString;}
				case 2 :
				table[slot]=value;encoded="";{
							step=3;slot=(3+1);continue nextString;}
				case 8 :
				table[slot]=value;encoded="";{
							step=9;slot=(9+1);continue nextString;}
				case 32 :
				table[slot]=value;encoded="";{
							step=33;slot=(33+1);continue nextString;}
				case 33 :
				table[slot]=value;encoded="";{
							step=34;slot=(34+1);continue nextString;}
				case 41 :
				table[slot]=value;{step=42;slot=(42+1);continue nextString;}
				case 21 :
				table[slot]=value;encoded="";{
							step=22;slot=(22+1);continue nextString;}
				case 22 :
				table[slot]=value;slot=(23+1);{encoded="";step=23;continue nextString;
				}
				case 23 :
				table[slot]=value;slot=(24+1);{encoded="";step=24;continue nextString;
				}
				case 30 :
				table[slot]=value;encoded="";{
							step=31;slot=(31+1);continue nextString;}
				case 42 :
				table[slot]=value;{
					slot=(43+1);encoded="";step=43;continue nextString;
				}
				case 43 :
				table[slot]=value;{
					slot=(44+1);encoded="";step=44;continue nextString;
				}
				case 25 :
				table[slot]=value;encoded="";{
							step=26;slot=(26+1);continue nextString;
				}
				case 9 :
				table[slot]=value;encoded="";{
					step=10;slot=(10+1);continue nextString;}
				case 29 :
				table[slot]=value;slot=(30+1);encoded="";{
					step=30;continue nextString;
				}
				case 31 :
				table[slot]=value;encoded="";{
				step=32;slot=(32+1);continue nextString;
					}
				case 13 : {
					table[slot]=value;encoded="";{step=14;slot=(14+1);continue nextString;}
				}
				case 27 :
				table[slot]=value;slot=(28+1);encoded="";{step=28;continue nextString;}
				case 24 :
				table[slot]=value;slot=(25+1);encoded="";{step=25;continue nextString;}
				case 10 :
				table[slot]=value;encoded="";{step=11;slot=(11+1);continue nextString;}
				case 38 :
				table[slot]=value;encoded="";{step=39;slot=(39+1);continue nextString;}
				case 1 : {
					table[slot]=value;encoded="";{step=2;slot=(2+1);continue nextString;}
				}
				case 14 :
				table[slot]=value;encoded="";{step=15;slot=(15+1);continue nextString;}
				case 12 : {
					table[slot]=value;encoded="";{step=13;slot=(13+1);continue nextString;}
				}
				case 4:{
					table[slot]=value;encoded="";{step=5;slot=(5+1);continue nextString;}
				}
				case 46 :
				table[slot]=value;encoded="";{step=47;slot=(47+1);continue nextString;}
				case 5:{
					table[slot]=value;encoded="";{step=6;slot=(6+1);continue nextString;}
				}
				case 40 :
				table[slot]=value;{
							encoded="";step=41;slot=(41+1);continue nextString;
				}
				case 39 :
				table[slot]=value;slot=(40+1);encoded="";{
					step=40;continue nextString;
				}	
				case 28 :
				table[slot]=value;{
					encoded="";step=29;slot=(29+1);continue nextString;
				}
				case 15 :
				table[slot]=value;encoded="";{
					step=16;slot=(16+1);continue nextString;
				}
				case 18 :
				table[slot]=value;slot=(19+1);{
					encoded="";step=19;continue nextString;
				}
				case 19 :
				table[slot]=value;slot=(20+1);{
					encoded="";step=20;continue nextString;
				}
				case 48 :
				table[slot]=value;encoded="";{
							slot=(49+1);step=49;continue nextString;
				}
				case 11 : {
					table[slot]=value;{
					encoded="";slot=(12+1);
					step=12;
					continue nextString;}
				}
			// Reached only once, with step at -1, because every later step from 0 to 49 has its
			// own case.
			default : {
				table[slot] = value;
				encoded =  "";
				slot = 1;
				step = 0;
				continue nextString;
			}
			}
		}
	}

    /**
     * Assigned null both here and in the static block; onReceive neither reads nor writes it.
     */
    public static cn.jpush.android.data.d pendingPush = null;

    @Override
    public void onReceive(Context context, Intent intent) {

        // A null intent is passed to ab.d together with strings[8] and strings[11], and is
        // otherwise ignored.
        if (intent == null) {
            ab.d(strings[8], strings[11]);
            return;
        }

        String action = null;

        try {
            action = intent.getAction();
            ab.b(strings[8], strings[13] + action);
        } catch (NullPointerException e) {
            ab.d(strings[8], strings[23]);
            return;
        }

        // Every action is ignored unless cn.jpush.android.e.a accepts the application context;
        // this check runs after the action has been read.
        if (!cn.jpush.android.e.a(context.getApplicationContext())) {
            return;
        }

        // Exact actions are matched with equals, the two prefix families with startsWith and the
        // connectivity action with equalsIgnoreCase.
        if (action.equals(strings[34])) {
        	cn.jpush.android.util.m.d(context);

            // Calls the same ServiceInterface.c as the strings[37] branch, but with an extra
            // argument of 500.
            ServiceInterface.c(context, 500);
        } else if (action.equals(strings[26])) {
            String dataString = intent.getDataString();
            // Both id-carrying actions check the data string in the same way: it must be present,
            // be longer than 8 characters after trimming and start with strings[24].
            if (dataString == null) {
                ab.d(strings[8], action + strings[14]);
                return;
            } else if (dataString.trim().length() <= 8 || !dataString.startsWith(strings[24])) {
                ab.d(strings[8], strings[47] + dataString);
                return;
            }

            // Everything after the first 8 characters of the untrimmed string becomes the id; for
            // example, a 12-character data string gives a 4-character nId.
            String nId = dataString.substring(8);

            String msgId;
            // The value looked up for nId is split into up to three fields: message id, activity
            // name and extra. A missing name or extra defaults to "".
            String appKey = cn.jpush.android.data.c.a(context, nId);
            // The h.a call with s.a(nId) runs before the lookup result is checked, so it happens
            // even when that result is empty.
            cn.jpush.android.helpers.h.a(context, s.a(nId));
            
            try {

                // An empty or null lookup result skips the rest without any report.
                if (!TextUtils.isEmpty(appKey)) {
                    String[] str = appKey.split("");
                    if (str.length > 0)
                        msgId = str[0];
                    else
                        return;
                    // Code 1002 is reported for the message id as soon as the id is known.
                    cn.jpush.android.helpers.h.a(msgId, 1002, context);

                    String activityName = str.length >= 2 ? str[1] : "";
                    String extra = str.length >= 3 ? str[2] : "";

                    ab.e();
                    // Code 1100 is reported only when the activity name differs from strings[49]
                    // and cn.jpush.android.util.a.a returns false for it.
                    if (!activityName.equals(strings[49])
                            && !cn.jpush.android.util.a.a(context, nId, activityName)) {
                        ab.b();
                        cn.jpush.android.helpers.h.a(msgId, 1100, context);
                    }
                    // The extra is passed on when aj.a(extra) is false; otherwise the message id
                    // is passed in its place.
                    cn.jpush.android.api.m.a(context, !aj.a(extra) ? extra : msgId);
                }
            } catch (Exception e) {
                // Any exception in this block ends handling without being rethrown; its message is
                // read and then discarded.
                e.getMessage();
                ab.e();
                return;
            }
        } else if (action.equals(strings[44])) {
            String dataString = intent.getDataString();
            if (dataString == null) {
                ab.d(strings[8], action + strings[14]);
                return;
            } else if (dataString.trim().length() <= 8 || !dataString.startsWith(strings[24])) {
                ab.d(strings[8], strings[47] + dataString);
                return;
            }

            String nId = dataString.substring(8);
            // Unlike the strings[26] branch, this one does no lookup and no reporting; it only
            // passes s.b(nId) to h.a.
            cn.jpush.android.helpers.h.a(context, s.b(nId));
        } else if (action.equals(strings[37])) {
            ServiceInterface.c(context);
        } else if (action.equals(strings[7])) {
        	// The extra must deserialize to cn.jpush.android.data.d; nothing happens when it is
        	// missing or push.a() returns false.
        	cn.jpush.android.data.d push = (cn.jpush.android.data.d) intent.getSerializableExtra(strings[10]);
        	if(push != null && push.a()){
        		 // Code 1015 is reported with push.c before the install screen opens.
        		 cn.jpush.android.helpers.h.a(push.c, 1015, context);		 
        		 // A push that passes push.a() is cast to cn.jpush.android.data.j, whose ah field
        		 // supplies the file path used below.
        		 cn.jpush.android.data.j apkPush = (cn.jpush.android.data.j) push;
        		 Intent installIntent = new Intent();
         		 // Required because a receiver's Context is not an Activity, and starting an
         		 // activity from it without FLAG_ACTIVITY_NEW_TASK fails.
         		 installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         		 installIntent.setAction(strings[40]);
         		 // The data is a file URI built from the path in ah, and the MIME type is
         		 // strings[16].
         		 installIntent.setDataAndType(Uri.fromFile(new File(apkPush.ah)), strings[16]);
         		 context.startActivity(installIntent);
        	}
        } else if (action.startsWith(strings[32])) {

    		// mode defaults to 0 when the extra is absent; only mode 0 runs the two gate checks
    		// below.
    		int mode = intent.getIntExtra(strings[0], 0);
            new StringBuilder(strings[4]).append(mode);
            ab.b();

            if (0 == mode) {
                // In mode 0, handling stops when ServiceInterface.f returns true or
                // cn.jpush.android.util.a.m returns false.
                if (ServiceInterface.f(context)) {
                    ab.c();
                    return;
                } else if (!cn.jpush.android.util.a.m(context)) {
                    ab.c();
                    return;
                }
            }

            String msgID = intent.getStringExtra(strings[41]);
            // When aj.a(msgID) is true, handling returns before abortBroadcast, so other receivers
            // still get the broadcast.
            if (aj.a(msgID)) {
                return;
            }
            String skuid = intent.getStringExtra(strings[1]);
            String rid = intent.getStringExtra(strings[18]);
            String extra = intent.getStringExtra(strings[25]);
            // d.a combines the message id, extra, skuid and rid into an entity; null means nothing
            // is handled and the broadcast is not aborted.
            cn.jpush.android.data.a pushEntity = cn.jpush.android.helpers.d.a(context, msgID, extra, skuid, rid);

            if (pushEntity == null) {
                ab.d();
                return;
            }

            // When e_3 is set, h_2 is marked and the entity is passed back through the
            // two-argument d.a.
            if (pushEntity.e_3) {
                pushEntity.h_2 = true;
                cn.jpush.android.helpers.d.a(context, pushEntity);
            }

            // Stops lower-priority receivers of this ordered broadcast from getting it; reached
            // only with a non-null entity.
            abortBroadcast();
        } else if (action.startsWith(strings[45])) {
            // The toast path runs only when the strings[22] extra is true; otherwise the
            // forwarding path below runs.
            boolean showToast = intent.getBooleanExtra(strings[22], false);

    		if (showToast) {
                String message = intent.getStringExtra(strings[48]);
                // tipType -1, the default, shows a plain toast; 1 and 2 select other highlight
                // texts; any other value keeps the defaults.
                int tipType = intent.getIntExtra(strings[2], -1);

                if (tipType == -1) {
                    String tip = intent.getStringExtra(strings[15]);
                	Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            		// The instanceof checks also cover a null view; in that case the toast shows
            		// without any text change.
            		View toastView = toast.getView();
            		if (toastView instanceof LinearLayout) {
            			LinearLayout linearLayout = (LinearLayout) toastView;
            			View childView = linearLayout.getChildAt(0);            			
            			if (childView instanceof TextView) {
            				TextView tv = (TextView) childView;
            				// tip replaces the toast text only when aj.a(tip) is false; the text
            				// size is set to 13 either way.
            				if (!aj.a(tip)) {
            					tv.setText(tip);
                			}
            				tv.setTextSize(13);
            			}
            		}
            		toast.show();
                    return;
                }

                String prefix = strings[20];
                String firstHighlight = strings[38];
                String separator = strings[28];
                String secondHighlight = strings[29];

                if (tipType == 1) {
                    firstHighlight = strings[9];
                    separator = strings[28];
                    secondHighlight = strings[30];
                } else if (tipType == 2) {
                    firstHighlight = strings[42];
                    separator = strings[28];
                    secondHighlight = strings[5];
                }

                // Unlike the plain toast, this path returns when aj.a(message) is true, and the
                // check comes after the texts are chosen.
                if (aj.a(message)) {
                    return;
                }

                // The text is built as prefix, message, firstHighlight, separator,
                // secondHighlight, then strings[50]; the span offsets below follow this order.
                SpannableStringBuilder spannable = new SpannableStringBuilder(prefix + message + firstHighlight + separator + secondHighlight + strings[50]);

                // The first span covers exactly the message, starting right after the prefix.
                int start = prefix.length();
                int end = start + message.length();
                spannable.setSpan(new ForegroundColorSpan(0xFF3197FF), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The second span skips the first two characters of firstHighlight and ends where
                // it ends, so end2 equals end + firstHighlight.length(). firstHighlight therefore
                // needs at least two characters.
                int start2 = end + 2;
                int end2 = start2 + (firstHighlight.length() - 2);
                spannable.setSpan(new ForegroundColorSpan(0xFF3197FF), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The third span covers secondHighlight exactly. Example: with prefix 3, message
                // 3, firstHighlight 5, separator 1 and secondHighlight 4 characters, the spans are
                // [3,6), [8,11) and [12,16).
                int start3 = end2 + separator.length();
                int end3 = start3 + secondHighlight.length();
                spannable.setSpan(new ForegroundColorSpan(0xFF3197FF), start3, end3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// makeText receives the plain message, and the child TextView then gets the
				// spannable; if the view is not a LinearLayout holding a TextView, the plain
				// message shows.
				Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
				View toastView = toast.getView();
				if (toastView instanceof LinearLayout) {
					LinearLayout linearLayout = (LinearLayout) toastView;
					View childView = linearLayout.getChildAt(0);            			
					if (childView instanceof TextView) {
						TextView tv = (TextView) childView;
						tv.setText(spannable);
						tv.setTextSize(13);
					}
				}
				toast.show();
                return;
            }

            String messageId = intent.getStringExtra(strings[36]);

            if (!aj.a(messageId)) {
            String appKey = intent.getStringExtra(strings[21]);
            new StringBuilder(strings[17]).append(appKey);
            ab.b();

            // When aj.a(messageId) is false, code 1000 is reported unless appKey is present and
            // has no characters; a null appKey still gets the report.
            boolean isConnect1000 = (appKey != null && "".equals(appKey)) ? true : false;
            if (!isConnect1000) {
                cn.jpush.android.helpers.h.a(messageId, 1000, context);
            }
        }

            // The broadcast is forwarded only when cn.jpush.android.util.a.a accepts strings[19];
            // otherwise util.a.e is called and nothing is sent.
            if (cn.jpush.android.util.a.a(context, strings[19], true)) {
                Intent notificationIntent = new Intent(strings[19]);
                // All extras of the incoming intent are copied, so the receiving side sees the
                // same keys.
                notificationIntent.putExtras(intent.getExtras());

    			String appPackageName = intent.getStringExtra(strings[31]);

                // The category names the package given in strings[31], or this app's own package
                // when aj.a rejects that value.
                String category = aj.a(appPackageName)
                    ? context.getPackageName()
                    : appPackageName;

                notificationIntent.addCategory(category);

                new StringBuilder(strings[12]).append(category);
                ab.c();
                // The required permission is the category plus strings[27], so only receivers
                // holding that package-derived permission get the broadcast.
                context.sendBroadcast(notificationIntent, category + strings[27]);
            } else {
                ab.b(strings[8], strings[46]);
                cn.jpush.android.util.a.e(context);
            }
        } else if (action.equalsIgnoreCase(strings[33])) {

            // A missing NetworkInfo extra ends handling before any state changes.
            NetworkInfo networkInfo = intent.getParcelableExtra(strings[43]);
            if (networkInfo == null) {
                ab.d();
                return;
            } else {
            	new StringBuilder(strings[6]).append(networkInfo.toString());
            	ab.b();
            }

            // MMS and SUPL mobile networks are ignored, so changes on them leave b.b and the
            // services untouched.
            if (ConnectivityManager.TYPE_MOBILE_MMS == networkInfo.getType() ||
            		ConnectivityManager.TYPE_MOBILE_SUPL == networkInfo.getType()) {
            	ab.b();
            	return;
			}
            
            // noConnectivity defaults to false; connectOk starts as true and is cleared on every
            // path except CONNECTED.
            boolean noConnectivity = intent.getBooleanExtra(strings[3], false);
            boolean connectOk = true;

            if (!noConnectivity) {
                if (NetworkInfo.State.CONNECTED == networkInfo.getState()) {
                	ab.b();

                    // On CONNECTED, ServiceInterface.g runs, b.b becomes true, and
                    // DownloadService.a(context) runs only if DownloadService.a() returns true.
                    ServiceInterface.g(context);
                    b.b = true;
                    if (DownloadService.a()) {
                        DownloadService.a(context);
                    }
                } else if (NetworkInfo.State.DISCONNECTED == networkInfo.getState()) {
                	ab.b();

                    // The DISCONNECTED state and the noConnectivity flag take the same action: b.b
                    // is cleared and ServiceInterface.h is called.
                    b.b = false;
                    connectOk = false;
                    ServiceInterface.h(context);
                } else {
                	// Any other state, such as CONNECTING, only clears connectOk; b.b and the
                	// services are left as they were.
                	new StringBuilder(strings[39]).append(networkInfo.getState()).append(strings[35]);
                	ab.b();
                    connectOk = false;
                }
            } else {
            	ab.b();
            	b.b = false;
                connectOk = false;
                ServiceInterface.h(context);
            }

            // Called on every path that passes the filters above, with true only after a CONNECTED
            // state without noConnectivity.
            cn.jpush.android.util.a.a(context, connectOk);
        }
    }

}
