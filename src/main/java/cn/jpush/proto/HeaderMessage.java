/*
 * A message with two optional sub-messages, header as field 1 and extra as field 2, whose presence
 * bits 1 and 2 live in bitField0. parseFrom reads a whole byte array through a fresh
 * EnvelopeBuilder and EnvelopeBuilder.buildParsed; the shared default instance has both bits clear
 * but holds the sub-messages' default instances rather than null.
 */
package cn.jpush.proto;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;
import com.google.protobuf.jpush.j;

import java.io.IOException;

public final class HeaderMessage extends h {
   DeviceInfo header;
   AppInfo extra;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   private static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();
   int bitField0;

   private HeaderMessage() {
   }

   private HeaderMessage(EnvelopeBuilder builder) {
      super((byte) 0);
   }

   HeaderMessage(EnvelopeBuilder builder, byte unused) {
      this(builder);
   }

   public static HeaderMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static HeaderMessage parseFrom(byte[] data) throws j {
      EnvelopeBuilder builder = (EnvelopeBuilder)EnvelopeBuilder.create().a(data, 0, data.length);
      HeaderMessage message = EnvelopeBuilder.buildParsed(builder);
      return message;
   }

   public static EnvelopeBuilder newBuilder() {
      return EnvelopeBuilder.create();
   }

   @Override
   public final void a(e output) throws IOException {
      this.c();
      // Fields go out in field-number order and only when their bit is set, so a bitField0 of 2
      // writes only extra.
      if((this.bitField0 & 1) == 1) {
         output.a(1, this.header);
      }

      if((this.bitField0 & 2) == 2) {
         output.a(2, this.extra);
      }

   }

   public final boolean hasHeader() {
      boolean present;
      if((this.bitField0 & 1) == 1) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public final int c() {
      // -1 marks the size as not yet computed; the first call sums the present fields and later
      // calls return the cached value.
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         size = 0;
         if((this.bitField0 & 1) == 1) {
            size = 0 + e.b(1, this.header);
         }

         if((this.bitField0 & 2) == 2) {
            size += e.b(2, this.extra);
         }

         this.memoizedSerializedSize = size;
      }

      return size;
   }

   public final DeviceInfo getHeader() {
      return this.header;
   }

   public final boolean hasExtra() {
      boolean present;
      if((this.bitField0 & 2) == 2) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final AppInfo getExtra() {
      return this.extra;
   }

   public final boolean isInitialized() {
      boolean initialized;
      byte cached;
      // No field is required, so the first call caches 1 and every call returns true.
      if((cached = this.memoizedIsInitialized) != -1) {
         if(cached == 1) {
            initialized = true;
         } else {
            initialized = false;
         }
      } else {
         this.memoizedIsInitialized = 1;
         initialized = true;
      }

      return initialized;
   }

   static {
      // DEFAULT_INSTANCE already exists here because static initializers run in text order.
      DEFAULT_INSTANCE.header = DeviceInfo.getDefaultInstance();
      DEFAULT_INSTANCE.extra = AppInfo.getDefaultInstance();
   }
}
