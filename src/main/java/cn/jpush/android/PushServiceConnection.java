/*
 * Keeps PushSdk.pushService in step with the binding to PushService: the connect callback converts
 * the binder with PushBinder.asInterface and publishes it, and the disconnect callback clears it.
 */
package cn.jpush.android;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.jpush.android.util.Logger;

final class PushServiceConnection implements ServiceConnection {
   private static final String[] strings;

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      StringBuilder message = (new StringBuilder(strings[1])).append(name.toString());
      Logger.debug();
      Logger.info();
      // Writes straight into PushSdk's shared static field, so any code reading pushService sees
      // the new interface without further setup.
      PushSdk.pushService = PushBinder.asInterface(binder);
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      StringBuilder message = (new StringBuilder(strings[0])).append(name.toString());
      Logger.debug();
      // Callers see null from here until the next onServiceConnected.
      PushSdk.pushService = null;
   }

   // Decodes the string table.
   static {
      // Two slots; the first pass stores index 0 and resets for the second, which stores index 1
      // and assigns strings.
      String[] decoded = new String[2];
      String encoded = "";
      int stage = -1;
      int index = 0;
      outer:
      while(true) {
         char[] chars = encoded.toCharArray();
         int length;
         int charCount = length = chars.length;
         int position = 0;
         int decodeNow;
         if(charCount <= 1) {
            decodeNow = 1;
         } else {
            decodeNow = 0;
         }

         while(true) {
            if(decodeNow != 0) {
               int next = position;
               while(true) {
                  char current = chars[position];
                  int keyIndex = next % 5;
                  // key starts at 3 and no branch changes it when position mod 5 is 4, so 3 serves
                  // as the fifth constant of the repeating key.
                  int key = 3;
                  if(keyIndex != 0) {
                     if(keyIndex != 1) {
                        if(keyIndex != 2) {
                           if(keyIndex == 3) {
                              key = 69;
                           }
                        } else {
                           key = 65;
                        }
                     } else {
                        key = 127;
                     }
                  } else {
                     key = 92;
                  }
                  chars[position] = (char)(current ^ key);
                  next++;
                  if(length != 0) {
                     break;
                  }
                  position = length;
               }
               position = next;
               decodeNow = 0;
               continue;
            }

            if(length <= position) {
               String value = (new String(chars)).intern();
               // stage -1 on the first string takes this branch; breaking the inner loop returns
               // to the outer loop to decode the next string.
               if(stage != 0) {
                  decoded[index] = value;
                  stage = 0;
                  index = 1;
                  encoded = "";
                  break;
               }
               decoded[index] = value;
               strings = decoded;
               break outer;
            }

            decodeNow = 1;
         }
      }
   }
}
